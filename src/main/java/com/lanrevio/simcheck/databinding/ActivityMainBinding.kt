/*
 * Wraps the main screen layout, inflating it and looking up its two check buttons once so callers
 * can use them as fields.
 */
package com.lanrevio.simcheck.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.lanrevio.simcheck.R

class ActivityMainBinding private constructor(val root: View) {

    val bCheckOnline: Button = root.findViewById(R.id.b_check_online)
    val bCheckOffline: Button = root.findViewById(R.id.b_check_offline)

    companion object {
        // The layout is inflated with no parent, so the caller must make root the content view.
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false))
    }
}
