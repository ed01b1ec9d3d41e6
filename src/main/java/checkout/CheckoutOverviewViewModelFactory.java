/*
 * Supplies CheckoutOverviewViewModel objects built from a ReservationPresenter and an
 * AffirmCheckoutHandler, which are passed to its constructor. After construction, get() passes the
 * new instance, with a fresh AnalyticsTracker and FirebaseAnalytics, to FragmentInjector. create()
 * and the constructor take the four providers in the same order, and newInstance() covers only the
 * two constructor arguments.
 */
package checkout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.checkout.affirm.AffirmCheckoutHandler;
import app.modal.FragmentInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import reservation2.ReservationPresenter;
import app.tracking2.AnalyticsTracker;

public final class CheckoutOverviewViewModelFactory implements Factory<CheckoutOverviewViewModel> {
  /**
   * None of the four providers is called until get(), and each get() calls every one of them
   * again.
   */
  private final Provider<ReservationPresenter> reservationPresenterProvider;

  private final Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public CheckoutOverviewViewModelFactory(Provider<ReservationPresenter> reservationPresenterProvider,
      Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.reservationPresenterProvider = reservationPresenterProvider;
    this.affirmCheckoutHandlerProvider = affirmCheckoutHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutOverviewViewModel get() {
    // Only the presenter and handler are constructor inputs; the analytics pair is attached after
    // the view model exists.
    CheckoutOverviewViewModel instance = newInstance(reservationPresenterProvider.get(), affirmCheckoutHandlerProvider.get());
    // The tracker is handed over first and FirebaseAnalytics second, so the constructor never sees
    // either.
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static CheckoutOverviewViewModelFactory create(Provider<ReservationPresenter> reservationPresenterProvider,
      Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new CheckoutOverviewViewModelFactory(reservationPresenterProvider, affirmCheckoutHandlerProvider, analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Direct construction from resolved dependencies, skipping the FragmentInjector handoff that
   * get() performs.
   */
  public static CheckoutOverviewViewModel newInstance(ReservationPresenter reservationPresenter,
      AffirmCheckoutHandler affirmCheckoutHandler) {
    return new CheckoutOverviewViewModel(reservationPresenter, affirmCheckoutHandler);
  }
}
