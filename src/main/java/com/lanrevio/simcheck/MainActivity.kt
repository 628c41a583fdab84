/*
 * Home screen with two buttons: the online check opens the Webview activity and the offline check
 * opens the FormInput SMS form.
 */
package com.lanrevio.simcheck

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanrevio.simcheck.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate before the click listeners are attached, so the listeners can use it;
     * reading it before that throws.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bCheckOnline.setOnClickListener {
            openWebview()
        }

        binding.bCheckOffline.setOnClickListener {
            openFormActivity()
        }
    }

    private fun openFormActivity() {
        val formIntent = Intent(this, FormInput::class.java)
        startActivity(formIntent)
    }

    private fun openWebview() {
        val webViewIntent = Intent(this, Webview::class.java)
        startActivity(webViewIntent)
    }
}
