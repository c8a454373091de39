/*
 * Checks PayPalParams and opens the PayPal popup on the main dispatcher. handlePaypalByJs turns
 * the JS-side object into PayPalParams and wraps its optional callback.
 */
package uts.sdk.modules.esPaypal

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console
import io.dcloud.uts.task.UTSTaskDispatcher

fun handlePaypal(params: PayPalParams) {
	// No-op default, so the popup always has a callback even when none was supplied.
	var callback: ((Number, String) -> Unit) = {
		_: Number, _: String
		->
	
	}
	// Any empty link or URL logs an error and returns without opening the popup.
	if (params.link == "") {
		console.error("es-paypal error：缺少支付链接 link")
		return
	}
	if (params.returnUrl == "") {
		console.error("es-paypal error：缺少 returnUrl")
		return
	}
	if (params.cancelUrl == "") {
		console.error("es-paypal error：缺少 cancelUrl")
		return
	}
	if (UTSAndroid.`typeof`(params.callback) == "function") {
		callback = params.callback!!
	}
	// The popup creates views, so it is run on the main dispatcher.
	UTSAndroid.getDispatcher("main").async(fun(_){
		HandlePaypalPopup.openPayPal(params.link, params.returnUrl, params.cancelUrl, callback)
	}
	)
}
fun handlePaypalByJs(params: PayPalParamsJSONObject) {
	return handlePaypal(PayPalParams(link = params.link, returnUrl = params.returnUrl, cancelUrl = params.cancelUrl, callback = {
		isSuccess: Number, url: String
		->
		var callback = params.callback
		if (callback != null) {
			callback(isSuccess, url)
		}
	}))
}
