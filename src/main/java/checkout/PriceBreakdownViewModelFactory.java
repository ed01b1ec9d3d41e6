/*
 * Supplies PriceBreakdownViewModel objects built from an AffirmCheckoutHandler. get() resolves
 * that handler, constructs the view model through newInstance(), and then gives it a fresh
 * AnalyticsTracker and FirebaseAnalytics through FragmentInjector, in that order. create() takes
 * the same three providers as the constructor.
 */
package checkout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.checkout.affirm.AffirmCheckoutHandler;
import app.modal.FragmentInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking2.AnalyticsTracker;

public final class PriceBreakdownViewModelFactory implements Factory<PriceBreakdownViewModel> {
  private final Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public PriceBreakdownViewModelFactory(Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.affirmCheckoutHandlerProvider = affirmCheckoutHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PriceBreakdownViewModel get() {
    // All three providers are called on each get(), so the handler and analytics objects are only
    // as shared as the providers make them.
    PriceBreakdownViewModel instance = newInstance(affirmCheckoutHandlerProvider.get());
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PriceBreakdownViewModelFactory create(Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new PriceBreakdownViewModelFactory(affirmCheckoutHandlerProvider, analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Bare construction from the handler; the analytics objects are added only in get().
   */
  public static PriceBreakdownViewModel newInstance(AffirmCheckoutHandler affirmCheckoutHandler) {
    return new PriceBreakdownViewModel(affirmCheckoutHandler);
  }
}
