/*
 * Supplies CheckoutFlowViewModel objects whose constructor takes a BookingDataRepository and
 * Android Resources. get() resolves both, builds the view model through newInstance(), and then
 * passes it with a fresh AnalyticsTracker and FirebaseAnalytics to FragmentInjector. create() and
 * the constructor accept the four providers in the same order.
 */
package checkout;

import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import app.booking2.BookingDataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking2.AnalyticsTracker;

public final class ResourcesFactory implements Factory<CheckoutFlowViewModel> {
  private final Provider<BookingDataRepository> bookingDataRepositoryProvider;

  /**
   * Resources are pulled per get() like every other dependency here, so the provider determines
   * which configuration's resources the view model receives.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public ResourcesFactory(Provider<BookingDataRepository> bookingDataRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.bookingDataRepositoryProvider = bookingDataRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutFlowViewModel get() {
    // Repository and resources go to the constructor first; the analytics pair can only be
    // attached once the instance exists.
    CheckoutFlowViewModel instance = newInstance(bookingDataRepositoryProvider.get(), resourcesProvider.get());
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static ResourcesFactory create(Provider<BookingDataRepository> bookingDataRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new ResourcesFactory(bookingDataRepositoryProvider, resourcesProvider, analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Builds the view model from already resolved repository and resources, with no analytics
   * handoff.
   */
  public static CheckoutFlowViewModel newInstance(BookingDataRepository bookingDataRepository,
      Resources resources) {
    return new CheckoutFlowViewModel(bookingDataRepository, resources);
  }
}
