/*
 * Static setters that store an A/B test manager, an analytics tracker and a FirebaseAnalytics
 * instance into fields of a MainApplication. Each call writes one separate field with no null
 * check, overwriting whatever was there before.
 */
package app.injection;

import abtest.AbTestManager;

import app.tracking2.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.miterio.app.MainApplication;

public final class MainApplicationInjector {
    public static void injectAbTestManager(MainApplication mainApplication, AbTestManager abTestManager) {
        mainApplication.abTestManager = abTestManager;
    }

    public static void injectAnalytics(MainApplication mainApplication, AnalyticsTracker analyticsTracker) {
        mainApplication.analytics = analyticsTracker;
    }

    public static void injectFirebaseAnalytics(MainApplication mainApplication, FirebaseAnalytics firebaseAnalytics) {
        mainApplication.firebaseAnalytics = firebaseAnalytics;
    }
}
