/*
 * Builds the app's object graph once per component instance. The constructor's initialize call
 * wires every provider field in dependency order. The injector factories and members injectors
 * then fill activities, the messaging service and fragments from those providers, and each screen
 * receives a freshly built view-model factory over the same shared providers. Providers wrapped in
 * DoubleCheck give one instance per component: auth state, the database, the three Retrofit
 * clients, the repositories, the search-filter use case, the location tracker and the feature-flag
 * client. This class caches none of the others. The static builder must be seeded with the
 * application before build, and inject(MainApplication) installs the dispatching injector that
 * every other Android injection here looks up its class in.
 */
package app.di2;

import com.miterio.app.ui.common.ErrorActivity;
import app.injection.PreferencesActivity;
import com.miterio.app.ui.qaSetting.QaSettingsFragment;
import app.di.qa.QaSettingsFragmentSubcomponent;
import com.miterio.app.fcm.MiterioFirebaseMessagingService;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.BookingLandingFragmentSubcomponent;
import app.booking.details.BookingOptionsFactory;
import app.booking.details.BookingSummaryFactory;
import app.booking.details.BookingUnitDetailsViewModel;
import app.booking.details.BookingUnitDetailsViewModelFactory;
import app.booking.details.UnitMapViewModel;
import app.booking.details.WebLinkViewModel;
import booking.calendar.BookingCalendarSource;
import reservations.ReservationsCalendarViewModel;
import app.booking.CheckoutContactFragmentSubcomponent;
import app.booking.CheckoutFutureStayCreditFragmentSubcomponent;
import app.booking.CheckoutOverviewFragmentSubcomponent;
import app.booking.CheckoutPaymentFragmentSubcomponent;
import app.booking.CheckoutRentalAgreementFragmentSubcomponent;
import app.booking.CheckoutSuccessFragmentSubcomponent;
import app.booking.QuoteBreakdownFragmentSubcomponent;
import app.checkout.affirm.AffirmCheckoutHandler;
import app.modal.ModalDialogFragment;
import checkout.BookingQuoteViewModel;
import checkout.BookingQuoteViewModelFactory;
import checkout.CheckoutEventViewModel;
import checkout.CheckoutEventViewModelFactory;
import checkout.CheckoutFlowViewModel;
import checkout.CheckoutOverviewViewModel;
import checkout.CheckoutOverviewViewModelFactory;
import checkout.ConfirmationViewModel;
import checkout.ConfirmationViewModelFactory;
import checkout.ContactFormViewModel;
import checkout.PaymentMethodViewModel;
import checkout.PaymentMethodViewModelFactory;
import checkout.PriceBreakdownViewModel;
import checkout.PriceBreakdownViewModelFactory;
import com.miterio.app.ui.booking.checkout.CheckoutContactFragment;
import com.miterio.app.ui.booking.checkout.CheckoutFutureStayCreditFragment;
import com.miterio.app.ui.booking.checkout.CheckoutOverviewFragment;
import com.miterio.app.ui.booking.checkout.CheckoutPaymentFragment;
import com.miterio.app.ui.booking.checkout.CheckoutRentalAgreementFragment;
import com.miterio.app.ui.booking.checkout.CheckoutSuccessFragment;
import com.miterio.app.ui.booking.checkout.QuoteBreakdownFragment;
import reservation2.ReservationPresenter;
import reservation2.ReservationPresenterFactory;
import app.booking.FavoriteUnitsFragmentSubcomponent;
import app.booking.UnitImageFullScreenGalleryDialogFragmentSubcomponent;
import app.booking.UnitImageGalleryDialogFragmentSubcomponent;
import com.miterio.app.ui.booking.details.UnitImageFullScreenGalleryDialogFragment;
import com.miterio.app.ui.booking.details.UnitImageGalleryDialogFragment;
import app.modal.ModalDialogFragment;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import app.favorites.FavoriteUnitsViewModel;
import app.favorites.ReservationRatingViewModelFactory;
import com.miterio.app.ui.booking.favorite.FavoriteUnitsFragment;
import app.booking.BookingRepositoryFactory;
import app.booking.BookingDataViewModel;
import app.booking.BookingViewModelFactory;
import app.booking.filters.ResourcesProviderFactory;
import app.booking.search.ReservationFactory;
import app.feedback.FeedbackFactory;
import app.feedback.HelpScreenViewModel;
import app.search.ResourceHelperFactory;
import app.support.CommunicationIntents;
import app.modal.FragmentInjector;
import com.miterio.app.ui.booking.landing.BookingLandingFragment;
import com.miterio.app.ui.booking.landing.LandingViewModel;
import com.miterio.app.ui.common.BaseFragment;
import com.miterio.app.ui.help.HelpScreenFragment;
import com.miterio.app.ui.reservations.list.ReservationsFragment;
import app.di.ConfigFactory;
import app.di.PreferenceFactory;
import app.di.session.ReservationsViewModel;
import app.di.session.SessionModelFactory;
import app.injection.reservations.AddReservationPresenterFactory;
import app.injection.reservations.ReservationsDataViewModel;
import app.injection.reservations.ReservationsFragmentSubcomponent;
import app.injection.reservations.CancelReservationFragmentSubcomponent;
import app.injection.reservations.LanroLioInfoFragmentSubcomponent;
import app.injection.reservations.DorreRoInformationFragmentSubcomponent;
import app.ui.dorrero.DorreRoInfoViewModel;
import com.miterio.app.ui.reservations.dorreRo.info.DorreRoInformationFragment;
import com.miterio.app.ui.reservations.lanrolio.info.LanroLioInfoFragment;
import app.reservation.cancel.CancelReservationViewModel;
import app.reservation.cancel.CancelReservationViewModelFactory;
import cancellation2.CancelReservationUseCase;
import com.miterio.app.ui.reservations.cancellation.CancelReservationFragment;
import app.payment.TelveBexRemoteSource;
import app.payment.TelveBexRemoteSourceImplementation;
import app.reservation.ReservationApi;
import app.reservation.ReservationRepositoryImpl;
import app.reservation.ReservationsRemoteSourceImpl;
import app.reservation.dorrero.DorreRoUseCase;
import app.reservation.dorrero.GatewayFactory;
import app.reservation.repository.ReservationRepository;
import app.reservation2.ReservationFetcher;
import app.reservations.list.GetReservationsUseCase;
import telvebex.TelveBexRepository;
import help.datasource.HelpDataSource;
import help.datasource.HelpRepository;
import app.booking.UnitProviders;
import app.booking2.BookingDataRepository;
import app.booking2.BookingDataSource2;
import app.core.NetworkMonitor;
import app.di.BookingDaoFactory;
import app.di.BookingDataSourceFactory;
import app.di.DatabaseModule;
import app.di.HelpDaoFactory;
import app.di.HelpDataSourceFactory;
import app.di.HelpRepositoryFactory;
import app.di.HelpUseCaseFactory;
import app.di.HttpClientFactory;
import app.di.ListingFactory;
import app.di.MiterioViewModelFactory;
import app.di.NetworkModule;
import app.di.ReservationRepositoryFactory;
import app.di.RetrofitFactory;
import app.di.TripFactory;
import app.di.TripReservationDaoFactory;
import app.di.TripReservationDataSourceFactory;
import app.di.storage.SharedPreferencesFactory;
import app.di.storage.StorageClientFactory;
import app.di.storage.StorageGatewayFactory;
import app.di.storage.StorageModule;
import app.di.storage.StorageRepositoryFactory;
import app.favorites.FavoriteUnitActions;
import app.guest.prefs.GuestSessionStore;
import app.injection.AppInjector;
import app.injection.MainActivityInjector;
import app.injection.MainApplicationInjector;
import app.injection.MainViewModel;
import app.injection.ServiceFactory;
import app.login.LoginNotificationActions;
import app.login.LoginNotificationActionsDelegate;
import app.mock.runtime.CacheInterceptor;
import app.review2.ReviewPrompt;
import app.review2.ReviewPromptDelegate;
import app.security.SecureStorage;
import app.tracking2.AnalyticsTracker;
import app.tracking2.Experiments;
import app.trip.TripReservationDataRepository;
import app.trip.TripReservationDataSource;
import auth.AuthStateManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.miterio.app.MainActivity;
import com.miterio.app.MainApplication;
import com.miterio.app.fcm.DeepLinkHandler;
import com.miterio.datalayer.database.MiterioDatabase;
import com.miterio.model.dao.BookingDao;
import com.miterio.model.dao.TripReservationDao;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import abtest.AbTestManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import data.vacasa.VacasaEnvironment;
import datalayer.login.LoginRepository;
import datalayer.login.RemoteLoginSource;
import mockserver.ResourceLoader;
import net.openid.appauth.AuthorizationService;
import retrofit2.Retrofit;

