/*
 * Shows a fixed error layout, records an "Unrecoverable error" analytics event on each creation,
 * and finishes when the close button is tapped.
 */
package com.miterio.app.ui.common

import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.miterio.guests.R
import app.tracking2.AnalyticsTracker

class ErrorActivity : BaseActivity() {

    lateinit var analytics: AnalyticsTracker

    private fun finishOnClick(activity: ErrorActivity, view: View) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)

        // analytics is lateinit and must be set by this point, or this throws.
        analytics.trackEvent("Unrecoverable error")

        findViewById<View>(R.id.closeButton).setOnClickListener { v: View -> finishOnClick(this, v) }
    }
}
