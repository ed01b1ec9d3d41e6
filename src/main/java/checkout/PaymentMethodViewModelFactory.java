/*
 * Supplies PaymentMethodViewModel objects that take an AffirmCheckoutHandler in their constructor.
 * get() pulls the handler, builds the instance through newInstance(), and then passes it with the
 * AnalyticsTracker and FirebaseAnalytics from their providers to FragmentInjector before returning
 * it. create() mirrors the constructor's three provider parameters.
 */
package checkout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.checkout.affirm.AffirmCheckoutHandler;
import app.modal.FragmentInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking2.AnalyticsTracker;

public final class PaymentMethodViewModelFactory implements Factory<PaymentMethodViewModel> {
  private final Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public PaymentMethodViewModelFactory(Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.affirmCheckoutHandlerProvider = affirmCheckoutHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // The handler goes to the constructor, while the two analytics objects are handed over
    // afterwards; whether handlers are shared between view models depends on the provider's scope.
    PaymentMethodViewModel instance = newInstance(affirmCheckoutHandlerProvider.get());
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PaymentMethodViewModelFactory create(Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new PaymentMethodViewModelFactory(affirmCheckoutHandlerProvider, analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Constructs from a resolved handler only; callers using this directly skip the FragmentInjector
   * step that get() adds.
   */
  public static PaymentMethodViewModel newInstance(AffirmCheckoutHandler affirmCheckoutHandler) {
    return new PaymentMethodViewModel(affirmCheckoutHandler);
  }
}
