/*
 * Supplies CheckoutEventViewModel objects. The view model takes no constructor arguments, so get()
 * builds it through newInstance() and then hands it, with a fresh AnalyticsTracker and
 * FirebaseAnalytics from the providers, to FragmentInjector in that order. create() is the static
 * way to build the factory from the two providers.
 */
package checkout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking2.AnalyticsTracker;

public final class CheckoutEventViewModelFactory implements Factory<CheckoutEventViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public CheckoutEventViewModelFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutEventViewModel get() {
    CheckoutEventViewModel instance = newInstance();
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static CheckoutEventViewModelFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new CheckoutEventViewModelFactory(analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Plain construction with no analytics objects; only get() adds those afterwards.
   */
  public static CheckoutEventViewModel newInstance() {
    return new CheckoutEventViewModel();
  }
}
