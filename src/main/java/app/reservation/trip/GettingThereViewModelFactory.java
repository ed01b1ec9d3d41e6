/*
 * Supplies TripDetailsViewModel instances to Dagger, building each from a Context and then filling
 * in an AnalyticsTracker and a FirebaseAnalytics through FragmentInjector. provideViewModel only
 * constructs the object, while get() also injects. A caller of provideViewModel alone therefore
 * gets an instance without those two members set.
 */
package app.reservation.trip;

import app.tracking2.AnalyticsTracker;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.modal.FragmentInjector;

import dagger.internal.Factory;

public final class GettingThereViewModelFactory implements Factory<TripDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public GettingThereViewModelFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TripDetailsViewModel get() {
    TripDetailsViewModel instance = provideViewModel(contextProvider.get());
    // Member injection runs after the constructor returns, so the constructor cannot see the
    // tracker or analytics yet.
    FragmentInjector.injectTracker(instance, trackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static GettingThereViewModelFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new GettingThereViewModelFactory(contextProvider, trackerProvider, analyticsProvider);
  }

  public static TripDetailsViewModel provideViewModel(Context context) {
    return new TripDetailsViewModel(context);
  }
}
