/*
 * Opens the PayPal popup through handlePaypalByJs and fakes page redirects by calling the WebView
 * client's shouldOverrideUrlLoading directly. The tests check three things: a return or cancel url
 * closes the popup and calls back once, other urls leave it open, and an empty field only logs an
 * error. The main looper is idled before the dialog is read and before the WebView's teardown is
 * checked, because both happen in posted main-thread work.
 */
package io.anylink.hvac

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import uts.sdk.modules.esPaypal.PayPalParamsJSONObject
import uts.sdk.modules.esPaypal.handlePaypalByJs

/** Builds an Activity and hands it to the runtime, as the host does. */
fun hostActivity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().also { UTSAndroid.setUniActivity(it) }

/** A JavaScript callback that keeps what it is called with. */
class Recorder : UTSCallback() {
    /**
     * Each entry holds one invocation's arguments in order, so comparing the whole list checks
     * both how often the callback ran and what it received.
     */
    val calls = mutableListOf<List<Any?>>()
    override fun invoke(vararg args: Any?): Any? = calls.add(args.toList())
}

/** Opens the popup through handlePaypalByJs and returns its dialog. */
fun openPaypal(link: String, callback: UTSCallback): Dialog? {
    handlePaypalByJs(PayPalParamsJSONObject().apply {
        this.link = link; returnUrl = "https://shop.test/ok"; cancelUrl = "https://shop.test/cancel"; this.callback = callback
    })
    // Runs the pending main-looper tasks so that a dialog posted by handlePaypalByJs already
    // exists when getLatestDialog is read.
    shadowOf(Looper.getMainLooper()).idle()
    return ShadowDialog.getLatestDialog()
}

/**
 * This expects the WebView to be the first child of the dialog's content view. The cast fails if
 * the popup puts any other view first.
 */
fun webView(dialog: Dialog) = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

/** Sends the popup's WebView to url, as the page's redirect does. */
fun redirect(dialog: Dialog, url: String) {
    // A dynamic proxy stands in for the request, and its handler answers every call with the
    // parsed url, which is the value getUrl needs.
    val request = Proxy.newProxyInstance(WebResourceRequest::class.java.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> Uri.parse(url) }
    val view = webView(dialog)
    view.webViewClient.shouldOverrideUrlLoading(view, request as WebResourceRequest)
}

@RunWith(RobolectricTestRunner::class)
class PaypalTest {
    @Test
    fun returnOrCancelUrlClosesAndCallsBack() {
        hostActivity()
        // The return case gives code 1 and the cancel case gives 0. Both urls carry extra parts
        // beyond the configured returnUrl and cancelUrl (a query and a fragment), yet they still
        // count as a match.
        for ((url, code) in listOf("https://shop.test/ok?token=1" to 1, "https://shop.test/cancel#x" to 0)) {
            val callback = Recorder()
            val dialog = openPaypal("https://pay.test/checkout", callback)!!
            assertEquals("https://pay.test/checkout", shadowOf(webView(dialog)).lastLoadedUrl)
            // This url starts with the returnUrl's text but is a different url, so the popup must
            // stay open, which rules out a bare prefix match.
            redirect(dialog, "https://shop.test/ok2")
            assertTrue(dialog.isShowing)
            redirect(dialog, url)
            assertFalse(dialog.isShowing)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shadowOf(webView(dialog)).wasDestroyCalled())
            // Expects exactly one call per popup, carrying the code and the full redirected url.
            assertEquals(listOf(listOf(code, url)), callback.calls)
        }
    }

    @Test
    fun emptyFieldLogsAndOpensNothing() {
        hostActivity()
        val callback = Recorder()
        // Each triple empties one field in turn: link, then returnUrl, then cancelUrl.
        for ((l, r, c) in listOf(Triple("", "x", "x"), Triple("x", "", "x"), Triple("x", "x", ""))) {
            handlePaypalByJs(PayPalParamsJSONObject().apply { link = l; returnUrl = r; cancelUrl = c; this.callback = callback })
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        // Each empty field gives one error through the console stub, which logs under the tag
        // console, and the messages come in the same order as the triples.
        assertEquals(listOf("es-paypal error：缺少支付链接 link", "es-paypal error：缺少 returnUrl", "es-paypal error：缺少 cancelUrl"),
            ShadowLog.getLogsForTag("console").filter { it.type == Log.ERROR }.map { it.msg })
        assertTrue(callback.calls.isEmpty())
    }
}
