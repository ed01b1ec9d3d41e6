/*
 * Creates a ReviewViewModel with its no-argument constructor and then sets the analytics tracker
 * and Firebase Analytics on it through FragmentInjector. Each get() builds a new instance and
 * resolves both providers, tracker first. newInstance alone returns a view model without those two
 * members set.
 */
package app.review;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReservationRatingFragmentFactory implements Factory<ReviewViewModel> {
  private final Provider<AnalyticsTracker> eventBusProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public ReservationRatingFragmentFactory(Provider<AnalyticsTracker> eventBusProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ReservationRatingFragmentFactory create(
      Provider<AnalyticsTracker> eventBusProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new ReservationRatingFragmentFactory(eventBusProvider, analyticsProvider);
  }

  public static ReviewViewModel newInstance() {
    return new ReviewViewModel();
  }

  @Override
  public ReviewViewModel get() {
    // Injection must follow construction, so the constructor cannot rely on the tracker or
    // analytics being present.
    ReviewViewModel instance = newInstance();
    FragmentInjector.injectEventBus(instance, eventBusProvider.get());
    FragmentInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
