/*
 * Supplies the application-wide objects of the dependency graph: the analytics tracker,
 * authentication state, experiment managers, preferences, location, Play update and review
 * managers, and several Android system handles. Most providers start from the Context that
 * provideApplicationContext takes from the seeded MainApplication, so objects built here hold the
 * application context rather than an activity. Several chains run through the module:
 * SecureStorage feeds GuestSessionStore, which joins AuthorizationService to build
 * AuthStateManager. Resources feeds CommunicationIntents, which feeds LocationTracker, and
 * AnalyticsTracker feeds Experiments, AbTestManager and the trackers in AnalyticsModule. No
 * provider is scoped, so each injection calls its provider again.
 */
package app.di2

import android.content.Context
import android.content.res.Resources
import android.net.wifi.WifiManager
import app.checkout.affirm.AffirmCheckoutHandler
import app.checkout.affirm.AffirmCheckoutViewModel
import app.guest.prefs.GuestSessionPrefs
import app.guest.prefs.GuestSessionStore
import app.location.FusedLocationTracker
import app.location.LocationTracker
import app.support.CommunicationIntents
import app.support.CommunicationIntentsImpl
import app.tracking2.AnalyticsTracker
import app.tracking2.Experiments
import app.tracking2.OptimizelyExperiments
import app.tracking2.SegmentAnalyticsTracker
import net.openid.appauth.AppAuthConfiguration
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.miterio.app.MainApplication
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import dagger.Module
import dagger.Provides
import data.vacasa.VacasaEnvironment
import net.openid.appauth.AuthorizationService
import com.google.android.play.core.review.ReviewManager
import abtest.AbTestManager
import abtest.AbTestManagerImpl
import auth.AuthStateManager
import auth.AuthStateManagerImpl
import events.EventTracker
import app.security.SecureStorage
import app.security.SecureStorageImpl
import java.util.Locale

@Module
class AppModule {

    @Provides
    fun provideAnalytics(
        context: Context,
        endpoint: VacasaEnvironment
    ): AnalyticsTracker = SegmentAnalyticsTracker(context, endpoint)

    @Provides
    fun provideSessionManager(
        appPreferenceStorage: GuestSessionStore,
        endpoint: VacasaEnvironment,
        authService: AuthorizationService
    ): AuthStateManager = AuthStateManagerImpl(appPreferenceStorage, endpoint, authService)

    /**
     * The return type is inferred as AuthorizationService, which is the type provideSessionManager
     * asks for; the configuration sets the library's default connection builder for the service's
     * network connections.
     */
    @Provides
    fun provideAuthService(
        context: Context
    ) = AuthorizationService(
        context, AppAuthConfiguration.Builder().setConnectionBuilder(DefaultConnectionBuilder.INSTANCE).build()
    )

    @Provides
    fun provideApplicationContext(
        application: MainApplication
    ): Context = application.applicationContext

    /**
     * Configuration.locales is a LocaleList, and index 0 is the user's most preferred locale; this
     * property needs API level 24 or higher.
     */
    @Provides
    fun provideLocale(
        context: Context
    ): Locale = context.resources.configuration.locales[0]

    @Provides
    fun provideFirebaseAnalytics(
        context: Context
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    fun provideEventTracker() = EventTracker()

    @Provides
    fun provideResources(
        context: Context
    ): Resources = context.resources

    @Provides
    fun provideAnalyticsTracker(
        context: Context,
        analytics: AnalyticsTracker,
        endpoint: VacasaEnvironment
    ): Experiments = OptimizelyExperiments(
        context, analytics, endpoint
    )

    @Provides
    fun provideApiInterceptor(
        context: Context,
        analytics: AnalyticsTracker,
        endpoint: VacasaEnvironment
    ): AbTestManager = AbTestManagerImpl(context, analytics, endpoint, "2.0.65(137)")

    @Provides
    fun provideResourceProvider(
        resources: Resources
    ): CommunicationIntents = CommunicationIntentsImpl(resources)

    /**
     * Preferences read and write through the SecureStorage that provideSecureStorage below binds.
     */
    @Provides
    fun provideAppPreferences(
        context: Context,
        secureStorage: SecureStorage
    ): GuestSessionStore = GuestSessionPrefs(context, secureStorage)

    @Provides
    fun provideUpdateManager(application: MainApplication): AppUpdateManager = AppUpdateManagerFactory.create(application)

    @Provides
    fun provideEndpointClient(
        context: Context,
        endpoint: VacasaEnvironment
    ): AffirmCheckoutHandler = AffirmCheckoutViewModel(context, endpoint)

    @Provides
    fun provideRatingTracker(
        context: Context,
        androidInternals: CommunicationIntents
    ): LocationTracker = FusedLocationTracker(context, androidInternals)

    @Provides
    fun provideReviewManager(context: Context): ReviewManager =
        com.google.android.play.core.review.ReviewManagerFactory.create(context)

    @Provides
    fun provideSecureStorage(context: Context): SecureStorage = SecureStorageImpl(context)

    /**
     * getSystemService returns an untyped object, so the result is cast; the lookup goes through
     * applicationContext again even though the injected Context is already the application
     * context.
     */
    @Provides
    fun provideWifiManager(context: Context): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
