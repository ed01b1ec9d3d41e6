/*
 * Dagger factory for BookingUnitDetailsViewModel that combines constructor injection with member
 * injection. get() asks four providers for the repository, the guest session store, the
 * favorite-unit actions and the Affirm checkout handler, and passes these to the constructor. It
 * then sets the analytics tracker and Firebase analytics on the finished instance through
 * FragmentInjector. The six providers are kept as given, and each get() call asks all of them
 * again.
 */
package app.booking.details;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.modal.FragmentInjector;

import dagger.internal.Factory;

import app.tracking2.AnalyticsTracker;

import app.booking2.BookingDataRepository;

import app.guest.prefs.GuestSessionStore;

import app.favorites.FavoriteUnitActions;

import app.checkout.affirm.AffirmCheckoutHandler;

public final class BookingUnitDetailsViewModelFactory implements Factory<BookingUnitDetailsViewModel> {
  private final Provider<BookingDataRepository> repositoryProvider;

  private final Provider<GuestSessionStore> sessionProvider;

  private final Provider<FavoriteUnitActions> gatewayProvider;

  /**
   * Supplies the AffirmCheckoutHandler that becomes the view model's fourth constructor argument.
   */
  private final Provider<AffirmCheckoutHandler> dataProvider;

  private final Provider<AnalyticsTracker> eventLoggerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BookingUnitDetailsViewModelFactory(Provider<BookingDataRepository> repositoryProvider,
      Provider<GuestSessionStore> sessionProvider, Provider<FavoriteUnitActions> gatewayProvider,
      Provider<AffirmCheckoutHandler> dataProvider,
      Provider<AnalyticsTracker> eventLoggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.gatewayProvider = gatewayProvider;
    this.dataProvider = dataProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static BookingUnitDetailsViewModelFactory create(
      Provider<BookingDataRepository> repositoryProvider,
      Provider<GuestSessionStore> sessionProvider, Provider<FavoriteUnitActions> gatewayProvider,
      Provider<AffirmCheckoutHandler> dataProvider,
      Provider<AnalyticsTracker> eventLoggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BookingUnitDetailsViewModelFactory(repositoryProvider, sessionProvider, gatewayProvider, dataProvider, eventLoggerProvider, firebaseAnalyticsProvider);
  }

  /**
   * Builds the view model from its constructor dependencies only; the analytics fields stay unset
   * here and are filled in by get().
   */
  public static BookingUnitDetailsViewModel newInstance(BookingDataRepository repository,
      GuestSessionStore session, FavoriteUnitActions gateway,
      AffirmCheckoutHandler affirmCheckoutHandler) {
    return new BookingUnitDetailsViewModel(repository, session, gateway, affirmCheckoutHandler);
  }

  @Override
  public BookingUnitDetailsViewModel get() {
    // Arguments are fetched in the constructor's parameter order: repository, session, favorites
    // and then the checkout handler.
    BookingUnitDetailsViewModel instance = newInstance(repositoryProvider.get(), sessionProvider.get(), gatewayProvider.get(), dataProvider.get());
    // The analytics objects are injected after construction, so the view model's constructor runs
    // without them.
    FragmentInjector.injectAnalyticsTracker(instance, eventLoggerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }
}
