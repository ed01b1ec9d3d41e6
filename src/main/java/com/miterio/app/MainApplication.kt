/*
 * Sets up the application process. It supplies the injector built by AppComponentProvider, and on
 * create it turns off WebView content debugging and runs AppInitializer. It then tags Crashlytics,
 * Firebase Analytics and the A/B test manager with the build type "Production", attaches a
 * CrashlyticsTree to Logger and starts the analytics tracker.
 */
package com.miterio.app

import abtest.AbTestManager
import app.tracking2.AnalyticsTracker
import android.webkit.WebView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di2.AppComponentProvider
import dagger.android.AndroidInjector
import injection.BaseDaggerApplication
import javax.inject.Inject
import logging.Logger
import app.assets.AppInitializer
import app.support.CrashlyticsTree

class MainApplication : BaseDaggerApplication() {

    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var abTestManager: AbTestManager

    override fun applicationInjector(): AndroidInjector<out BaseDaggerApplication?> {
        return AppComponentProvider.builder().create(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Keep WebView debugging turned off.
        WebView.setWebContentsDebuggingEnabled(false)

        AppInitializer.initialize(this)

        // set the build type
        FirebaseCrashlytics.getInstance().setCustomKey("AppBuildType", "Production")

        Logger.plant(CrashlyticsTree())
        // The same literal is written in three places, so changing one without the others leaves
        // the services disagreeing.
        firebaseAnalytics.setUserProperty("AppBuildType", "Production")

        analytics.initialize()
        abTestManager.setBuildType("Production")
    }

    companion object
}
