/*
 * Supplies ConfirmationViewModel objects. get() creates the view model through the no-argument
 * newInstance(), then passes it with a freshly pulled AnalyticsTracker and FirebaseAnalytics to
 * FragmentInjector, tracker first. create() is a static form of the two-provider constructor.
 */
package checkout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking2.AnalyticsTracker;

public final class ConfirmationViewModelFactory implements Factory<ConfirmationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public ConfirmationViewModelFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    ConfirmationViewModel instance = newInstance();
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static ConfirmationViewModelFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new ConfirmationViewModelFactory(analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Returns a view model without analytics objects; get() is what hands those over.
   */
  public static ConfirmationViewModel newInstance() {
    return new ConfirmationViewModel();
  }
}
