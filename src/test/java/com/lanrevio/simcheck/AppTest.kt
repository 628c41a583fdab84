/*
 * Robolectric tests drive the app's screens without a device: the main screen launches the online
 * and offline checks, and the resulting intents are used to build those screens. The online
 * check's web view and progress dialog are exercised by calling its client directly, and the
 * offline form is checked on both sides of its length rule.
 */
package com.lanrevio.simcheck

import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {

    // Builds a fresh main activity for each call, clicks the given button and returns the intent
    // it started, or null if none was started.
    private fun open(button: Int): Intent {
        val main = buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(main.supportActionBar)
        main.findViewById<Button>(button).performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun mainScreenOpensBothChecks() {
        assertEquals(Webview::class.java.name, open(R.id.b_check_online).component!!.className)
        assertEquals(FormInput::class.java.name, open(R.id.b_check_offline).component!!.className)
    }

    @Test
    fun onlineCheckLoadsSiteThenHidesSidebar() {
        val webView = buildActivity(Webview::class.java, open(R.id.b_check_online)).setup().get()
            .findViewById<WebView>(R.id.web_view)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("https://www.cnic.sims.pk/", shadowOf(webView).lastLoadedUrl)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The page-finished callback is called twice by hand. Afterwards the dialog must be closed
        // and a javascript: URL must have been loaded.
        repeat(2) { webView.webViewClient.onPageFinished(webView, "") }
        assertFalse(dialog.isShowing)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:"))

        // Destroying a separately built instance must leave the latest dialog closed.
        buildActivity(Webview::class.java).setup().destroy()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun offlineCheckSendsSmsOnlyForThirteenCharacters() {
        val form = buildActivity(FormInput::class.java, open(R.id.b_check_offline)).setup().get()
        val input = form.findViewById<EditText>(R.id.input_field)
        val submit = form.findViewById<Button>(R.id.b_submit)
        // Twelve characters is one short, so the form shows a toast and starts no activity.
        input.setText("123456789012")
        submit.performClick()
        assertEquals("Enter atleast 13 digits", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(form).nextStartedActivity)

        // Exactly thirteen characters passes, and the text becomes the SMS body of a SENDTO
        // intent.
        input.setText("1234567890123")
        submit.performClick()
        val sms = shadowOf(form).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:668", sms.dataString)
        assertEquals("1234567890123", sms.getStringExtra("sms_body"))
    }
}