import app.agreement.CheckInViewModelFactory;
import app.agreement.TripSignAgreementViewModel;
import app.idv.IdvViewModel;
import app.injection.reservations.EarlyCheckInFragmentSubcomponent;
import app.injection.reservations.IdentityVerificationFragmentSubcomponent;
import app.injection.reservations.ReservationRatingFragmentSubcomponent;
import app.injection.reservations.TripReceiptFragmentSubcomponent;
import app.paybalance.PayBalanceViewModel;
import app.paybalance.PaymentViewModelFactory;
import app.paybalance2.PayBalanceUseCase;
import app.reservation.receipt.TripReceiptFactory;
import app.reservation.receipt.TripReceiptViewModel;
import app.reservations.args.EarlyCheckInPresenterFactory;
import app.reservations.args.TripReservationHolderViewModel;
import app.reservations.requiredactions.AddVehicleFragmentSubcomponent;
import app.reservations.requiredactions.RegisteredVehiclesFragmentSubcomponent;
import app.reservations.requiredactions.RequiredActionsFragmentSubcomponent;
import app.reservations.requiredactions.RequiredActionsPresenterFactory;
import app.reservations.requiredactions.RequiredActionsViewModel;
import app.reservations.requiredactions.TripSignAgreementFragmentSubcomponent;
import app.review.ReservationRatingFragmentFactory;
import app.review.ReviewViewModel;
import app.vehicle.AddVehicleViewModel;
import app.vehicles.register.RegisteredVehiclesViewModel;
import com.miterio.app.ui.reservations.earlycheckin.EarlyCheckInFragment;
import com.miterio.app.ui.reservations.identity.IdentityVerificationFragment;
import com.miterio.app.ui.reservations.receipt.TripReceiptFragment;
import com.miterio.app.ui.reservations.requiredactions.RequiredActionsFragment;
import com.miterio.app.ui.reservations.requiredactions.agreement.TripSignAgreementFragment;
import com.miterio.app.ui.reservations.requiredactions.vehicles.add.AddVehicleFragment;
import com.miterio.app.ui.reservations.requiredactions.vehicles.register.RegisteredVehiclesFragment;
import com.miterio.app.ui.reservations.review.ReservationRatingFragment;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import com.miterio.app.ui.account.AccountFragment;
import com.miterio.app.ui.account.editaccount.EditProfileFragment;
import app.di.editprofile.EditProfileFragmentInjector;
import app.di.editprofile.EditProfilePresenterFactory;
import editprofile.EditProfilePresenter;
import nl.CookieSessionViewModel;
import com.miterio.app.ui.account.feedback.FeedbackFragment;
import app.ui.feedback.FeedbackViewModel;
import app.di.cache.CacheFactory;
import com.miterio.app.ui.account.about.AboutFragment;
import com.miterio.app.ui.account.notification.NotificationSettingsFragment;
import app.about.AboutViewModel;
import account.notifications.AccountNotificationsViewModel;
import account.notifications.SingleProviderFactory;
import app.ui.account.AccountViewModel;
import app.ui.account.CheckoutViewModelFactory;
import app.ui.terms.TermsOfServiceNavigationImpl;
import app.booking.BookingFavoritesSubcomponent;
import app.booking.BookingStateFactory;
import app.booking.UnitFavoriteActionsViewModel;
import booking.search.results.BookingListViewModel;
import app.booking.CheckoutSubcomponent;
import app.booking.PropertyDetailsSubcomponent;
import app.booking.filters.ConfigProviderFactory;
import app.booking.filters.UnitsOptionsFilterFragment;
import app.booking.filters.UnitsOptionsFilterViewModel;
import app.ui.guestfilter.SearchBarGuestFilterFragment;
import app.ui.guestfilter.SearchBarGuestFilterViewModel;
import ui.filters.dates.DatesFilterFragment;
import ui.filters.dates.DatesFilterViewModel;
import app.booking.BookingSubcomponent;
import app.booking.BookingDetailsSubcomponent;
import app.booking.nearby.GetNearbyHomesUnitsUseCase;
import app.booking.nearby.NearbyHomesFragment;
import app.booking.nearby.NearbyHomesViewModel;
import app.booking.ProfileSubcomponent;
import app.booking.ReservationSubcomponent;
import app.booking.BookingServiceModuleFactory;
import app.location.LocationTracker;
import app.nearby.NearbyDestinationsViewModel;
import app.nearby.NearbyFragment;
import app.search.BalanceViewModelFactory;
import app.search.SearchBarViewModel;
import app.ui.recentlyviewed.RecentlyViewedHomesFragment;
import app.ui.recentlyviewed.RecentlyViewedHomesViewModel;
import app.ui.recentlyviewed.TrendingDestinationFragment;
import app.ui.recentlyviewed.TrendingDestinationViewModel;
import search.featured.SearchUnitSelectionHandler;
import usecases.SearchBarSuggestionsUseCase;
import app.injection.reservations.AddReservationFragmentSubcomponent;
import addreservation.AddReservationViewModel;
import app.reservations.SessionViewModelFactory;
import com.miterio.app.ui.reservations.add.AddReservationFragment;
import app.booking.SearchSubcomponent;
import app.di.composite.CompositeFactory;
import app.reservation.nav.ReservationProviderFactory;
import booking.galdetix.GaldeTixFragment;
import booking.galdetix.GaldeTixViewModel;
import app.guest.ReservationGuestService;
import app.injection.reservations.InviteGuestFragmentSubcomponent;
import app.reservations.guests.InviteGuestViewModel;
import com.miterio.app.ui.reservations.guests.InviteGuestFragment;
import analytics.AddressSelectionViewModel;
import analytics.PresenterFactory;
import app.homeguide.HomeGuideViewModel;
import app.injection.reservations.GettingThereFragmentSubcomponent;
import app.injection.reservations.HomeGuideFragmentSubcomponent;
import app.injection.reservations.ReservationDetailsFragmentSubcomponent;
import app.injection.reservations.ReservationFragmentSubcomponent;
import app.reservation.nav.GaldeTixUnitsViewModel;
import app.reservation.nav.ReservationViewModel;
import app.reservation.trip.GettingThereViewModelFactory;
import app.reservation.trip.TripDetailsViewModel;
import app.reservations.details.QaSettingsPresenterFactory;
import app.reservations.details.QaSettingsRepositoryFactory;
import app.reservations.details2.DetailsTabFactory;
import app.reservations.details2.ReservationDetailsTabViewModel;
import com.miterio.app.ui.reservations.details.ReservationFragment;
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsFragment;
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsViewModel;
import com.miterio.app.ui.reservations.details.tabs.gettingthere.GettingThereFragment;
import com.miterio.app.ui.reservations.details.tabs.guide.HomeGuideFragment;
import wifi.WifiConnector;
import app.booking.BookingUnitDetailsFragmentSubcomponent;
import app.booking.details.BookingUnitDetailsInjector;
import app.guests.ui.GuestCountViewModel;
import com.miterio.app.ui.booking.details.BookingUnitDetailsFragment;
import app.booking.BookingOverviewSubcomponent;
import app.booking.BookingSummarySubcomponent;
import app.booking.PricingSubcomponent;
import app.searchbar.HomeSearchbarFragment;
import app.searchbar.MapSearchbarFragment;
import app.searchbar.ResultsListSearchbarFragment;
import app.booking.BookingHostFragmentSubcomponent;
import app.booking.BookingReviewSubcomponent;
import app.booking.BookingSearchResultSubcomponent;
import app.unitmap.BookingMapFragment;
import booking.search.results.SearchResultsFragment;
import com.miterio.app.ui.booking.BookingHostFragment;
import auth.LoginOptionsFragmentMembersInjector;
import auth.LoginOptionsFragmentSubcomponent;
import auth.LoginViewModel;
import auth.LoginViewModelFactory;
import com.miterio.app.ui.login.LoginOptionsFragment;
import nl.AuthorizationViewModel;
import app.di.locale.LocaleInfoFactory;
import app.booking.BookingPaymentFragmentSubcomponent;
import com.miterio.app.ui.booking.payment.BookingPaymentFragment;
import com.miterio.app.ui.booking.payment.PaymentViewModel;
import app.injection.reservations.DorreRoPaymentFragmentSubcomponent;
import app.injection.reservations.JalneTecFragmentSubcomponent;
import com.miterio.app.ui.reservations.dorreRo.payment.DorreRoPaymentFragment;
import com.miterio.app.ui.reservations.lanrolio.payment.JalneTecFragment;
import jalnetec.JalneTecViewModel;
import reservations.lanrolio.usecases.LanroLioUseCase;
import ui.dorrero.payment.OrphanPaymentViewModel;
import app.di.locale.PayFormViewModel;
import app.reservations.requiredactions.PayBalanceFragmentSubcomponent;
import com.miterio.app.ui.reservations.requiredactions.paybalance.PayBalanceFragment;

/**
 * The app's component, in the form Dagger generates for a {@code @Singleton @Component} whose
 * modules are AppModule, AnalyticsModule, NetworkModule, DatabaseModule and StorageModule. This
 * build runs no annotation processing, so it is written by hand: it builds each object through the
 * modules' factories, keeps the {@code @Singleton} bindings in DoubleCheck providers, fills fields
 * through the members injectors, and serves the AndroidInjector of each activity, service and
 * fragment that the app injects.
 */
public final class AppComponentProvider implements MainApplicationSubcomponent {
  /**
   * Kept as a field because it is still needed after construction: the MainActivity injector
   * passes it to the tracker factory for the review manager.
   */
  private final AppModule appModule;

  /**
   * Kept as a field because the trip reservation remote-source lambda reads it at its first get,
   * long after the constructor has returned.
   */
  private final NetworkModule networkModule;

  /**
   * Every provider field below is assigned exactly once, in initialize, before any inject call can
   * run. The DoubleCheck-wrapped ones then keep a single instance for the life of this component.
   */
  private Provider<MainApplication> applicationProvider;

  /**
   * Built from the seeded application; the context-based bindings, such as preferences, resources,
   * Wi-Fi, locale and the database, all start from it.
   */
  private Provider<Context> contextProvider;

  /**
   * Default shared preferences. The environment binding below reads them, so they must be assigned
   * before it.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The API environment. It is passed to the tracker, the feature-flag client, auth state, all
   * three Retrofit clients, login and several screens. No DoubleCheck wraps it, so those consumers
   * are not promised one shared object.
   */
  private Provider<VacasaEnvironment> environmentProvider;

  /**
   * Not cached here. Nearly every view model and injector reads it, and each get may yield a
   * separate tracker object.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<SecureStorage> secureStorageProvider;

  /**
   * Backed by the secure storage provider. Repositories, view models, the deep-link handler and
   * the QA settings screen read the guest session from it.
   */
  private Provider<GuestSessionStore> guestSessionStoreProvider;

  private Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * One auth-state manager per component, so the Retrofit clients, repositories and login and
   * account screens all see the same sign-in state.
   */
  private Provider<AuthStateManager> authStateManagerProvider;

  private Provider<Experiments> experimentsProvider;

  /**
   * One network monitor per component. The remote sources, repositories, the main view model, the
   * Wi-Fi connector and the main activity share it.
   */
  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * One interceptor per component, so all three Retrofit clients share its state.
   */
  private Provider<CacheInterceptor> cacheInterceptorProvider;

  /**
   * The database is cached. The trip, booking and help DAO providers are not, but each reads from
   * this one database.
   */
  private Provider<MiterioDatabase> databaseProvider;

  private Provider<TripReservationDao> tripReservationDaoProvider;

  private Provider<BookingDao> bookingDaoProvider;

  /**
   * Three Retrofit clients, each cached. They differ in which factory builds them and in the order
   * that factory takes its arguments.
   */
  private Provider<Retrofit> newMobileApiRetrofitProvider;

  private Provider<Retrofit> ecomRetrofitProvider;

  private Provider<Retrofit> tripApiRetrofitProvider;

  /**
   * Two trip sources of one type, one backed by the trip API client and one by the DAO. The
   * repository below takes both.
   */
  private Provider<TripReservationDataSource> tripReservationRemoteSourceProvider;

  private Provider<TripReservationDataSource> tripReservationLocalSourceProvider;

  /**
   * Cached trip reservation repository. The QA settings screen, main activity, invite guest,
   * receipt, vehicles, signing and feedback flows all read this one instance.
   */
  private Provider<TripReservationDataRepository> tripReservationDataRepositoryProvider;

  private Provider<BookingDataSource2> bookingRemoteSourceProvider;

  private Provider<BookingDataSource2> bookingLocalSourceProvider;

  /**
   * Cached booking repository. Favorites, search, details, checkout, the calendar and the main
   * activity all read this one instance.
   */
  private Provider<BookingDataRepository> bookingDataRepositoryProvider;

  /**
   * Not cached: each get may build new favorite-unit actions from the auth state, tracker and
   * booking repository.
   */
  private Provider<FavoriteUnitActions> favoriteUnitActionsProvider;

  private Provider<RemoteLoginSource> remoteLoginSourceProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<ReviewPrompt> reviewPromptProvider;

  private Provider<LoginNotificationActions> loginNotificationActionsProvider;

  private Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * None of the view-model providers from here down is wrapped in DoubleCheck. The
   * ViewModelProvider that owns the factory decides how long each built view model lives.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<BookingDataViewModel> bookingDataViewModelProvider;

  private Provider<LandingViewModel> landingViewModelProvider;

  private Provider<HelpScreenViewModel> helpScreenViewModelProvider;

  /**
   * Two repository types share a simple name: this field holds the app.reservation one, and
   * reservationRepositoryProvider holds the imported app.reservation.repository one.
   */
  private Provider<app.reservation.ReservationRepository> reservationLocalSourceProvider;

