/*
 * Shows a PayPal payment page in a WebView inside a centered dialog and reports which of two
 * redirect URLs the page reached. openPayPal builds the dialog and WebView. Its WebViewClient
 * checks each navigation against returnUrl and cancelUrl through matchesTargetUrl. A match
 * dismisses the dialog, which stops and destroys the WebView, and then calls the callback with 1
 * or 0.
 */
package uts.sdk.modules.esPaypal

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.dcloud.uts.UTSAndroid

object HandlePaypalPopup {
    private fun getContext(): Context {
        // Throws if no uni activity is available.
        return UTSAndroid.getUniActivity()!!
    }

    fun openPayPal(payPalUrl: String, returnUrl: String, cancelUrl: String, callback: (Int, String) -> Unit) {
        val dialog = Dialog(getContext())
        val webView = WebView(getContext())
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(payPalUrl)
        webView.webViewClient = object : WebViewClient() {
            // Closes the dialog and reports 1 for the return URL, 0 for the cancel URL
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                if (matchesTargetUrl(url, returnUrl)) {
                    dialog.dismiss()
                    callback(1, url)
                } else if (matchesTargetUrl(url, cancelUrl)) {
                    dialog.dismiss()
                    callback(0, url)
                }
                // Returning false lets the WebView start loading the URL; on dismiss it is stopped
                // and destroyed.
                return false
            }
        }
        dialog.setContentView(webView)
        dialog.setOnDismissListener { webView.stopLoading(); webView.destroy() }
        // Back presses and outside touches are ignored, so the dialog only closes when a return or
        // cancel URL is reached.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val displayMetrics = getContext().getResources().getDisplayMetrics()
        // For example, a 1080x2400 screen gives a 972x1560 dialog.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        val height = (displayMetrics.heightPixels * 0.65).toInt()
        val window = dialog.getWindow()
        window?.setLayout(width, height)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(getRoundedBackground())
        window?.setDimAmount(0.5f)
        dialog.show()
    }

    private fun matchesTargetUrl(url: String, target: String): Boolean {
        if (target.isEmpty() || !url.startsWith(target)) return false
        if (url.length == target.length) return true
        val last = target[target.length - 1]
        val next = url[target.length]
        return last == '/' || last == '?' || last == '&' || next == '?' || next == '#' || next == '/'
    }

    private fun getRoundedBackground(): InsetDrawable {
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.setCornerRadius(30f)
        backgroundDrawable.setColor(Color.WHITE)
        // Insets the rounded white shape by 40 pixels on every side of the window.
        return InsetDrawable(backgroundDrawable, 40)
    }
}
