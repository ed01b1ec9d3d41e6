/*
 * Each AnalyticsTracker method, whatever its name, makes the same setAnalytics call, and both
 * FirebaseAnalytics methods make the same setFirebaseAnalytics call. Calling several of them in a
 * row therefore just repeats one setter, and the last value passed is the one the view model gets.
 */
package app.modal;

import app.tracking2.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Members injector of ModalViewModel's trackers, called by the view-model factories after
 * construction: the app's tracker under several names, and Firebase analytics.
 */
public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static void injectAnalyticsTracker(ModalViewModel viewModel, AnalyticsTracker analyticsTracker) {
        viewModel.setAnalytics(analyticsTracker);
    }

    public static void injectAnalytics(ModalViewModel viewModel, AnalyticsTracker analyticsTracker) {
        viewModel.setAnalytics(analyticsTracker);
    }

    /**
     * The compiler picks this injectAnalytics overload by the static type of the second argument.
     * A FirebaseAnalytics argument reaches setFirebaseAnalytics, not setAnalytics.
     */
    public static void injectAnalytics(ModalViewModel viewModel, FirebaseAnalytics firebaseAnalytics) {
        viewModel.setFirebaseAnalytics(firebaseAnalytics);
    }

    public static void injectTracker(ModalViewModel viewModel, AnalyticsTracker analyticsTracker) {
        viewModel.setAnalytics(analyticsTracker);
    }

    public static void injectEventBus(ModalViewModel viewModel, AnalyticsTracker analyticsTracker) {
        viewModel.setAnalytics(analyticsTracker);
    }

    public static void injectFirebaseAnalytics(ModalViewModel viewModel, FirebaseAnalytics firebaseAnalytics) {
        viewModel.setFirebaseAnalytics(firebaseAnalytics);
    }
}