  private Provider<ReservationApi> reservationRemoteSourceProvider;

  private Provider<ReservationRepository> reservationRepositoryProvider;

  private Provider<TelveBexRepository> telveBexRepositoryProvider;

  private Provider<ReservationsViewModel> reservationsViewModelProvider;

  private Provider<ReservationsDataViewModel> reservationsDataViewModelProvider;

  private Provider<BookingUnitDetailsViewModel> bookingUnitDetailsViewModelProvider;

  private Provider<ReservationsCalendarViewModel> reservationsCalendarViewModelProvider;

  private Provider<UnitMapViewModel> unitMapViewModelProvider;
  /**
   * The search map's view model, a separate class from the booking-details UnitMapViewModel above.
   * Each has its own key in the view-model map.
   */
  private Provider<app.unitmap.UnitMapViewModel> searchMapViewModelProvider;

  private Provider<WebLinkViewModel> webLinkViewModelProvider;

  private Provider<FavoriteUnitsViewModel> favoriteUnitsViewModelProvider;
  private Provider<RequiredActionsViewModel> requiredActionsViewModelProvider;
  private Provider<TripSignAgreementViewModel> tripSignAgreementViewModelProvider;
  private Provider<TripReceiptViewModel> tripReceiptViewModelProvider;
  private Provider<RegisteredVehiclesViewModel> registeredVehiclesViewModelProvider;
  private Provider<AddVehicleViewModel> addVehicleViewModelProvider;
  private Provider<ReviewViewModel> reviewViewModelProvider;
  private Provider<TripReservationHolderViewModel> tripReservationHolderViewModelProvider;
  private Provider<IdvViewModel> idvViewModelProvider;
  private Provider<PayBalanceViewModel> payBalanceViewModelProvider;

  private Provider<CheckoutFlowViewModel> checkoutFlowViewModelProvider;

  private Provider<ContactFormViewModel> contactFormViewModelProvider;

  private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

  private Provider<BookingQuoteViewModel> bookingQuoteViewModelProvider;

  private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

  private Provider<PriceBreakdownViewModel> priceBreakdownViewModelProvider;

  private Provider<CheckoutEventViewModel> checkoutEventViewModelProvider;

  private Provider<ConfirmationViewModel> confirmationViewModelProvider;
  private Provider<CancelReservationViewModel> cancelReservationViewModelProvider;

  private Provider<DorreRoInfoViewModel> dorreRoInfoViewModelProvider;
  private Provider<AccountViewModel> accountViewModelProvider;
  private Provider<AboutViewModel> aboutViewModelProvider;
  private Provider<EditProfilePresenter> editProfilePresenterProvider;
  private Provider<FeedbackViewModel> feedbackViewModelProvider;
  private Provider<AccountNotificationsViewModel> accountNotificationsViewModelProvider;
  private Provider<UnitsOptionsFilterViewModel> unitsOptionsFilterViewModelProvider;
  private Provider<SearchBarGuestFilterViewModel> searchBarGuestFilterViewModelProvider;
  private Provider<DatesFilterViewModel> datesFilterViewModelProvider;
  private Provider<UnitFavoriteActionsViewModel> unitFavoriteActionsViewModelProvider;
  private Provider<BookingListViewModel> bookingListViewModelProvider;
  private Provider<LocationTracker> locationTrackerProvider;
  private Provider<SearchBarViewModel> searchBarViewModelProvider;
  private Provider<TrendingDestinationViewModel> trendingDestinationViewModelProvider;
  private Provider<RecentlyViewedHomesViewModel> recentlyViewedHomesViewModelProvider;
  private Provider<NearbyDestinationsViewModel> nearbyDestinationsViewModelProvider;
  private Provider<NearbyHomesViewModel> nearbyHomesViewModelProvider;
  private Provider<AddReservationViewModel> addReservationViewModelProvider;
  private Provider<GaldeTixViewModel> galdeTixViewModelProvider;
  private Provider<InviteGuestViewModel> inviteGuestViewModelProvider;
  private Provider<GaldeTixUnitsViewModel> galdeTixUnitsViewModelProvider;
  private Provider<ReservationViewModel> reservationViewModelProvider;
  private Provider<ReservationDetailsTabViewModel> reservationDetailsTabViewModelProvider;
  private Provider<ReservationDetailsViewModel> reservationDetailsViewModelProvider;
  /** One feature-flag client for the app: the application sets its build type (which reads the flags ahead), the screens ask it. */
  private Provider<AbTestManager> abTestManagerProvider;
  private Provider<HomeGuideViewModel> homeGuideViewModelProvider;
  private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;
  private Provider<AddressSelectionViewModel> addressSelectionViewModelProvider;
  /**
   * Only the booking unit details injector reads this field. Inside initialize, a local of the
   * same name shadows it from that local's declaration onward.
   */
  private Provider<Locale> localeProvider;
  private Provider<GuestCountViewModel> guestCountViewModelProvider;
  private Provider<LoginViewModel> loginViewModelProvider;
  private Provider<PayFormViewModel> payFormViewModelProvider;
  private Provider<PaymentViewModel> bookingPaymentViewModelProvider;
  private Provider<JalneTecViewModel> jalneTecViewModelProvider;
  private Provider<OrphanPaymentViewModel> orphanPaymentViewModelProvider;

  /**
   * Only the app and network modules are kept as fields. The database and storage modules are used
   * up inside initialize.
   */
  private AppComponentProvider(AppModule appModule, NetworkModule networkModule,
      DatabaseModule databaseModule, StorageModule storageModule, MainApplication application) {
    this.appModule = appModule;
    this.networkModule = networkModule;
    // Must run in the constructor, because every provider field is still null until it returns.
    initialize(databaseModule, storageModule, application);
  }

