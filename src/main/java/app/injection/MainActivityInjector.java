/*
 * Static setters that store a network monitor, a ReviewManager and a ViewModel factory into fields
 * of a MainActivity. Each writes a different field, passes null through unchecked, and replaces
 * any earlier value.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.core.NetworkMonitor;

import com.google.android.play.core.review.ReviewManager;

import com.miterio.app.MainActivity;

public final class MainActivityInjector {
    public static void injectNetworkUtils(MainActivity mainActivity, NetworkMonitor networkMonitor) {
        mainActivity.networkUtils = networkMonitor;
    }

    public static void injectReviewManager(MainActivity mainActivity, ReviewManager reviewManager) {
        mainActivity.reviewManager = reviewManager;
    }

    public static void injectViewModelFactory(MainActivity mainActivity, ViewModelProvider.Factory factory) {
        mainActivity.viewModelFactory = factory;
    }
}
