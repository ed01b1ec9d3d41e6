package app.reservation.trip;

import app.tracking2.AnalyticsTracker;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import do_.a_2;

import app.modal.FragmentInjector;

import tm.c_2;

public final class GettingThereViewModelFactory implements c_2<TripDetailsViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsTracker> trackerProvider;

  private final a_2<FirebaseAnalytics> analyticsProvider;

  public GettingThereViewModelFactory(a_2<Context> contextProvider,
      a_2<AnalyticsTracker> trackerProvider,
      a_2<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TripDetailsViewModel get() {
    // The constructor receives only the context. The tracker and analytics are injected before the
    // instance is returned, so callers never get one without them. Each get() builds a new view
    // model.
    TripDetailsViewModel instance = provideViewModel(contextProvider.get());
    FragmentInjector.injectTracker(instance, trackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static GettingThereViewModelFactory create(a_2<Context> contextProvider,
      a_2<AnalyticsTracker> trackerProvider,
      a_2<FirebaseAnalytics> analyticsProvider) {
    return new GettingThereViewModelFactory(contextProvider, trackerProvider, analyticsProvider);
  }

  /**
   * Builds a bare view model. Callers of this static method must inject the tracker and analytics
   * themselves.
   */
  public static TripDetailsViewModel provideViewModel(Context context) {
    return new TripDetailsViewModel(context);
  }
}
