/*
 * Builds AccountViewModel objects for dagger from nine javax.inject.Provider handles stored at
 * construction. get() pulls seven of them to call the AccountViewModel constructor through
 * newInstance(). It then pulls the AnalyticsTracker and FirebaseAnalytics and passes each to
 * FragmentInjector together with the new instance. create() is a static route to the same factory,
 * and newInstance() is the bare constructor call that get() delegates to.
 */
package app.ui.account;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import auth.AuthStateManager;
import app.modal.FragmentInjector;
import data.vacasa.VacasaEnvironment;
import dagger.internal.Factory;
import javax.inject.Provider;
import datalayer.login.LoginRepository;
import app.guest.prefs.GuestSessionStore;
import reservation2.ReservationPresenter;
import app.ui.terms.TermsOfServiceNavigation;
import app.tracking2.AnalyticsTracker;

public final class CheckoutViewModelFactory implements Factory<AccountViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs, and every
   * get() call asks all nine providers again.
   */
  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<ReservationPresenter> reservationPresenterProvider;

  private final Provider<GuestSessionStore> guestSessionStoreProvider;

  private final Provider<VacasaEnvironment> environmentProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TermsOfServiceNavigation> termsOfServiceNavigationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never creates any
   * dependency.
   */
  public CheckoutViewModelFactory(Provider<AuthStateManager> authStateManagerProvider,
        Provider<ReservationPresenter> reservationPresenterProvider, Provider<GuestSessionStore> guestSessionStoreProvider,
        Provider<VacasaEnvironment> environmentProvider, Provider<LoginRepository> loginRepositoryProvider,
        Provider<Context> contextProvider, Provider<TermsOfServiceNavigation> termsOfServiceNavigationProvider,
        Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.authStateManagerProvider = authStateManagerProvider;
    this.reservationPresenterProvider = reservationPresenterProvider;
    this.guestSessionStoreProvider = guestSessionStoreProvider;
    this.environmentProvider = environmentProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.contextProvider = contextProvider;
    this.termsOfServiceNavigationProvider = termsOfServiceNavigationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountViewModel get() {
    // The constructor dependencies come first because the view model must exist before the two
    // analytics objects can be handed to it below. Whether repeated get() calls share these
    // dependencies depends on how each provider is scoped, not on this factory.
    AccountViewModel instance = newInstance(authStateManagerProvider.get(), reservationPresenterProvider.get(), guestSessionStoreProvider.get(), environmentProvider.get(), loginRepositoryProvider.get(), contextProvider.get(), termsOfServiceNavigationProvider.get());
    // The tracker and FirebaseAnalytics are not constructor arguments, so they reach the instance
    // only after its constructor has finished; the tracker is passed before FirebaseAnalytics.
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static CheckoutViewModelFactory create(Provider<AuthStateManager> authStateManagerProvider,
      Provider<ReservationPresenter> reservationPresenterProvider, Provider<GuestSessionStore> guestSessionStoreProvider,
      Provider<VacasaEnvironment> environmentProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<Context> contextProvider, Provider<TermsOfServiceNavigation> termsOfServiceNavigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new CheckoutViewModelFactory(authStateManagerProvider, reservationPresenterProvider, guestSessionStoreProvider, environmentProvider, loginRepositoryProvider, contextProvider, termsOfServiceNavigationProvider, analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Builds the view model from already resolved dependencies with no analytics handoff, so a
   * caller using this alone gets an instance that never went through FragmentInjector.
   */
  public static AccountViewModel newInstance(AuthStateManager authStateManager,
      ReservationPresenter reservationPresenter, GuestSessionStore guestSessionStore, VacasaEnvironment environment,
      LoginRepository loginRepository, Context context, TermsOfServiceNavigation termsOfServiceNavigation) {
    return new AccountViewModel(authStateManager, reservationPresenter, guestSessionStore, environment, loginRepository, context, termsOfServiceNavigation);
  }
}
