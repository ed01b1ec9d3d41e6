/*
 * Dagger factory that builds a PayBalanceViewModel. get() reads the ReservationFetcher and
 * PayBalanceUseCase providers and passes their values to the constructor. It then hands the
 * AnalyticsTracker and FirebaseAnalytics values to FragmentInjector for member injection.
 * Construction must finish before injection, because injection needs the finished instance. Each
 * get() call asks every provider once and returns a new view model.
 */
package app.paybalance;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.modal.FragmentInjector;
import app.paybalance2.PayBalanceUseCase;
import app.reservation2.ReservationFetcher;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<PayBalanceViewModel> {
  private final Provider<ReservationFetcher> pricingProvider;

  private final Provider<PayBalanceUseCase> walletProvider;

  private final Provider<AnalyticsTracker> configProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public PaymentViewModelFactory(Provider<ReservationFetcher> pricingProvider,
      Provider<PayBalanceUseCase> walletProvider, Provider<AnalyticsTracker> configProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.pricingProvider = pricingProvider;
    this.walletProvider = walletProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that just wraps the four providers in a new factory.
   */
  public static PaymentViewModelFactory create(Provider<ReservationFetcher> pricingProvider,
      Provider<PayBalanceUseCase> walletProvider, Provider<AnalyticsTracker> configProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new PaymentViewModelFactory(pricingProvider, walletProvider, configProvider, analyticsProvider);
  }

  /**
   * Covers constructor arguments only, so a view model built here directly gets no tracker or
   * analytics injected.
   */
  public static PayBalanceViewModel newInstance(ReservationFetcher pricing,
      PayBalanceUseCase wallet) {
    return new PayBalanceViewModel(pricing, wallet);
  }

  @Override
  public PayBalanceViewModel get() {
    PayBalanceViewModel instance = newInstance(pricingProvider.get(), walletProvider.get());
    // Member injection happens after construction
    FragmentInjector.injectTracker(instance, configProvider.get());
    // Analytics is injected after the tracker, which keeps the member-injection order the same on
    // every call.
    FragmentInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }
}
