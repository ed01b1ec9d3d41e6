/*
 * Picks a browser package that exposes the Custom Tabs service and binds to it through p.c_2.a,
 * with this object as the connection. connect stores the caller's callback first, because a reads
 * it once binding completes and passes it the result of client.c. That result is built with a
 * p.b_2 whose d override forwards every navigation event and its extras to navigationCallback.
 * When no package qualifies, navigationCallback gets event 3 at once and no binding is attempted.
 */
package app.core

import logging.Logger
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

class CustomTabsConnection(val navigationCallback: (Int, Bundle?) -> Unit) : p.e_2() {

    /**
     * Set by connect before binding starts; while it is null, a skips the client.c call entirely.
     */
    private var connectionCallback: ((p.f_2?) -> Unit)? = null

    override fun a(name: ComponentName, client: p.c_2) {
        client.e(0L)

        connectionCallback?.invoke(client.c(object : p.b_2() {
            override fun d(
                navigationEvent: Int,
                extras: Bundle?
            ) {
                super.d(navigationEvent, extras)
                navigationCallback.invoke(
                    navigationEvent,
                    extras
                )
            }
        }))
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }

    companion object {
        /**
         * Order matters: the fallback in findCustomTabsPackage returns the earliest entry here
         * that also supports the service.
         */
        private val CHROME_PACKAGES = listOf(
            "com.android.chrome",
            "com.chrome.beta",
            "com.chrome.dev",
            "com.google.android.apps.chrome"
        )
    }

    private fun findCustomTabsPackage(context: Context): String? {
        val packageManager: PackageManager = context.packageManager

        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultViewHandlerInfo =
            packageManager.resolveActivity(activityIntent, 0)
        val defaultViewHandlerPackageName = defaultViewHandlerInfo?.activityInfo?.packageName

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList =
            packageManager.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs =
            resolvedActivityList
                .filter {
                    val serviceIntent = Intent()
                    serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                    serviceIntent.setPackage(it.activityInfo.packageName)
                    // A non-null ResolveInfo means the package declares a service for the Custom
                    // Tabs action.
                    packageManager.resolveService(serviceIntent, 0) != null
                }
                .map {
                    val info = it.activityInfo
                    info.packageName
                }

        return if (packagesSupportingCustomTabs.isEmpty()) {
            Logger.warn("Could not find any apps supporting Custom Tabs")
            null
        }
        // Use the default VIEW handler if it supports Custom Tabs and no handler
        // declares specific web data filters.
        else if (defaultViewHandlerPackageName != null &&
            defaultViewHandlerPackageName.isNotEmpty() &&
            !hasWebHandler(context, activityIntent) &&
            packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
        ) {
            defaultViewHandlerPackageName
        }
        // Otherwise take the first Chrome package that supports Custom Tabs.
        else {
            // intersect keeps CHROME_PACKAGES order, so if both com.chrome.beta and
            // com.android.chrome qualify, com.android.chrome is returned.
            CHROME_PACKAGES.intersect(packagesSupportingCustomTabs).first()
        }
    }

    private fun hasWebHandler(context: Context, intent: Intent): Boolean {
        // GET_RESOLVED_FILTER is what fills each ResolveInfo.filter; without it filter stays null
        // and this method returns false.
        val resolved = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
        if (resolved.isEmpty()) return false

        // A generic browser declaring only http and https schemes counts 0 authorities plus 0
        // paths, while an app filtering on a host counts at least 1, which makes the result true.
        return resolved.any {
            it.filter != null && it.activityInfo != null &&
                    it.filter.countDataAuthorities() + it.filter.countDataPaths() > 0
        }
    }

    fun connect(context: Context, connectionCallback: (p.f_2?) -> Unit) {
        this.connectionCallback = connectionCallback

        findCustomTabsPackage(context)?.let {
            p.c_2.a(context, it, this)
        } ?: navigationCallback.invoke(3, null) // navigation failed
    }
}
