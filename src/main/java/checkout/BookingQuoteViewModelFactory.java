/*
 * Supplies BookingQuoteViewModel objects. get() calls the no-argument constructor through
 * newInstance(), then passes a fresh pull from each of the two providers, the AnalyticsTracker and
 * FirebaseAnalytics, to FragmentInjector with the new instance, and returns it. create() builds
 * the factory from those same two providers.
 */
package checkout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking2.AnalyticsTracker;

public final class BookingQuoteViewModelFactory implements Factory<BookingQuoteViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public BookingQuoteViewModelFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookingQuoteViewModel get() {
    BookingQuoteViewModel instance = newInstance();
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static BookingQuoteViewModelFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new BookingQuoteViewModelFactory(analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Constructs the view model by itself; the two analytics objects are passed in only by get().
   */
  public static BookingQuoteViewModel newInstance() {
    return new BookingQuoteViewModel();
  }
}
