/*
 * Reads text from an input field and, if it has at least 13 characters, opens a messaging app with
 * that text prefilled as the SMS body, addressed to a fixed number.
 */
package com.lanrevio.simcheck

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class FormInput : AppCompatActivity() {

    companion object {
        private val NUMBER_TO_CHECK = "668"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form_input)

        findViewById<Button>(R.id.b_submit).setOnClickListener {
            openInMessenger()
        }
    }

    private fun openInMessenger() {
        val input = findViewById<EditText>(R.id.input_field).text.toString()
        // Counts characters of any kind, not only digits: 12 characters shows the toast and stops,
        // while 13 or more goes on to build the intent.
        if (input.length < 13) {
            Toast.makeText(this, "Enter atleast 13 digits", Toast.LENGTH_LONG).show()
        } else {
            val uri = Uri.parse(String.format("smsto:%s", NUMBER_TO_CHECK))
            val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
            smsIntent.putExtra("sms_body", input)
            startActivity(smsIntent)
        }
    }
}
