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

/**
 * The app's component, in the form Dagger generates for a {@code @Singleton @Component} whose
 * modules are AppModule, AnalyticsModule, NetworkModule, DatabaseModule and StorageModule. This
 * build runs no annotation processing, so it is written by hand: it builds each object through the
 * modules' factories, keeps the {@code @Singleton} bindings in DoubleCheck providers, fills fields
 * through the members injectors, and serves the AndroidInjector of each activity, service and
 * fragment that the app injects.
 */
public final class AppComponentProvider implements MainApplicationSubcomponent {
  private final AppModule appModule;

  private final NetworkModule networkModule;

  private Provider<MainApplication> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<VacasaEnvironment> environmentProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<SecureStorage> secureStorageProvider;

  private Provider<GuestSessionStore> guestSessionStoreProvider;

  private Provider<AuthorizationService> authorizationServiceProvider;

  private Provider<AuthStateManager> authStateManagerProvider;

  private Provider<Experiments> experimentsProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourceLoader> resourceLoaderProvider;

  private Provider<CacheInterceptor> cacheInterceptorProvider;

  private Provider<MiterioDatabase> databaseProvider;

  private Provider<TripReservationDao> tripReservationDaoProvider;

  private Provider<BookingDao> bookingDaoProvider;

  private Provider<Retrofit> newMobileApiRetrofitProvider;

  private Provider<Retrofit> ecomRetrofitProvider;

  private Provider<Retrofit> tripApiRetrofitProvider;

  private Provider<TripReservationDataSource> tripReservationRemoteSourceProvider;

  private Provider<TripReservationDataSource> tripReservationLocalSourceProvider;

  private Provider<TripReservationDataRepository> tripReservationDataRepositoryProvider;

  private Provider<BookingDataSource2> bookingRemoteSourceProvider;

  private Provider<BookingDataSource2> bookingLocalSourceProvider;

  private Provider<BookingDataRepository> bookingDataRepositoryProvider;

  private Provider<FavoriteUnitActions> favoriteUnitActionsProvider;

  private Provider<RemoteLoginSource> remoteLoginSourceProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<ReviewPrompt> reviewPromptProvider;

  private Provider<LoginNotificationActions> loginNotificationActionsProvider;

  private Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<BookingDataViewModel> bookingDataViewModelProvider;

  private Provider<LandingViewModel> landingViewModelProvider;

  private Provider<HelpScreenViewModel> helpScreenViewModelProvider;

  private Provider<app.reservation.ReservationRepository> reservationLocalSourceProvider;

  private Provider<ReservationApi> reservationRemoteSourceProvider;

  private Provider<ReservationRepository> reservationRepositoryProvider;

  private Provider<TelveBexRepository> telveBexRepositoryProvider;

  private Provider<ReservationsViewModel> reservationsViewModelProvider;

  private Provider<ReservationsDataViewModel> reservationsDataViewModelProvider;

  private Provider<BookingUnitDetailsViewModel> bookingUnitDetailsViewModelProvider;

  private Provider<ReservationsCalendarViewModel> reservationsCalendarViewModelProvider;

  private Provider<UnitMapViewModel> unitMapViewModelProvider;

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

  private AppComponentProvider(AppModule appModule, NetworkModule networkModule,
      DatabaseModule databaseModule, StorageModule storageModule, MainApplication application) {
    this.appModule = appModule;
    this.networkModule = networkModule;
    initialize(databaseModule, storageModule, application);
  }