  /**
   * Callers seed the application on the returned builder and then call build.
   */
  public static MainApplicationSubcomponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(DatabaseModule databaseModule, StorageModule storageModule,
      MainApplication application) {
    // Every get returns the seeded application itself.
    this.applicationProvider = InstanceFactory.create(application);
    // Unqualified factory names such as ContextFactory, LocaleFactory and ResourcesFactory have no
    // import, so they resolve to this package. Same-named classes elsewhere are written with their
    // package.
    this.contextProvider = ContextFactory.create(appModule, applicationProvider);
    // Fields are handed to factories as provider objects, read when each line runs. A field passed
    // before its own assignment line would go in as null, so these lines follow the dependencies.
    // Lambdas read fields only at get time and are exempt.
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(storageModule, contextProvider);
    // Needs both the context and the preferences provider, so it follows them.
    this.environmentProvider = StorageRepositoryFactory.create(storageModule, contextProvider, sharedPreferencesProvider);
    this.analyticsTrackerProvider = SessionFactory.create(appModule, contextProvider, environmentProvider);
    // Wrapped so that the application, the reservation details view model and the pay form all get
    // the same feature-flag client. It is built from the context, tracker and environment.
    this.abTestManagerProvider = DoubleCheck.provider(HelperFactory.create(appModule, contextProvider, analyticsTrackerProvider, environmentProvider));
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(appModule, contextProvider);
    this.secureStorageProvider = StorageFactory.create(appModule, contextProvider);
    // The guest session store sits on the secure storage from the line above; this class caches
    // neither.
    this.guestSessionStoreProvider = DatabaseFactory.create(appModule, contextProvider, secureStorageProvider);
    this.authorizationServiceProvider = AuthServiceFactory.create(appModule, contextProvider);
    // Cached. It is built from the session store, the environment and the authorization service,
    // so all three must be assigned first.
    this.authStateManagerProvider = DoubleCheck.provider(OAuthFactory.create(appModule, guestSessionStoreProvider, environmentProvider, authorizationServiceProvider));
    this.experimentsProvider = ManagerFactory.create(appModule, contextProvider, analyticsTrackerProvider, environmentProvider);
    // The qualified name selects the ContextFactory in app.core, not this package's ContextFactory
    // that supplies the context.
    this.networkMonitorProvider = DoubleCheck.provider(app.core.ContextFactory.create(contextProvider));
    this.resourceLoaderProvider = StorageGatewayFactory.create(storageModule, contextProvider);
    // Cached so that the three clients below receive one interceptor.
    this.cacheInterceptorProvider = DoubleCheck.provider(StorageClientFactory.create(storageModule));
    // The qualified name selects app.di.DatabaseFactory. The unqualified DatabaseFactory in this
    // package builds the guest session store instead.
    this.databaseProvider = DoubleCheck.provider(app.di.DatabaseFactory.create(databaseModule, contextProvider));
    this.tripReservationDaoProvider = TripReservationDaoFactory.create(databaseModule, databaseProvider);
    this.bookingDaoProvider = BookingDaoFactory.create(databaseModule, databaseProvider);
    // The new mobile API client. Its factory takes the auth-state and resource-loader providers in
    // the opposite order to the two clients below, so keep each call's order when editing.
    this.newMobileApiRetrofitProvider = DoubleCheck.provider(HttpClientFactory.create(networkModule, contextProvider, environmentProvider, authStateManagerProvider, resourceLoaderProvider, cacheInterceptorProvider, guestSessionStoreProvider));
    this.ecomRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, contextProvider, environmentProvider, resourceLoaderProvider, authStateManagerProvider, cacheInterceptorProvider, guestSessionStoreProvider));
    // The qualified app.di.ApiServiceFactory builds the trip API client. This package's
    // ApiServiceFactory builds the checkout handler further down.
    this.tripApiRetrofitProvider = DoubleCheck.provider(app.di.ApiServiceFactory.create(networkModule, contextProvider, environmentProvider, resourceLoaderProvider, authStateManagerProvider, cacheInterceptorProvider, guestSessionStoreProvider));
    // The lambda reads the network monitor, trip API client and trip DAO only at its first get,
    // then DoubleCheck keeps that source. This is why networkModule has to stay a field.
    this.tripReservationRemoteSourceProvider = DoubleCheck.provider(() -> networkModule.provideTripReservationRemoteSource(networkMonitorProvider.get(), tripApiRetrofitProvider.get(), tripReservationDaoProvider.get()));
    this.tripReservationLocalSourceProvider = DoubleCheck.provider(TripReservationDataSourceFactory.create(networkModule, tripReservationDaoProvider));
    // Apart from the session store, every input here is cached, so the repository holds the same
    // sources and monitor for the whole component.
    this.tripReservationDataRepositoryProvider = DoubleCheck.provider(TripFactory.create(networkModule, tripReservationRemoteSourceProvider, tripReservationLocalSourceProvider, networkMonitorProvider, guestSessionStoreProvider));
    // The qualified app.di.BookingRepositoryFactory builds the remote booking source over both the
    // new mobile API and ecom clients plus the booking DAO. The imported BookingRepositoryFactory
    // builds favorite actions.
    this.bookingRemoteSourceProvider = DoubleCheck.provider(app.di.BookingRepositoryFactory.create(networkModule, networkMonitorProvider, newMobileApiRetrofitProvider, ecomRetrofitProvider, bookingDaoProvider));
    this.bookingLocalSourceProvider = DoubleCheck.provider(BookingDataSourceFactory.create(networkModule, bookingDaoProvider));
    // Also depends on the trip repository and auth state, so both must be assigned before this
    // line.
    this.bookingDataRepositoryProvider = DoubleCheck.provider(ReservationRepositoryFactory.create(networkModule, bookingRemoteSourceProvider, bookingLocalSourceProvider, guestSessionStoreProvider, tripReservationDataRepositoryProvider, authStateManagerProvider));
    // One UnitProviders object is made when this line runs and handed to the factory. The search
    // selection handler below gets a separate one.
    this.favoriteUnitActionsProvider = BookingRepositoryFactory.create(new UnitProviders(), authStateManagerProvider, analyticsTrackerProvider, bookingDataRepositoryProvider);
    // The qualified app.di.SessionFactory builds the remote login source. This package's
    // SessionFactory builds the tracker.
    this.remoteLoginSourceProvider = DoubleCheck.provider(app.di.SessionFactory.create(networkModule, networkMonitorProvider, newMobileApiRetrofitProvider, authStateManagerProvider, authorizationServiceProvider, environmentProvider));
    this.loginRepositoryProvider = DoubleCheck.provider(ListingFactory.create(networkModule, remoteLoginSourceProvider, guestSessionStoreProvider));
    // DoubleCheck over a constructor reference builds the delegate on the first get and keeps it.
    this.reviewPromptProvider = DoubleCheck.provider(ReviewPromptDelegate::new);
    this.loginNotificationActionsProvider = DoubleCheck.provider(LoginNotificationActionsDelegate::new);
    // Reads the tracker and session store only at the first get, then keeps that handler for the
    // component.
    this.deepLinkHandlerProvider = DoubleCheck.provider(() -> new DeepLinkHandler(analyticsTrackerProvider.get(), guestSessionStoreProvider.get()));
    // The main view model takes eleven providers, which must all be assigned by this point, in the
    // order the factory expects.
    this.mainViewModelProvider = ServiceFactory.create(loginRepositoryProvider, environmentProvider, guestSessionStoreProvider, contextProvider, experimentsProvider, reviewPromptProvider, loginNotificationActionsProvider, deepLinkHandlerProvider, networkMonitorProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // Resources and the other providers declared as locals live only as long as the lambdas and
    // factories that capture them.
    Provider<android.content.res.Resources> resourcesProvider = ResourcesFactory.create(appModule, contextProvider);
    // One search-filter use case per component. The booking data, search bar, filter, trending,
    // nearby, list, map and GaldeTix view models all work on this same instance.
    Provider<app.booking.search.SearchBarFilterUseCase> searchBarFilterUseCaseProvider = DoubleCheck.provider(ReservationFactory.create(bookingDataRepositoryProvider, ResourcesProviderFactory.create(resourcesProvider), ResourceHelperFactory.create(resourcesProvider)));
    this.bookingDataViewModelProvider = BookingViewModelFactory.create(bookingDataRepositoryProvider, searchBarFilterUseCaseProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // View models with no factory class are built inline: constructor arguments first, then the
    // tracker and Firebase analytics set through the member injector.
    this.landingViewModelProvider = () -> {
      LandingViewModel instance = new LandingViewModel(guestSessionStoreProvider.get(), experimentsProvider.get());
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    // The help chain follows the trip one: a remote and a local source over the help DAO, joined
    // with the network monitor. Each step is cached except the DAO.
    Provider<com.miterio.model.dao.HelpDao> helpDaoProvider = HelpDaoFactory.create(databaseModule, databaseProvider);
    Provider<HelpDataSource> helpRemoteSourceProvider = DoubleCheck.provider(HelpRepositoryFactory.create(networkModule, networkMonitorProvider, newMobileApiRetrofitProvider, helpDaoProvider));
    Provider<HelpDataSource> helpLocalSourceProvider = DoubleCheck.provider(HelpDataSourceFactory.create(networkModule, helpDaoProvider));
    Provider<HelpRepository> helpRepositoryProvider = DoubleCheck.provider(HelpUseCaseFactory.create(networkModule, helpRemoteSourceProvider, helpLocalSourceProvider, networkMonitorProvider));
    // Built from resources. Edit profile, help, invite guest, the location tracker and required
    // actions share this provider.
    Provider<CommunicationIntents> communicationIntentsProvider = PreferencesFactory.create(appModule, resourcesProvider);
    // Each get makes a new cookie session over the cached login repository.
    Provider<CookieSessionViewModel> cookieSessionProvider = () -> new CookieSessionViewModel(loginRepositoryProvider.get());
    this.editProfilePresenterProvider = EditProfilePresenterFactory.create(environmentProvider, cookieSessionProvider, authStateManagerProvider, communicationIntentsProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // Among the help screen's inputs is a service built from app.help2 over the context and the
    // help repository.
    this.helpScreenViewModelProvider = FeedbackFactory.create(app.help2.ServiceFactory.create(contextProvider, helpRepositoryProvider), communicationIntentsProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The two reservation source lambdas are uncached. The local one reads the trip DAO, and the
    // remote one reads all three Retrofit clients.
    this.reservationLocalSourceProvider = () -> new ReservationRepositoryImpl(tripReservationDaoProvider.get());
    this.reservationRemoteSourceProvider = () -> new ReservationsRemoteSourceImpl(newMobileApiRetrofitProvider.get(), ecomRetrofitProvider.get(), tripApiRetrofitProvider.get());
    // Cached reservation repository. The fetchers, use cases and trackers from here on all read
    // this one instance.
    this.reservationRepositoryProvider = DoubleCheck.provider(PreferenceFactory.create(networkModule, reservationLocalSourceProvider, reservationRemoteSourceProvider));
    Provider<TelveBexRemoteSource> telveBexRemoteSourceProvider = () -> new TelveBexRemoteSourceImplementation(tripApiRetrofitProvider.get());
    // ConfigFactory here is the imported app.di one. The search tracker below names
    // app.di2.ConfigFactory in full.
    this.telveBexRepositoryProvider = DoubleCheck.provider(ConfigFactory.create(networkModule, telveBexRemoteSourceProvider));
    // Cached use case over the reservation and TelveBex repositories. It is shared by the
    // reservations list, the DorreRo info screen and the orphan payment view model.
    Provider<DorreRoUseCase> dorreRoUseCaseProvider = DoubleCheck.provider(GatewayFactory.create(reservationRepositoryProvider, telveBexRepositoryProvider));
    this.reservationsViewModelProvider = SessionModelFactory.create(authStateManagerProvider, dorreRoUseCaseProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The fetcher and the get-reservations use case are rebuilt on each get, but both wrap the
    // same cached repository.
    Provider<ReservationFetcher> reservationFetcherProvider = () -> new ReservationFetcher(reservationRepositoryProvider.get());
    Provider<GetReservationsUseCase> getReservationsUseCaseProvider = () -> new GetReservationsUseCase(reservationRepositoryProvider.get());
    this.reservationsDataViewModelProvider = AddReservationPresenterFactory.create(reservationFetcherProvider, getReservationsUseCaseProvider, authStateManagerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.favoriteUnitsViewModelProvider = ReservationRatingViewModelFactory.create(bookingDataRepositoryProvider, authStateManagerProvider, favoriteUnitActionsProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The use case comes from the cached reservation repository; the view model below is built
    // inline around it.
    Provider<app.reservations.AddReservationUseCase> addReservationUseCaseProvider = SessionViewModelFactory.create(reservationRepositoryProvider);
    this.addReservationViewModelProvider = () -> {
      AddReservationViewModel instance = new AddReservationViewModel(addReservationUseCaseProvider.get());
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    // GaldeTix and GaldeTix-units come from two separate calls to the same factory, each with its
    // own CompositeFactory. The two map keys therefore never share a provider object.
    this.galdeTixViewModelProvider = (Provider) ReservationProviderFactory.create(CompositeFactory.create(reservationRepositoryProvider, bookingDataRepositoryProvider, authStateManagerProvider), searchBarFilterUseCaseProvider, favoriteUnitActionsProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // Each get makes a new guest service over the trip repository, while the fetcher and intents
    // come from their shared providers.
    this.inviteGuestViewModelProvider = () -> new InviteGuestViewModel(reservationFetcherProvider.get(), new ReservationGuestService(tripReservationDataRepositoryProvider.get()), contextProvider.get(), communicationIntentsProvider.get());
    this.galdeTixUnitsViewModelProvider = ReservationProviderFactory.create(CompositeFactory.create(reservationRepositoryProvider, bookingDataRepositoryProvider, authStateManagerProvider), searchBarFilterUseCaseProvider, favoriteUnitActionsProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // Reads both the trip and reservation repositories through this package's QA-settings
    // factories, plus auth state and the session store.
    this.reservationViewModelProvider = app.reservation.nav.SessionFactory.create(authStateManagerProvider, guestSessionStoreProvider, QaSettingsPresenterFactory.create(tripReservationDataRepositoryProvider), QaSettingsRepositoryFactory.create(reservationRepositoryProvider), analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<ReservationGuestService> reservationGuestServiceProvider = () -> new ReservationGuestService(tripReservationDataRepositoryProvider.get());
    // A fresh AnalyticsModule is made wherever a tracker helper needs one; the component keeps no
    // field for it.
    this.reservationDetailsTabViewModelProvider = app.reservations.details2.ReservationFactory.create(reservationFetcherProvider, reservationGuestServiceProvider, ParserFactory.create(new AnalyticsModule(), analyticsTrackerProvider), contextProvider);
    // The only view model given the feature-flag client; it reads the same cached instance the
    // application received.
    this.reservationDetailsViewModelProvider = DetailsTabFactory.create(guestSessionStoreProvider, experimentsProvider, abTestManagerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<android.net.wifi.WifiManager> wifiManagerProvider = WifiManagerFactory.create(appModule, contextProvider);
    // Each get builds a connector from the Wi-Fi manager and the shared network monitor.
    Provider<WifiConnector> wifiConnectorProvider = () -> new WifiConnector(wifiManagerProvider.get(), networkMonitorProvider.get());
    this.homeGuideViewModelProvider = app.homeguide.FragmentFactory.create(wifiConnectorProvider, networkMonitorProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.tripDetailsViewModelProvider = GettingThereViewModelFactory.create(contextProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.addressSelectionViewModelProvider = PresenterFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    // One tracker, so the search bar and the nearby rows see the same location state.
    this.locationTrackerProvider = DoubleCheck.provider(AuthManagerFactory.create(appModule, contextProvider, communicationIntentsProvider));
    Provider<SearchBarSuggestionsUseCase> searchBarSuggestionsUseCaseProvider = () -> new SearchBarSuggestionsUseCase(guestSessionStoreProvider.get(), bookingDataRepositoryProvider.get());
    // ValidatorFactory turns the shared tracker into the search analytics that the search bar view
    // model receives.
    Provider<search.analytics.SearchAnalytics> searchAnalyticsProvider = ValidatorFactory.create(new AnalyticsModule(), analyticsTrackerProvider);
    // The search bar receives the cached location tracker, the same instance that the nearby and
    // map fragments get through their injectors.
    this.searchBarViewModelProvider = BalanceViewModelFactory.create(searchBarFilterUseCaseProvider, searchBarSuggestionsUseCaseProvider, locationTrackerProvider, resourcesProvider, searchAnalyticsProvider);
    // A second UnitProviders object, separate from the one given to favorite actions, used only
    // for the search selection handler.
    Provider<SearchUnitSelectionHandler> searchUnitSelectionHandlerProvider = BookingServiceModuleFactory.create(new UnitProviders(), analyticsTrackerProvider);
    // Trending and nearby destinations share the filter use case and the selection handler
    // provider, so selections and filters go through the same objects.
    this.trendingDestinationViewModelProvider = () -> {
      TrendingDestinationViewModel instance = new TrendingDestinationViewModel(bookingDataRepositoryProvider.get(), searchBarFilterUseCaseProvider.get(), searchUnitSelectionHandlerProvider.get());
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    // Recently viewed homes get the booking repository and favorite actions, then the two
    // trackers.
    this.recentlyViewedHomesViewModelProvider = () -> {
      RecentlyViewedHomesViewModel instance = new RecentlyViewedHomesViewModel(bookingDataRepositoryProvider.get(), favoriteUnitActionsProvider.get());
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    this.nearbyDestinationsViewModelProvider = () -> {
      NearbyDestinationsViewModel instance = new NearbyDestinationsViewModel(bookingDataRepositoryProvider.get(), searchBarFilterUseCaseProvider.get(), searchUnitSelectionHandlerProvider.get());
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    // Each get makes a new nearby-homes use case over the cached booking repository.
    this.nearbyHomesViewModelProvider = () -> {
      NearbyHomesViewModel instance = new NearbyHomesViewModel(guestSessionStoreProvider.get(), favoriteUnitActionsProvider.get(), new GetNearbyHomesUnitsUseCase(bookingDataRepositoryProvider.get()), contextProvider.get());
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    // Unit options, guest count and dates filters all read the shared filter use case.
    this.unitsOptionsFilterViewModelProvider = ConfigProviderFactory.create(searchBarFilterUseCaseProvider);
    this.searchBarGuestFilterViewModelProvider = () -> new SearchBarGuestFilterViewModel(searchBarFilterUseCaseProvider.get());
    // This local shadows the localeProvider field for the rest of initialize, so the dates filter,
    // calendar and pay-form lines use it and not the field set further down.
    Provider<java.util.Locale> localeProvider = LocaleFactory.create(appModule, contextProvider);
    this.datesFilterViewModelProvider = () -> new DatesFilterViewModel(searchBarFilterUseCaseProvider.get(), localeProvider.get());
    this.unitFavoriteActionsViewModelProvider = BookingStateFactory.create(favoriteUnitActionsProvider);
    // The qualified name selects this package's ConfigFactory, not the imported app.di one used
    // for TelveBex.
    Provider<app.search.analytics.SearchTracker> searchTrackerProvider = app.di2.ConfigFactory.create(new AnalyticsModule(), analyticsTrackerProvider);
    this.bookingListViewModelProvider = () -> new BookingListViewModel(searchBarFilterUseCaseProvider.get(), favoriteUnitActionsProvider.get(), searchTrackerProvider.get());
    // The search map view model is built, then given its trackers through withTrackers.
    this.searchMapViewModelProvider = () -> withTrackers(new app.unitmap.UnitMapViewModel(searchBarFilterUseCaseProvider.get(), favoriteUnitActionsProvider.get(), searchTrackerProvider.get()));
    // The account screen's reservation presenter. The checkout overview builds its own chain with
    // the same calls below, so the two share only the cached client and monitor underneath.
    Provider<reservation2.ReservationPresenter> fscPresenterProvider = ReservationPresenterFactory.create(reservation2.ReservationRepositoryFactory.create(networkMonitorProvider, newMobileApiRetrofitProvider));
    Provider<app.ui.terms.TermsOfServiceNavigation> termsOfServiceNavigationProvider = () -> new TermsOfServiceNavigationImpl(analyticsTrackerProvider.get(), contextProvider.get());
    Provider<AuthorizationViewModel> authorizationViewModelProvider = () -> new AuthorizationViewModel(loginRepositoryProvider.get());
    // Login takes the environment, monitor, authorization view model, auth state and login
    // notifications, plus the trackers.
    this.loginViewModelProvider = LoginViewModelFactory.create(environmentProvider, networkMonitorProvider, authorizationViewModelProvider, authStateManagerProvider, loginNotificationActionsProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The account view model takes nine providers; keep their order in step with the factory's
    // create.
    this.accountViewModelProvider = CheckoutViewModelFactory.create(authStateManagerProvider, fscPresenterProvider, guestSessionStoreProvider, environmentProvider, loginRepositoryProvider, contextProvider, termsOfServiceNavigationProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.aboutViewModelProvider = app.about.StorageFactory.create(authStateManagerProvider, contextProvider);
    this.accountNotificationsViewModelProvider = SingleProviderFactory.create(loginRepositoryProvider);
    // CacheFactory here is the imported app.di.cache one. The cancel-reservation line names
    // app.di2.CacheFactory in full.
    Provider<app.di.cache.UserFeedbackUseCase> userFeedbackUseCaseProvider = CacheFactory.create(tripReservationDataRepositoryProvider, helpRepositoryProvider);
    this.feedbackViewModelProvider = () -> {
      FeedbackViewModel instance = new FeedbackViewModel(userFeedbackUseCaseProvider.get(), contextProvider.get());
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    // The fourth argument is its own checkout-handler provider, built by a separate call from the
    // one the checkout screens share below.
    this.bookingUnitDetailsViewModelProvider = BookingUnitDetailsViewModelFactory.create(bookingDataRepositoryProvider, guestSessionStoreProvider, favoriteUnitActionsProvider, ApiServiceFactory.create(appModule, contextProvider, environmentProvider), analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The only assignment of the field; only the booking unit details injector reads it.
    this.localeProvider = LocaleFactory.create(appModule, contextProvider);
    // Uses the local locale provider. Each get makes a new calendar source over the cached booking
    // repository.
    this.reservationsCalendarViewModelProvider = () -> new ReservationsCalendarViewModel(new BookingCalendarSource(bookingDataRepositoryProvider.get()), localeProvider.get(), contextProvider.get());
    this.unitMapViewModelProvider = BookingOptionsFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.webLinkViewModelProvider = BookingSummaryFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The qualified checkout.ResourcesFactory builds the checkout flow view model; this package's
    // ResourcesFactory supplies resources.
    this.checkoutFlowViewModelProvider = checkout.ResourcesFactory.create(bookingDataRepositoryProvider, resourcesProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.guestCountViewModelProvider = () -> {
      GuestCountViewModel instance = new GuestCountViewModel();
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    // One checkout-handler provider shared by the overview, payment method, price breakdown, pay
    // form and card payment view models.
    Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider = ApiServiceFactory.create(appModule, contextProvider, environmentProvider);
    // Same construction as the account presenter above, but a separate provider chain.
    Provider<ReservationPresenter> reservationPresenterProvider = ReservationPresenterFactory.create(reservation2.ReservationRepositoryFactory.create(networkMonitorProvider, newMobileApiRetrofitProvider));
    // checkout.LocaleFactory builds the contact form view model around yet another locale provider
    // from this package's LocaleFactory.
    this.contactFormViewModelProvider = checkout.LocaleFactory.create(LocaleFactory.create(appModule, contextProvider), analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.checkoutOverviewViewModelProvider = CheckoutOverviewViewModelFactory.create(reservationPresenterProvider, affirmCheckoutHandlerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.bookingQuoteViewModelProvider = BookingQuoteViewModelFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.paymentMethodViewModelProvider = PaymentMethodViewModelFactory.create(affirmCheckoutHandlerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.priceBreakdownViewModelProvider = PriceBreakdownViewModelFactory.create(affirmCheckoutHandlerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.checkoutEventViewModelProvider = CheckoutEventViewModelFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.confirmationViewModelProvider = ConfirmationViewModelFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    // Each get makes a new cancel use case over the cached reservation repository.
    Provider<CancelReservationUseCase> cancelReservationUseCaseProvider = () -> new CancelReservationUseCase(reservationRepositoryProvider.get());
    // app.di2.CacheFactory turns the shared tracker into the cancel flow's analytics, alongside
    // the use case and resources.
    this.cancelReservationViewModelProvider = CancelReservationViewModelFactory.create(cancelReservationUseCaseProvider, resourcesProvider, app.di2.CacheFactory.create(new AnalyticsModule(), analyticsTrackerProvider));
    // One tracker provider, read by both the DorreRo info and the orphan payment view models.
    Provider<dorrero.DorreRoTracker> dorreRoTrackerProvider = SchedulerFactory.create(new AnalyticsModule(), analyticsTrackerProvider);
    this.dorreRoInfoViewModelProvider = () -> new DorreRoInfoViewModel(dorreRoUseCaseProvider.get(), dorreRoTrackerProvider.get());
    // The required-actions analytics also reads the reservation repository, not only the tracker.
    Provider<requiredactions.analytics.RequiredActionsAnalytics> requiredActionsAnalyticsProvider = app.di2.ClientFactory.create(new app.di2.AnalyticsModule(), analyticsTrackerProvider, reservationRepositoryProvider);
    this.requiredActionsViewModelProvider = RequiredActionsPresenterFactory.create(reservationFetcherProvider, resourcesProvider, communicationIntentsProvider, requiredActionsAnalyticsProvider);
    this.tripSignAgreementViewModelProvider = CheckInViewModelFactory.create(tripReservationDataRepositoryProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<PayBalanceUseCase> payBalanceUseCaseProvider = () -> new PayBalanceUseCase(reservationRepositoryProvider.get());
    this.payBalanceViewModelProvider = PaymentViewModelFactory.create(reservationFetcherProvider, payBalanceUseCaseProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // Takes the local locale provider, a lambda that builds a new address loader on each get, the
    // shared checkout handler, and the context provider itself, not its value.
    this.payFormViewModelProvider = LocaleInfoFactory.create(localeProvider, () -> new address.AddressFieldsLoader(contextProvider.get()), affirmCheckoutHandlerProvider, contextProvider,
        abTestManagerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The card form's, late-checkout and add-a-night payment view models have no factory class: built here.
    this.bookingPaymentViewModelProvider = () -> withTrackers(new PaymentViewModel(contextProvider.get(), affirmCheckoutHandlerProvider.get()));
    // The LanroLio use case combines the cached reservation and TelveBex repositories, and is
    // rebuilt on each get.
    Provider<LanroLioUseCase> lanroLioUseCaseProvider = () -> new LanroLioUseCase(reservationRepositoryProvider.get(), telveBexRepositoryProvider.get());
    Provider<app.lanroLio.LanroLioTracker> lanroLioTrackerProvider = LoggerFactory.create(new AnalyticsModule(), analyticsTrackerProvider);
    // JalneTec gets the LanroLio use case, the shared fetcher and the LanroLio tracker.
    this.jalneTecViewModelProvider = () -> new JalneTecViewModel(lanroLioUseCaseProvider.get(), reservationFetcherProvider.get(), lanroLioTrackerProvider.get());
    // Shares the DorreRo use case and tracker providers with the DorreRo info view model.
    this.orphanPaymentViewModelProvider = () -> new OrphanPaymentViewModel(dorreRoUseCaseProvider.get(), reservationFetcherProvider.get(), dorreRoTrackerProvider.get());
    this.tripReceiptViewModelProvider = TripReceiptFactory.create(tripReservationDataRepositoryProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The vehicle and identity view models have no factory class: built here, then their tracker set as the factories do.
    this.registeredVehiclesViewModelProvider = () -> withTrackers(new RegisteredVehiclesViewModel(tripReservationDataRepositoryProvider.get()));
    // Add-vehicle and identity view models have no constructor inputs; only their trackers are
    // set.
    this.addVehicleViewModelProvider = () -> withTrackers(new AddVehicleViewModel());
    this.idvViewModelProvider = () -> withTrackers(new IdvViewModel());
    // Review and early check-in view models take only the two trackers.
    this.reviewViewModelProvider = ReservationRatingFragmentFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.tripReservationHolderViewModelProvider = EarlyCheckInPresenterFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
  }

  /**
   * Sets the tracker and Firebase analytics on an already built view model and returns it, so a
   * lambda can build and inject in one expression. Both providers are read on every call. Only
   * ModalViewModel subtypes are accepted.
   */
  private <T extends app.modal.ModalViewModel> T withTrackers(T viewModel) {
    FragmentInjector.injectTracker(viewModel, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(viewModel, firebaseAnalyticsProvider.get());
    return viewModel;
  }

  /**
   * Builds a new class-to-injector-factory map on each call. The dispatching injector looks up an
   * object's exact class here, so each new injectable activity, service or fragment needs its own
   * entry. The number passed to the builder only sets the map's initial size.
   */
  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndInjectorFactory() {
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
        .put(MainActivity.class, (Provider) () -> new MainActivityBuilder())
        .put(ErrorActivity.class, (Provider) () -> (ErrorActivityModule.ErrorActivityBuilder) instance -> activity -> {
          // ErrorActivity gets only the dispatching injector and the tracker, set directly on its
          // field.
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
          activity.analytics = analyticsTrackerProvider.get();
        })
        .put(PreferencesActivity.class, (Provider) () -> (ResourceActivityModule.ResourceActivityBuilder) instance -> activity ->
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject()))
        .put(QaSettingsFragment.class, (Provider) () -> (QaSettingsFragmentSubcomponent.Factory) instance -> fragment -> {
          // The QA settings fragment is not routed through the base injection: it gets just the
          // two repositories and the session store.
          fragment.tripRepository = tripReservationDataRepositoryProvider.get();
          fragment.bookingRepository = bookingDataRepositoryProvider.get();
          fragment.appPreferenceStorage = guestSessionStoreProvider.get();
        })
        .put(MiterioFirebaseMessagingService.class, (Provider) () -> (MessagingServiceModule.MessagingServiceBuilder) instance -> service -> { })
        .put(BookingLandingFragment.class, (Provider) () -> new BookingLandingFragmentBuilder())
        .put(HelpScreenFragment.class, (Provider) () -> (AndroidInjector.Factory<HelpScreenFragment>) instance -> this::injectBaseFragment)
        .put(com.miterio.app.ui.common.WebviewFragment.class, (Provider) () -> (AndroidInjector.Factory<com.miterio.app.ui.common.WebviewFragment>) instance -> this::injectBaseFragment)
        .put(ReservationsFragment.class, (Provider) () -> new ReservationsFragmentBuilder())
        .put(FavoriteUnitsFragment.class, (Provider) () -> new FavoriteUnitsFragmentBuilder())
        .put(AddReservationFragment.class, (Provider) () -> new AddReservationFragmentBuilder())
        .put(GaldeTixFragment.class, (Provider) () -> new GaldeTixFragmentBuilder())
        .put(InviteGuestFragment.class, (Provider) () -> new InviteGuestFragmentBuilder())
        .put(ReservationFragment.class, (Provider) () -> new ReservationFragmentBuilder())
        .put(ReservationDetailsFragment.class, (Provider) () -> new ReservationDetailsFragmentBuilder())
        .put(GettingThereFragment.class, (Provider) () -> new GettingThereFragmentBuilder())
        .put(HomeGuideFragment.class, (Provider) () -> new HomeGuideFragmentBuilder())
        .put(RecentlyViewedHomesFragment.class, (Provider) () -> new RecentlyViewedHomesFragmentBuilder())
        .put(TrendingDestinationFragment.class, (Provider) () -> new TrendingDestinationFragmentBuilder())
        .put(NearbyFragment.class, (Provider) () -> new NearbyFragmentBuilder())
        .put(NearbyHomesFragment.class, (Provider) () -> new NearbyHomesFragmentBuilder())
        .put(HomeSearchbarFragment.class, (Provider) () -> new HomeSearchbarFragmentBuilder())
        .put(MapSearchbarFragment.class, (Provider) () -> new MapSearchbarFragmentBuilder())
        .put(ResultsListSearchbarFragment.class, (Provider) () -> new ResultsListSearchbarFragmentBuilder())
        .put(UnitsOptionsFilterFragment.class, (Provider) () -> new UnitsOptionsFilterFragmentBuilder())
        .put(SearchBarGuestFilterFragment.class, (Provider) () -> new SearchBarGuestFilterFragmentBuilder())
        .put(DatesFilterFragment.class, (Provider) () -> new DatesFilterFragmentBuilder())
        .put(BookingHostFragment.class, (Provider) () -> new BookingHostFragmentBuilder())
        .put(SearchResultsFragment.class, (Provider) () -> new SearchResultsFragmentBuilder())
        .put(BookingMapFragment.class, (Provider) () -> new BookingMapFragmentBuilder())
        .put(AccountFragment.class, (Provider) () -> (AndroidInjector.Factory<AccountFragment>) instance -> this::injectBaseFragment)
        .put(LoginOptionsFragment.class, (Provider) () -> new LoginOptionsFragmentBuilder())
        .put(FeedbackFragment.class, (Provider) () -> (AndroidInjector.Factory<FeedbackFragment>) instance -> this::injectBaseFragment)
        .put(EditProfileFragment.class, (Provider) () -> (AndroidInjector.Factory<EditProfileFragment>) instance -> this::injectEditProfileFragment)
        .put(AboutFragment.class, (Provider) () -> (AndroidInjector.Factory<AboutFragment>) instance -> this::injectBaseFragment)
        .put(NotificationSettingsFragment.class, (Provider) () -> (AndroidInjector.Factory<NotificationSettingsFragment>) instance -> this::injectBaseFragment)
        .put(UnitImageGalleryDialogFragment.class, (Provider) () -> new UnitImageGalleryDialogFragmentBuilder())
        .put(UnitImageFullScreenGalleryDialogFragment.class, (Provider) () -> new UnitImageFullScreenGalleryDialogFragmentBuilder())
        .put(BookingUnitDetailsFragment.class, (Provider) () -> new BookingUnitDetailsFragmentBuilder())
        .put(CheckoutContactFragment.class, (Provider) () -> new CheckoutContactFragmentBuilder())
        .put(CheckoutOverviewFragment.class, (Provider) () -> new CheckoutOverviewFragmentBuilder())
        .put(CheckoutFutureStayCreditFragment.class, (Provider) () -> new CheckoutFutureStayCreditFragmentBuilder())
        .put(CheckoutPaymentFragment.class, (Provider) () -> new CheckoutPaymentFragmentBuilder())
        .put(QuoteBreakdownFragment.class, (Provider) () -> new QuoteBreakdownFragmentBuilder())
        .put(CheckoutRentalAgreementFragment.class, (Provider) () -> new CheckoutRentalAgreementFragmentBuilder())
        .put(CheckoutSuccessFragment.class, (Provider) () -> new CheckoutSuccessFragmentBuilder())
        .put(CancelReservationFragment.class, (Provider) () -> new CancelReservationFragmentBuilder())
        .put(LanroLioInfoFragment.class, (Provider) () -> new LanroLioInfoFragmentBuilder())
        .put(DorreRoInformationFragment.class, (Provider) () -> new DorreRoInformationFragmentBuilder())
        .put(RequiredActionsFragment.class, (Provider) () -> new RequiredActionsFragmentBuilder())
        .put(TripSignAgreementFragment.class, (Provider) () -> new TripSignAgreementFragmentBuilder())
        .put(RegisteredVehiclesFragment.class, (Provider) () -> new RegisteredVehiclesFragmentBuilder())
        .put(AddVehicleFragment.class, (Provider) () -> new AddVehicleFragmentBuilder())
        .put(TripReceiptFragment.class, (Provider) () -> new TripReceiptFragmentBuilder())
        .put(EarlyCheckInFragment.class, (Provider) () -> new EarlyCheckInFragmentBuilder())
        .put(IdentityVerificationFragment.class, (Provider) () -> new IdentityVerificationFragmentBuilder())
        .put(ReservationRatingFragment.class, (Provider) () -> new ReservationRatingFragmentBuilder())
        .put(PayBalanceFragment.class, (Provider) () -> new PayBalanceFragmentBuilder())
        .put(BookingPaymentFragment.class, (Provider) () -> new BookingPaymentFragmentBuilder())
        .put(JalneTecFragment.class, (Provider) () -> new JalneTecFragmentBuilder())
        .put(DorreRoPaymentFragment.class, (Provider) () -> new DorreRoPaymentFragmentBuilder())
        .build();
  }

  /**
   * Wraps a fresh map in a dispatching injector; the empty second map means no injector is keyed
   * by class-name string.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndInjectorFactory(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private ViewModelProvider.Factory viewModelFactory() {
    // Builds a new map and factory on each call. The map holds the shared provider fields, so
    // every screen's factory builds each view model the same way. Only the classes listed here are
    // handed to the factory, and the builder's number only sets its initial size.
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators =
        MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(17)
            .put(MainViewModel.class, (javax.inject.Provider) mainViewModelProvider)
            .put(app.reservation2.WebPageViewModel.class, (javax.inject.Provider) () -> withTrackers(new app.reservation2.WebPageViewModel()))
            .put(BookingDataViewModel.class, (javax.inject.Provider) bookingDataViewModelProvider)
            .put(LandingViewModel.class, (javax.inject.Provider) landingViewModelProvider)
            .put(HelpScreenViewModel.class, (javax.inject.Provider) helpScreenViewModelProvider)
            .put(ReservationsViewModel.class, (javax.inject.Provider) reservationsViewModelProvider)
            .put(ReservationsDataViewModel.class, (javax.inject.Provider) reservationsDataViewModelProvider)
            .put(FavoriteUnitsViewModel.class, (javax.inject.Provider) favoriteUnitsViewModelProvider)
            .put(AddReservationViewModel.class, (javax.inject.Provider) addReservationViewModelProvider)
            .put(GaldeTixViewModel.class, (javax.inject.Provider) galdeTixViewModelProvider)
            .put(InviteGuestViewModel.class, (javax.inject.Provider) inviteGuestViewModelProvider)
            .put(GaldeTixUnitsViewModel.class, (javax.inject.Provider) galdeTixUnitsViewModelProvider)
            .put(ReservationViewModel.class, (javax.inject.Provider) reservationViewModelProvider)
            .put(ReservationDetailsTabViewModel.class, (javax.inject.Provider) reservationDetailsTabViewModelProvider)
            .put(ReservationDetailsViewModel.class, (javax.inject.Provider) reservationDetailsViewModelProvider)
            .put(HomeGuideViewModel.class, (javax.inject.Provider) homeGuideViewModelProvider)
            .put(TripDetailsViewModel.class, (javax.inject.Provider) tripDetailsViewModelProvider)
            .put(AddressSelectionViewModel.class, (javax.inject.Provider) addressSelectionViewModelProvider)
            .put(SearchBarViewModel.class, (javax.inject.Provider) searchBarViewModelProvider)
            .put(TrendingDestinationViewModel.class, (javax.inject.Provider) trendingDestinationViewModelProvider)
            .put(RecentlyViewedHomesViewModel.class, (javax.inject.Provider) recentlyViewedHomesViewModelProvider)
            .put(NearbyDestinationsViewModel.class, (javax.inject.Provider) nearbyDestinationsViewModelProvider)
            .put(NearbyHomesViewModel.class, (javax.inject.Provider) nearbyHomesViewModelProvider)
            .put(UnitsOptionsFilterViewModel.class, (javax.inject.Provider) unitsOptionsFilterViewModelProvider)
            .put(SearchBarGuestFilterViewModel.class, (javax.inject.Provider) searchBarGuestFilterViewModelProvider)
            .put(DatesFilterViewModel.class, (javax.inject.Provider) datesFilterViewModelProvider)
            .put(UnitFavoriteActionsViewModel.class, (javax.inject.Provider) unitFavoriteActionsViewModelProvider)
            .put(BookingListViewModel.class, (javax.inject.Provider) bookingListViewModelProvider)
            .put(UnitMapViewModel.class, (javax.inject.Provider) unitMapViewModelProvider)
            .put(AccountViewModel.class, (javax.inject.Provider) accountViewModelProvider)
            .put(LoginViewModel.class, (javax.inject.Provider) loginViewModelProvider)
            .put(FeedbackViewModel.class, (javax.inject.Provider) feedbackViewModelProvider)
            .put(EditProfilePresenter.class, (javax.inject.Provider) editProfilePresenterProvider)
            .put(AboutViewModel.class, (javax.inject.Provider) aboutViewModelProvider)
            .put(AccountNotificationsViewModel.class, (javax.inject.Provider) accountNotificationsViewModelProvider)
            .put(BookingUnitDetailsViewModel.class, (javax.inject.Provider) bookingUnitDetailsViewModelProvider)
            .put(ReservationsCalendarViewModel.class, (javax.inject.Provider) reservationsCalendarViewModelProvider)
            .put(app.unitmap.UnitMapViewModel.class, (javax.inject.Provider) searchMapViewModelProvider)
            .put(WebLinkViewModel.class, (javax.inject.Provider) webLinkViewModelProvider)
            .put(CheckoutFlowViewModel.class, (javax.inject.Provider) checkoutFlowViewModelProvider)
            .put(GuestCountViewModel.class, (javax.inject.Provider) guestCountViewModelProvider)
            .put(ContactFormViewModel.class, (javax.inject.Provider) contactFormViewModelProvider)
            .put(CheckoutOverviewViewModel.class, (javax.inject.Provider) checkoutOverviewViewModelProvider)
            .put(BookingQuoteViewModel.class, (javax.inject.Provider) bookingQuoteViewModelProvider)
            .put(PaymentMethodViewModel.class, (javax.inject.Provider) paymentMethodViewModelProvider)
            .put(PriceBreakdownViewModel.class, (javax.inject.Provider) priceBreakdownViewModelProvider)
            .put(CheckoutEventViewModel.class, (javax.inject.Provider) checkoutEventViewModelProvider)
            .put(ConfirmationViewModel.class, (javax.inject.Provider) confirmationViewModelProvider)
            .put(CancelReservationViewModel.class, (javax.inject.Provider) cancelReservationViewModelProvider)
            .put(DorreRoInfoViewModel.class, (javax.inject.Provider) dorreRoInfoViewModelProvider)
            .put(RequiredActionsViewModel.class, (javax.inject.Provider) requiredActionsViewModelProvider)
            .put(TripSignAgreementViewModel.class, (javax.inject.Provider) tripSignAgreementViewModelProvider)
            .put(TripReceiptViewModel.class, (javax.inject.Provider) tripReceiptViewModelProvider)
            .put(RegisteredVehiclesViewModel.class, (javax.inject.Provider) registeredVehiclesViewModelProvider)
            .put(AddVehicleViewModel.class, (javax.inject.Provider) addVehicleViewModelProvider)
            .put(ReviewViewModel.class, (javax.inject.Provider) reviewViewModelProvider)
            .put(TripReservationHolderViewModel.class, (javax.inject.Provider) tripReservationHolderViewModelProvider)
            .put(IdvViewModel.class, (javax.inject.Provider) idvViewModelProvider)
            .put(PayBalanceViewModel.class, (javax.inject.Provider) payBalanceViewModelProvider)
            .put(PayFormViewModel.class, (javax.inject.Provider) payFormViewModelProvider)
            .put(PaymentViewModel.class, (javax.inject.Provider) bookingPaymentViewModelProvider)
            .put(JalneTecViewModel.class, (javax.inject.Provider) jalneTecViewModelProvider)
            .put(OrphanPaymentViewModel.class, (javax.inject.Provider) orphanPaymentViewModelProvider)
            .build();
    // Each injected activity or fragment gets its own factory object wrapping these creators.
    return new MiterioViewModelFactory(creators);
  }

  @Override
  public void inject(MainApplication instance) {
    // The dispatching injector is installed first, so activities, the service and fragments can
    // then be injected through the application.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    MainApplicationInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    MainApplicationInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The feature-flag client is the cached one, so screens that ask for it later see this same
    // object.
    MainApplicationInjector.injectAbTestManager(instance, abTestManagerProvider.get());
  }

  private static final class Builder extends MainApplicationSubcomponent.Builder {
    private MainApplication seedInstance;

    @Override
    public void seedInstance(MainApplication instance) {
      // A null application is rejected at once, through Preconditions, with a
      // NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainApplicationSubcomponent build() {
      // Throws IllegalStateException if no application was seeded. Each build creates new modules
      // and a new component, and with it a new set of cached instances.
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      return new AppComponentProvider(new AppModule(), new NetworkModule(), new DatabaseModule(), new StorageModule(), seedInstance);
    }
  }

  private final class MainActivityBuilder implements MainActivityModule.MainActivityBuilder {
    @Override
    public MainActivityModule create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      // The activity passed in is only null-checked; the returned injector receives it again when
      // inject is called.
      return new MainActivityInjectorImpl();
    }
  }

  private final class MainActivityInjectorImpl implements MainActivityModule {
    @Override
    public void inject(MainActivity instance) {
      // The dispatching injector is set first, so the activity's child fragments can be injected
      // through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AppInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
      AppInjector.injectTripRepository(instance, tripReservationDataRepositoryProvider.get());
      AppInjector.injectBookingRepository(instance, bookingDataRepositoryProvider.get());
      AppInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
      AppInjector.injectFavoriteActions(instance, favoriteUnitActionsProvider.get());
      MainActivityInjector.injectNetworkUtils(instance, networkMonitorProvider.get());
      // The review manager comes straight from the tracker factory and is made anew on each
      // injection.
      MainActivityInjector.injectReviewManager(instance, TrackerFactory.provideTracker(appModule, contextProvider.get()));
      // Each activity injection gets a freshly built view-model factory over the shared providers.
      MainActivityInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private void injectBaseFragment(Object fragment) {
    // The cast means every class routed to this method must extend BaseFragment, or injection
    // fails with a ClassCastException.
    BaseFragment instance = (BaseFragment) fragment;
    // Child fragments of this fragment are injected through this dispatching injector.
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
    instance.viewModelFactory = viewModelFactory();
    instance.analytics = analyticsTrackerProvider.get();
  }

  /** The fields every modal dialog's base holds: its child-fragment injector and view-model factory. */
  private void injectModalDialogFragment(Object fragment) {
    // The cast requires every class routed here to extend ModalDialogFragment. Unlike base
    // fragments, these dialogs get no tracker here.
    ModalDialogFragment instance = (ModalDialogFragment) fragment;
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    instance.viewModelFactory = viewModelFactory();
  }

  /**
   * Every fragment builder below follows one pattern: null-check the fragment, then return a
   * method reference or lambda as the single-method subcomponent. The instance given to create is
   * not kept, because inject receives it again.
   */
  private final class BookingLandingFragmentBuilder implements BookingLandingFragmentSubcomponent.BookingLandingFragmentSubcomponentBuilder {
    @Override
    public BookingLandingFragmentSubcomponent create(BookingLandingFragment instance) {
      Preconditions.checkNotNull(instance);
      // Landing, reservations, favorites and most screens below only need the base fields.
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class ReservationsFragmentBuilder implements ReservationsFragmentSubcomponent.Builder {
    @Override
    public ReservationsFragmentSubcomponent create(ReservationsFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class FavoriteUnitsFragmentBuilder implements FavoriteUnitsFragmentSubcomponent.FavoriteUnitsFragmentSubcomponentBuilder {
    @Override
    public FavoriteUnitsFragmentSubcomponent create(FavoriteUnitsFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /**
   * Image gallery dialogs, quote breakdown, rental agreement and the search filter dialogs use the
   * modal injection instead of the base one.
   */
  private final class UnitImageGalleryDialogFragmentBuilder implements UnitImageGalleryDialogFragmentSubcomponent.UnitImageGalleryDialogFragmentSubcomponentBuilder {
    @Override
    public UnitImageGalleryDialogFragmentSubcomponent create(UnitImageGalleryDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectModalDialogFragment;
    }
  }

  private final class CheckoutContactFragmentBuilder implements CheckoutContactFragmentSubcomponent.CheckoutContactFragmentSubcomponentBuilder {
    @Override
    public CheckoutContactFragmentSubcomponent create(CheckoutContactFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /**
   * Required actions, signing, vehicles, receipt, early check-in, identity and rating screens take
   * only the base fields; their view models come from the factory.
   */
  private final class RequiredActionsFragmentBuilder implements RequiredActionsFragmentSubcomponent.Factory {
    @Override
    public RequiredActionsFragmentSubcomponent create(RequiredActionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class CheckoutOverviewFragmentBuilder implements CheckoutOverviewFragmentSubcomponent.CheckoutOverviewFragmentSubcomponentBuilder {
    @Override
    public CheckoutOverviewFragmentSubcomponent create(CheckoutOverviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class TripSignAgreementFragmentBuilder implements TripSignAgreementFragmentSubcomponent.Factory {
    @Override
    public TripSignAgreementFragmentSubcomponent create(TripSignAgreementFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class CheckoutFutureStayCreditFragmentBuilder implements CheckoutFutureStayCreditFragmentSubcomponent.CheckoutFutureStayCreditFragmentSubcomponentBuilder {
    @Override
    public CheckoutFutureStayCreditFragmentSubcomponent create(CheckoutFutureStayCreditFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class RegisteredVehiclesFragmentBuilder implements RegisteredVehiclesFragmentSubcomponent.Factory {
    @Override
    public RegisteredVehiclesFragmentSubcomponent create(RegisteredVehiclesFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /**
   * The cancel screen gets the view-model factory holding the cancel view model built in
   * initialize.
   */
  private final class CancelReservationFragmentBuilder implements CancelReservationFragmentSubcomponent.Builder {
    @Override
    public CancelReservationFragmentSubcomponent create(CancelReservationFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class AddVehicleFragmentBuilder implements AddVehicleFragmentSubcomponent.Factory {
    @Override
    public AddVehicleFragmentSubcomponent create(AddVehicleFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class CheckoutPaymentFragmentBuilder implements CheckoutPaymentFragmentSubcomponent.CheckoutPaymentFragmentSubcomponentBuilder {
    @Override
    public CheckoutPaymentFragmentSubcomponent create(CheckoutPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class TripReceiptFragmentBuilder implements TripReceiptFragmentSubcomponent.Builder {
    @Override
    public TripReceiptFragmentSubcomponent create(TripReceiptFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class LanroLioInfoFragmentBuilder implements LanroLioInfoFragmentSubcomponent.Builder {
    @Override
    public LanroLioInfoFragmentSubcomponent create(LanroLioInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class EarlyCheckInFragmentBuilder implements EarlyCheckInFragmentSubcomponent.Builder {
    @Override
    public EarlyCheckInFragmentSubcomponent create(EarlyCheckInFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /**
   * Quote breakdown is a modal dialog, so it gets the dialog fields and no tracker.
   */
  private final class QuoteBreakdownFragmentBuilder implements QuoteBreakdownFragmentSubcomponent.QuoteBreakdownFragmentSubcomponentBuilder {
    @Override
    public QuoteBreakdownFragmentSubcomponent create(QuoteBreakdownFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectModalDialogFragment;
    }
  }

  private final class UnitImageFullScreenGalleryDialogFragmentBuilder implements UnitImageFullScreenGalleryDialogFragmentSubcomponent.UnitImageFullScreenGalleryDialogFragmentSubcomponentBuilder {
    @Override
    public UnitImageFullScreenGalleryDialogFragmentSubcomponent create(UnitImageFullScreenGalleryDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectModalDialogFragment;
    }
  }

  /**
   * The rental agreement is injected as a modal dialog.
   */
  private final class CheckoutRentalAgreementFragmentBuilder implements CheckoutRentalAgreementFragmentSubcomponent.CheckoutRentalAgreementFragmentSubcomponentBuilder {
    @Override
    public CheckoutRentalAgreementFragmentSubcomponent create(CheckoutRentalAgreementFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectModalDialogFragment;
    }
  }

  private final class CheckoutSuccessFragmentBuilder implements CheckoutSuccessFragmentSubcomponent.CheckoutSuccessFragmentSubcomponentBuilder {
    @Override
    public CheckoutSuccessFragmentSubcomponent create(CheckoutSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class IdentityVerificationFragmentBuilder implements IdentityVerificationFragmentSubcomponent.Builder {
    @Override
    public IdentityVerificationFragmentSubcomponent create(IdentityVerificationFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class DorreRoInformationFragmentBuilder implements DorreRoInformationFragmentSubcomponent.Builder {
    @Override
    public DorreRoInformationFragmentSubcomponent create(DorreRoInformationFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class ReservationRatingFragmentBuilder implements ReservationRatingFragmentSubcomponent.Builder {
    @Override
    public ReservationRatingFragmentSubcomponent create(ReservationRatingFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /** The fields every screen's base holds: its child-fragment injector, view-model factory and tracker. */
  private void injectEditProfileFragment(Object fragment) {
    // The base fields are set first, then two extras: the view model from the cached auth state
    // and the navigator from the environment.
    injectBaseFragment(fragment);
    EditProfileFragment instance = (EditProfileFragment) fragment;
    EditProfileFragmentInjector.injectViewModel(instance, authStateManagerProvider.get());
    EditProfileFragmentInjector.injectNavigator(instance, environmentProvider.get());
  }

  /**
   * Units, guest and dates filters are modal dialogs over the shared filter use case.
   */
  private final class UnitsOptionsFilterFragmentBuilder implements CheckoutSubcomponent.CheckoutSubcomponentBuilder {
    @Override
    public CheckoutSubcomponent create(UnitsOptionsFilterFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectModalDialogFragment;
    }
  }

  private final class SearchBarGuestFilterFragmentBuilder implements PropertyDetailsSubcomponent.PropertyDetailsSubcomponentBuilder {
    @Override
    public PropertyDetailsSubcomponent create(SearchBarGuestFilterFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectModalDialogFragment;
    }
  }

  private final class DatesFilterFragmentBuilder implements BookingFavoritesSubcomponent.BookingFavoritesSubcomponentBuilder {
    @Override
    public BookingFavoritesSubcomponent create(DatesFilterFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectModalDialogFragment;
    }
  }

  private final class RecentlyViewedHomesFragmentBuilder implements ProfileSubcomponent.ProfileSubcomponentBuilder {
    @Override
    public ProfileSubcomponent create(RecentlyViewedHomesFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class TrendingDestinationFragmentBuilder implements ReservationSubcomponent.ReservationSubcomponentBuilder {
    @Override
    public ReservationSubcomponent create(TrendingDestinationFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /**
   * Nearby and nearby homes add the location tracker after the base fields.
   */
  private final class NearbyFragmentBuilder implements BookingSubcomponent.BookingSubcomponentBuilder {
    @Override
    public BookingSubcomponent create(NearbyFragment instance) {
      Preconditions.checkNotNull(instance);
      return fragment -> {
        injectBaseFragment(fragment);
        // The cached tracker, the same instance the search bar view model holds.
        fragment.setLocationService(locationTrackerProvider.get());
      };
    }
  }

  private final class NearbyHomesFragmentBuilder implements BookingDetailsSubcomponent.BookingDetailsSubcomponentBuilder {
    @Override
    public BookingDetailsSubcomponent create(NearbyHomesFragment instance) {
      Preconditions.checkNotNull(instance);
      // Same two steps as the nearby builder: base fields first, then the shared location tracker
      // through its setter.
      return fragment -> {
        injectBaseFragment(fragment);
        fragment.setLocationService(locationTrackerProvider.get());
      };
    }
  }

  private final class AddReservationFragmentBuilder implements AddReservationFragmentSubcomponent.Builder {
    @Override
    public AddReservationFragmentSubcomponent create(AddReservationFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class GaldeTixFragmentBuilder implements SearchSubcomponent.SearchSubcomponentBuilder {
    @Override
    public SearchSubcomponent create(GaldeTixFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class InviteGuestFragmentBuilder implements InviteGuestFragmentSubcomponent.Builder {
    @Override
    public InviteGuestFragmentSubcomponent create(InviteGuestFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class ReservationFragmentBuilder implements ReservationFragmentSubcomponent.Builder {
    @Override
    public ReservationFragmentSubcomponent create(ReservationFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class ReservationDetailsFragmentBuilder implements ReservationDetailsFragmentSubcomponent.Builder {
    @Override
    public ReservationDetailsFragmentSubcomponent create(ReservationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class GettingThereFragmentBuilder implements GettingThereFragmentSubcomponent.Builder {
    @Override
    public GettingThereFragmentSubcomponent create(GettingThereFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class HomeGuideFragmentBuilder implements HomeGuideFragmentSubcomponent.Builder {
    @Override
    public HomeGuideFragmentSubcomponent create(HomeGuideFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class BookingUnitDetailsFragmentBuilder implements BookingUnitDetailsFragmentSubcomponent.BookingUnitDetailsFragmentSubcomponentBuilder {
    @Override
    public BookingUnitDetailsFragmentSubcomponent create(BookingUnitDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return fragment -> {
        injectBaseFragment(fragment);
        // Reads the locale field set in initialize, not the local used there; each injection gets
        // a new locale value from its factory.
        BookingUnitDetailsInjector.injectLocale(fragment, localeProvider.get());
      };
    }
  }

  /**
   * Home, map and results-list search bars share the base injection; their view model comes from
   * the factory.
   */
  private final class HomeSearchbarFragmentBuilder implements BookingOverviewSubcomponent.BookingOverviewSubcomponentBuilder {
    @Override
    public BookingOverviewSubcomponent create(HomeSearchbarFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class MapSearchbarFragmentBuilder implements BookingSummarySubcomponent.BookingSummarySubcomponentBuilder {
    @Override
    public BookingSummarySubcomponent create(MapSearchbarFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class ResultsListSearchbarFragmentBuilder implements PricingSubcomponent.PricingSubcomponentBuilder {
    @Override
    public PricingSubcomponent create(ResultsListSearchbarFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class BookingHostFragmentBuilder implements BookingHostFragmentSubcomponent.BookingHostFragmentSubcomponentBuilder {
    @Override
    public BookingHostFragmentSubcomponent create(BookingHostFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class SearchResultsFragmentBuilder implements BookingSearchResultSubcomponent.BookingSearchResultSubcomponentBuilder {
    @Override
    public BookingSearchResultSubcomponent create(SearchResultsFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  private final class BookingMapFragmentBuilder implements BookingReviewSubcomponent.BookingReviewSubcomponentBuilder {
    @Override
    public BookingReviewSubcomponent create(BookingMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return fragment -> {
        injectBaseFragment(fragment);
        // The map fragment takes the same cached tracker, but through a field rather than a
        // setter.
        fragment.locationService = locationTrackerProvider.get();
      };
    }
  }

  private final class LoginOptionsFragmentBuilder implements LoginOptionsFragmentSubcomponent.Builder {
    @Override
    public LoginOptionsFragmentSubcomponent create(LoginOptionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return fragment -> {
        // Login options is a modal dialog: dialog fields first, then auth state, the authorization
        // service and the environment through its members injector.
        injectModalDialogFragment(fragment);
        LoginOptionsFragmentMembersInjector.injectViewModelFactory(fragment, authStateManagerProvider.get());
        LoginOptionsFragmentMembersInjector.injectAuthService(fragment, authorizationServiceProvider.get());
        LoginOptionsFragmentMembersInjector.injectNavigator(fragment, environmentProvider.get());
      };
    }
  }

  /**
   * Pay balance takes only the base fields; its view model comes from the factory.
   */
  private final class PayBalanceFragmentBuilder implements PayBalanceFragmentSubcomponent.Factory {
    @Override
    public PayBalanceFragmentSubcomponent create(PayBalanceFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /**
   * The card payment screen's view model is the inline-built PaymentViewModel from the map.
   */
  private final class BookingPaymentFragmentBuilder implements BookingPaymentFragmentSubcomponent.BookingPaymentFragmentSubcomponentBuilder {
    @Override
    public BookingPaymentFragmentSubcomponent create(BookingPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /**
   * JalneTec and DorreRo payment screens use the base injection; their view models share the
   * fetcher and the use cases built in initialize.
   */
  private final class JalneTecFragmentBuilder implements JalneTecFragmentSubcomponent.Builder {
    @Override
    public JalneTecFragmentSubcomponent create(JalneTecFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }

  /**
   * The last mapped fragment; a new screen needs a builder like this plus its map entry.
   */
  private final class DorreRoPaymentFragmentBuilder implements DorreRoPaymentFragmentSubcomponent.Builder {
    @Override
    public DorreRoPaymentFragmentSubcomponent create(DorreRoPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return AppComponentProvider.this::injectBaseFragment;
    }
  }
}
