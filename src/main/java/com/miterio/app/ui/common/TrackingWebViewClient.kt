/*
 * A web client that mirrors page loading into the view model's progressState, true on start and
 * false on finish, and opens URLs containing one fixed fragment through an ACTION_VIEW intent
 * instead of the base class's handling.
 */
package com.miterio.app.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import app.reservation2.WebPageViewModel
import app.support.TelWebViewClient

internal class TrackingWebViewClient(private val viewModel: WebPageViewModel, private val context: Context?) :
    TelWebViewClient(context) {
    override fun onPageFinished(view: WebView?, url: String?) {
        viewModel.progressState.value = false
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        viewModel.progressState.value = true
        super.onPageStarted(view, url, favicon)
    }

    override fun handleTelUri(uri: Uri): Boolean {
        // With a null context, matching URLs fall back to the base handling.
        if (uri.toString().contains("matterport.com/vr/show") && context != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        }
        return super.handleTelUri(uri)
    }
}