  public static MainApplicationSubcomponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(DatabaseModule databaseModule, StorageModule storageModule,
      MainApplication application) {
    this.applicationProvider = InstanceFactory.create(application);
    this.contextProvider = ContextFactory.create(appModule, applicationProvider);
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(storageModule, contextProvider);
    this.environmentProvider = StorageRepositoryFactory.create(storageModule, contextProvider, sharedPreferencesProvider);
    this.analyticsTrackerProvider = SessionFactory.create(appModule, contextProvider, environmentProvider);
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(appModule, contextProvider);
    this.secureStorageProvider = StorageFactory.create(appModule, contextProvider);
    this.guestSessionStoreProvider = DatabaseFactory.create(appModule, contextProvider, secureStorageProvider);
    this.authorizationServiceProvider = AuthServiceFactory.create(appModule, contextProvider);
    this.authStateManagerProvider = DoubleCheck.provider(OAuthFactory.create(appModule, guestSessionStoreProvider, environmentProvider, authorizationServiceProvider));
    this.experimentsProvider = ManagerFactory.create(appModule, contextProvider, analyticsTrackerProvider, environmentProvider);
    this.networkMonitorProvider = DoubleCheck.provider(app.core.ContextFactory.create(contextProvider));
    this.resourceLoaderProvider = StorageGatewayFactory.create(storageModule, contextProvider);
    this.cacheInterceptorProvider = DoubleCheck.provider(StorageClientFactory.create(storageModule));
    this.databaseProvider = DoubleCheck.provider(app.di.DatabaseFactory.create(databaseModule, contextProvider));
    this.tripReservationDaoProvider = TripReservationDaoFactory.create(databaseModule, databaseProvider);
    this.bookingDaoProvider = BookingDaoFactory.create(databaseModule, databaseProvider);
    this.newMobileApiRetrofitProvider = DoubleCheck.provider(HttpClientFactory.create(networkModule, contextProvider, environmentProvider, authStateManagerProvider, resourceLoaderProvider, cacheInterceptorProvider, guestSessionStoreProvider));
    this.ecomRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, contextProvider, environmentProvider, resourceLoaderProvider, authStateManagerProvider, cacheInterceptorProvider, guestSessionStoreProvider));
    this.tripApiRetrofitProvider = DoubleCheck.provider(app.di.ApiServiceFactory.create(networkModule, contextProvider, environmentProvider, resourceLoaderProvider, authStateManagerProvider, cacheInterceptorProvider, guestSessionStoreProvider));
    this.tripReservationRemoteSourceProvider = DoubleCheck.provider(() -> networkModule.provideTripReservationRemoteSource(networkMonitorProvider.get(), tripApiRetrofitProvider.get(), tripReservationDaoProvider.get()));
    this.tripReservationLocalSourceProvider = DoubleCheck.provider(TripReservationDataSourceFactory.create(networkModule, tripReservationDaoProvider));
    this.tripReservationDataRepositoryProvider = DoubleCheck.provider(TripFactory.create(networkModule, tripReservationRemoteSourceProvider, tripReservationLocalSourceProvider, networkMonitorProvider, guestSessionStoreProvider));
    this.bookingRemoteSourceProvider = DoubleCheck.provider(app.di.BookingRepositoryFactory.create(networkModule, networkMonitorProvider, newMobileApiRetrofitProvider, ecomRetrofitProvider, bookingDaoProvider));
    this.bookingLocalSourceProvider = DoubleCheck.provider(BookingDataSourceFactory.create(networkModule, bookingDaoProvider));
    this.bookingDataRepositoryProvider = DoubleCheck.provider(ReservationRepositoryFactory.create(networkModule, bookingRemoteSourceProvider, bookingLocalSourceProvider, guestSessionStoreProvider, tripReservationDataRepositoryProvider, authStateManagerProvider));
    this.favoriteUnitActionsProvider = BookingRepositoryFactory.create(new UnitProviders(), authStateManagerProvider, analyticsTrackerProvider, bookingDataRepositoryProvider);
    this.remoteLoginSourceProvider = DoubleCheck.provider(app.di.SessionFactory.create(networkModule, networkMonitorProvider, newMobileApiRetrofitProvider, authStateManagerProvider, authorizationServiceProvider, environmentProvider));
    this.loginRepositoryProvider = DoubleCheck.provider(ListingFactory.create(networkModule, remoteLoginSourceProvider, guestSessionStoreProvider));
    this.reviewPromptProvider = DoubleCheck.provider(ReviewPromptDelegate::new);
    this.loginNotificationActionsProvider = DoubleCheck.provider(LoginNotificationActionsDelegate::new);
    this.deepLinkHandlerProvider = DoubleCheck.provider(() -> new DeepLinkHandler(analyticsTrackerProvider.get(), guestSessionStoreProvider.get()));
    this.mainViewModelProvider = ServiceFactory.create(loginRepositoryProvider, environmentProvider, guestSessionStoreProvider, contextProvider, experimentsProvider, reviewPromptProvider, loginNotificationActionsProvider, deepLinkHandlerProvider, networkMonitorProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<android.content.res.Resources> resourcesProvider = ResourcesFactory.create(appModule, contextProvider);
    Provider<app.booking.search.SearchBarFilterUseCase> searchBarFilterUseCaseProvider = ReservationFactory.create(bookingDataRepositoryProvider, ResourcesProviderFactory.create(resourcesProvider), ResourceHelperFactory.create(resourcesProvider));
    this.bookingDataViewModelProvider = BookingViewModelFactory.create(bookingDataRepositoryProvider, searchBarFilterUseCaseProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.landingViewModelProvider = () -> {
      LandingViewModel instance = new LandingViewModel(guestSessionStoreProvider.get(), experimentsProvider.get());
      FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    };
    Provider<com.miterio.model.dao.HelpDao> helpDaoProvider = HelpDaoFactory.create(databaseModule, databaseProvider);
    Provider<HelpDataSource> helpRemoteSourceProvider = DoubleCheck.provider(HelpRepositoryFactory.create(networkModule, networkMonitorProvider, newMobileApiRetrofitProvider, helpDaoProvider));
    Provider<HelpDataSource> helpLocalSourceProvider = DoubleCheck.provider(HelpDataSourceFactory.create(networkModule, helpDaoProvider));
    Provider<HelpRepository> helpRepositoryProvider = DoubleCheck.provider(HelpUseCaseFactory.create(networkModule, helpRemoteSourceProvider, helpLocalSourceProvider, networkMonitorProvider));
    Provider<CommunicationIntents> communicationIntentsProvider = PreferencesFactory.create(appModule, resourcesProvider);
    this.helpScreenViewModelProvider = FeedbackFactory.create(app.help2.ServiceFactory.create(contextProvider, helpRepositoryProvider), communicationIntentsProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.reservationLocalSourceProvider = () -> new ReservationRepositoryImpl(tripReservationDaoProvider.get());
    this.reservationRemoteSourceProvider = () -> new ReservationsRemoteSourceImpl(newMobileApiRetrofitProvider.get(), ecomRetrofitProvider.get(), tripApiRetrofitProvider.get());
    this.reservationRepositoryProvider = DoubleCheck.provider(PreferenceFactory.create(networkModule, reservationLocalSourceProvider, reservationRemoteSourceProvider));
    Provider<TelveBexRemoteSource> telveBexRemoteSourceProvider = () -> new TelveBexRemoteSourceImplementation(tripApiRetrofitProvider.get());
    this.telveBexRepositoryProvider = DoubleCheck.provider(ConfigFactory.create(networkModule, telveBexRemoteSourceProvider));
    Provider<DorreRoUseCase> dorreRoUseCaseProvider = DoubleCheck.provider(GatewayFactory.create(reservationRepositoryProvider, telveBexRepositoryProvider));
    this.reservationsViewModelProvider = SessionModelFactory.create(authStateManagerProvider, dorreRoUseCaseProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<ReservationFetcher> reservationFetcherProvider = () -> new ReservationFetcher(reservationRepositoryProvider.get());
    Provider<GetReservationsUseCase> getReservationsUseCaseProvider = () -> new GetReservationsUseCase(reservationRepositoryProvider.get());
    this.reservationsDataViewModelProvider = AddReservationPresenterFactory.create(reservationFetcherProvider, getReservationsUseCaseProvider, authStateManagerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.favoriteUnitsViewModelProvider = ReservationRatingViewModelFactory.create(bookingDataRepositoryProvider, authStateManagerProvider, favoriteUnitActionsProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.bookingUnitDetailsViewModelProvider = BookingUnitDetailsViewModelFactory.create(bookingDataRepositoryProvider, guestSessionStoreProvider, favoriteUnitActionsProvider, ApiServiceFactory.create(appModule, contextProvider, environmentProvider), analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<Locale> localeProvider = LocaleFactory.create(appModule, contextProvider);
    this.reservationsCalendarViewModelProvider = () -> new ReservationsCalendarViewModel(new BookingCalendarSource(bookingDataRepositoryProvider.get()), localeProvider.get(), contextProvider.get());
    this.unitMapViewModelProvider = BookingOptionsFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.webLinkViewModelProvider = BookingSummaryFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<AffirmCheckoutHandler> affirmCheckoutHandlerProvider = ApiServiceFactory.create(appModule, contextProvider, environmentProvider);
    Provider<ReservationPresenter> reservationPresenterProvider = ReservationPresenterFactory.create(reservation2.ReservationRepositoryFactory.create(networkMonitorProvider, newMobileApiRetrofitProvider));
    this.checkoutFlowViewModelProvider = checkout.ResourcesFactory.create(bookingDataRepositoryProvider, resourcesProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.contactFormViewModelProvider = checkout.LocaleFactory.create(LocaleFactory.create(appModule, contextProvider), analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.checkoutOverviewViewModelProvider = CheckoutOverviewViewModelFactory.create(reservationPresenterProvider, affirmCheckoutHandlerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.bookingQuoteViewModelProvider = BookingQuoteViewModelFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.paymentMethodViewModelProvider = PaymentMethodViewModelFactory.create(affirmCheckoutHandlerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.priceBreakdownViewModelProvider = PriceBreakdownViewModelFactory.create(affirmCheckoutHandlerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.checkoutEventViewModelProvider = CheckoutEventViewModelFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.confirmationViewModelProvider = ConfirmationViewModelFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<CancelReservationUseCase> cancelReservationUseCaseProvider = () -> new CancelReservationUseCase(reservationRepositoryProvider.get());
    this.cancelReservationViewModelProvider = CancelReservationViewModelFactory.create(cancelReservationUseCaseProvider, resourcesProvider, CacheFactory.create(new AnalyticsModule(), analyticsTrackerProvider));
    Provider<dorrero.DorreRoTracker> dorreRoTrackerProvider = SchedulerFactory.create(new AnalyticsModule(), analyticsTrackerProvider);
    this.dorreRoInfoViewModelProvider = () -> new DorreRoInfoViewModel(dorreRoUseCaseProvider.get(), dorreRoTrackerProvider.get());
    Provider<requiredactions.analytics.RequiredActionsAnalytics> requiredActionsAnalyticsProvider = app.di2.ClientFactory.create(new app.di2.AnalyticsModule(), analyticsTrackerProvider, reservationRepositoryProvider);
    this.requiredActionsViewModelProvider = RequiredActionsPresenterFactory.create(reservationFetcherProvider, resourcesProvider, communicationIntentsProvider, requiredActionsAnalyticsProvider);
    this.tripSignAgreementViewModelProvider = CheckInViewModelFactory.create(tripReservationDataRepositoryProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    Provider<PayBalanceUseCase> payBalanceUseCaseProvider = () -> new PayBalanceUseCase(reservationRepositoryProvider.get());
    this.payBalanceViewModelProvider = PaymentViewModelFactory.create(reservationFetcherProvider, payBalanceUseCaseProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.tripReceiptViewModelProvider = TripReceiptFactory.create(tripReservationDataRepositoryProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
    // The vehicle and identity view models have no factory class: built here, then their tracker set as the factories do.
    this.registeredVehiclesViewModelProvider = () -> withTrackers(new RegisteredVehiclesViewModel(tripReservationDataRepositoryProvider.get()));
    this.addVehicleViewModelProvider = () -> withTrackers(new AddVehicleViewModel());
    this.idvViewModelProvider = () -> withTrackers(new IdvViewModel());
    this.reviewViewModelProvider = ReservationRatingFragmentFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
    this.tripReservationHolderViewModelProvider = EarlyCheckInPresenterFactory.create(analyticsTrackerProvider, firebaseAnalyticsProvider);
  }

  private <T extends app.modal.ModalViewModel> T withTrackers(T viewModel) {
    FragmentInjector.injectTracker(viewModel, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(viewModel, firebaseAnalyticsProvider.get());
    return viewModel;
  }

  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndInjectorFactory() {
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(13)
        .put(MainActivity.class, (Provider) () -> new MainActivityBuilder())
        .put(ErrorActivity.class, (Provider) () -> (ErrorActivityModule.ErrorActivityBuilder) instance -> activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
          activity.analytics = analyticsTrackerProvider.get();
        })
        .put(PreferencesActivity.class, (Provider) () -> (ResourceActivityModule.ResourceActivityBuilder) instance -> activity ->
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject()))
        .put(QaSettingsFragment.class, (Provider) () -> (QaSettingsFragmentSubcomponent.Factory) instance -> fragment -> {
          fragment.tripRepository = tripReservationDataRepositoryProvider.get();
          fragment.bookingRepository = bookingDataRepositoryProvider.get();
          fragment.appPreferenceStorage = guestSessionStoreProvider.get();
        })
        .put(MiterioFirebaseMessagingService.class, (Provider) () -> (MessagingServiceModule.MessagingServiceBuilder) instance -> service -> { })
        .put(BookingLandingFragment.class, (Provider) () -> new BookingLandingFragmentBuilder())
        .put(HelpScreenFragment.class, (Provider) () -> (AndroidInjector.Factory<HelpScreenFragment>) instance -> this::injectBaseFragment)
        .put(ReservationsFragment.class, (Provider) () -> new ReservationsFragmentBuilder())
        .put(FavoriteUnitsFragment.class, (Provider) () -> new FavoriteUnitsFragmentBuilder())
        .put(UnitImageGalleryDialogFragment.class, (Provider) () -> new UnitImageGalleryDialogFragmentBuilder())
        .put(UnitImageFullScreenGalleryDialogFragment.class, (Provider) () -> new UnitImageFullScreenGalleryDialogFragmentBuilder())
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
        .build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndInjectorFactory(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private ViewModelProvider.Factory viewModelFactory() {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators =
        MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(16)
            .put(MainViewModel.class, (javax.inject.Provider) mainViewModelProvider)
            .put(BookingDataViewModel.class, (javax.inject.Provider) bookingDataViewModelProvider)
            .put(LandingViewModel.class, (javax.inject.Provider) landingViewModelProvider)
            .put(HelpScreenViewModel.class, (javax.inject.Provider) helpScreenViewModelProvider)
            .put(ReservationsViewModel.class, (javax.inject.Provider) reservationsViewModelProvider)
            .put(ReservationsDataViewModel.class, (javax.inject.Provider) reservationsDataViewModelProvider)
            .put(FavoriteUnitsViewModel.class, (javax.inject.Provider) favoriteUnitsViewModelProvider)
            .put(BookingUnitDetailsViewModel.class, (javax.inject.Provider) bookingUnitDetailsViewModelProvider)
            .put(ReservationsCalendarViewModel.class, (javax.inject.Provider) reservationsCalendarViewModelProvider)
            .put(UnitMapViewModel.class, (javax.inject.Provider) unitMapViewModelProvider)
            .put(WebLinkViewModel.class, (javax.inject.Provider) webLinkViewModelProvider)
            .put(CheckoutFlowViewModel.class, (javax.inject.Provider) checkoutFlowViewModelProvider)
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
            .build();
    return new MiterioViewModelFactory(creators);
  }

  @Override
  public void inject(MainApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    MainApplicationInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    MainApplicationInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    MainApplicationInjector.injectAbTestManager(instance, HelperFactory.provideHelper(appModule, contextProvider.get(), analyticsTrackerProvider.get(), environmentProvider.get()));
  }

  private static final class Builder extends MainApplicationSubcomponent.Builder {
    private MainApplication seedInstance;

    @Override
    public void seedInstance(MainApplication instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainApplicationSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      return new AppComponentProvider(new AppModule(), new NetworkModule(), new DatabaseModule(), new StorageModule(), seedInstance);
    }
  }

  private final class MainActivityBuilder implements MainActivityModule.MainActivityBuilder {
    @Override
    public MainActivityModule create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivityInjectorImpl();
    }
  }

  private final class MainActivityInjectorImpl implements MainActivityModule {
    @Override
    public void inject(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AppInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
      AppInjector.injectTripRepository(instance, tripReservationDataRepositoryProvider.get());
      AppInjector.injectBookingRepository(instance, bookingDataRepositoryProvider.get());
      AppInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
      AppInjector.injectFavoriteActions(instance, favoriteUnitActionsProvider.get());
      MainActivityInjector.injectNetworkUtils(instance, networkMonitorProvider.get());
      MainActivityInjector.injectReviewManager(instance, TrackerFactory.provideTracker(appModule, contextProvider.get()));
      MainActivityInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  /** The fields every screen's base holds: its child-fragment injector, view-model factory and tracker. */
  private void injectBaseFragment(Object fragment) {
    BaseFragment instance = (BaseFragment) fragment;
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
    instance.viewModelFactory = viewModelFactory();
    instance.analytics = analyticsTrackerProvider.get();
  }

  /** The fields every modal dialog's base holds: its child-fragment injector and view-model factory. */
  private void injectModalDialogFragment(Object fragment) {
    ModalDialogFragment instance = (ModalDialogFragment) fragment;
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    instance.viewModelFactory = viewModelFactory();
  }

  private final class BookingLandingFragmentBuilder implements BookingLandingFragmentSubcomponent.BookingLandingFragmentSubcomponentBuilder {
    @Override
    public BookingLandingFragmentSubcomponent create(BookingLandingFragment instance) {
      Preconditions.checkNotNull(instance);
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
}
