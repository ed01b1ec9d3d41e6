/*
 * Dagger factory for UnitMapViewModel, which has a no-argument constructor and receives its
 * analytics tracker and Firebase analytics by member injection through FragmentInjector. get()
 * builds the bare instance first and then sets both values, while newInstance alone skips both
 * injections.
 */
package app.booking.details;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.modal.FragmentInjector;

import dagger.internal.Factory;

import app.tracking2.AnalyticsTracker;

public final class BookingOptionsFactory implements Factory<UnitMapViewModel> {
  private final Provider<AnalyticsTracker> eventLoggerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BookingOptionsFactory(Provider<AnalyticsTracker> eventLoggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static BookingOptionsFactory create(Provider<AnalyticsTracker> eventLoggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BookingOptionsFactory(eventLoggerProvider, firebaseAnalyticsProvider);
  }

  public static UnitMapViewModel newInstance() {
    return new UnitMapViewModel();
  }

  @Override
  public UnitMapViewModel get() {
    UnitMapViewModel instance = newInstance();
    // The injections run after the constructor has returned, so the view model's constructor
    // cannot rely on either analytics object being set.
    FragmentInjector.injectAnalyticsTracker(instance, eventLoggerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }
}
