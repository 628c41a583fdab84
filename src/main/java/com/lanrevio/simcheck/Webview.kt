/*
 * Loads a remote site in a WebView behind a loading dialog, then after each page load dismisses
 * the dialog and injects script that changes the page layout.
 */
package com.lanrevio.simcheck

import android.app.ProgressDialog
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class Webview : AppCompatActivity() {
    private lateinit var dialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        val webView = findViewById<WebView>(R.id.web_view)
        // Dismissed by the first onPageFinished, or by onDestroy if no page finishes.
        dialog = ProgressDialog.show(this, "", "Loading...", true)


        // Required for the javascript: URL that onPageFinished loads.
        webView.settings.javaScriptEnabled = true

        webView.settings.useWideViewPort = true
        webView.setInitialScale(1)
        webView.webViewClient = WebViewClient()

        webView.settings.builtInZoomControls = true
        webView.settings.setSupportZoom(true)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can run again on later page loads, after the dialog is already
                // gone.
                if (dialog.isShowing)
                    dialog.dismiss()

                // Hide the page's sidebar and shift the content to the left
                webView.loadUrl("javascript:(function() { var head = document.getElementsByClassName('sidebar')[0].style.display='none'; var head = document.getElementsByClassName('content')[0].style.marginLeft='30%'; })()")
            }
        }
        webView.loadUrl("https://www.cnic.sims.pk/")
    }

    override fun onDestroy() {
        // Dismisses the dialog before the activity's window is torn down.
        dialog.dismiss()
        super.onDestroy()
    }

}
