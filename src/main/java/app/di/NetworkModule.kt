/*
 * Dagger providers for the app's HTTP clients and for the data sources and repositories built on
 * them. Each @Named Retrofit gets its own OkHttpClient with the same chain: AuthInterceptor,
 * MockUnitsInterceptor and a logger as application interceptors, a header helper as network
 * interceptor, and 30-second connect, read and write timeouts. The clients differ in base URL,
 * header helper and Gson date handling. Sources reach repositories through qualifier strings, so
 * each name on a parameter must match the @Named of exactly one binding. Every provider here is
 * @Singleton, so each object is built once per component.
 */
package app.di

import android.content.Context
import android.content.pm.ApplicationInfo
import auth.AuthStateManager
import app.booking2.BookingDataRepository
import app.booking2.BookingDataSource2
import app.booking2.OfflineBookingDataSource
import app.booking2.NetworkBookingDataSource
import app.core.AuthInterceptor
import app.core.NetworkMonitor
import mockserver.ResourceLoader
import app.core.GsonFactory
import app.guest.prefs.GuestSessionStore
import app.mock.network.MockUnitsInterceptor
import app.mock.runtime.CacheInterceptor
import app.payment.TelveBexRemoteSource
import app.reservation.ReservationApi
import app.reservation.ReservationRepository as ReservationLocalSource
import app.reservation.repository.ReservationRepository
import app.reservation.repository.ReservationsRepositoryImplementation
import app.trip.NetworkTripReservationsDataSource
import app.trip.OfflineTripReservationsDataSource
import app.trip.TripReservationDataRepository
import app.trip.TripReservationDataSource
import com.miterio.model.dao.BookingDao
import com.miterio.model.dao.HelpDao
import com.miterio.model.dao.TripReservationDao
import dagger.Module
import dagger.Provides
import data.vacasa.VacasaEnvironment
import datalayer.login.LoginRepository
import datalayer.login.NetworkLoginSource
import datalayer.login.RemoteLoginSource
import help.datasource.HelpDataSource
import help.datasource.HelpRepository
import help.datasource.NetworkHelpDataSource
import help.datasource.OfflineHelpDataSource
import net.openid.appauth.AuthorizationService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telvebex.TelveBexRepository
import telvebex.TelveBexRepositoryImpl
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetworkModule {

    /**
     * Rebuilt for every request from the device's comma-separated locale list. For locales en-US
     * and fr-FR the result is "en-US;q=1.0, fr-FR;q=0.99".
     */
    private fun buildAcceptLanguageHeader(context: Context): String {

        val languages = context.resources.configuration.locales.toLanguageTags().split(",")

        // Each following locale gets a slightly lower quality weight
        return languages.mapIndexed { index, language ->
            val quality = 1.0 - (index.toFloat() * 0.01)
            "$language;q=$quality"
        }.joinToString(", ")
    }

    /**
     * Tests the debuggable bit in the application's flags; this decides the log level of all four
     * clients below.
     */
    private fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Client under NEW_MOBILE_API, used by the help, login and remote booking sources: plain JSON
     * headers, ecommerceBaseUrl as base and the date-time Gson converter.
     */
    @Provides
    @Singleton
    @Named("NEW_MOBILE_API")
    fun provideApiRetrofit(
        context: Context,
        endpoint: VacasaEnvironment,
        authStateManager: AuthStateManager,
        fileLoader: ResourceLoader,
        runtimeMocks: CacheInterceptor,
        appPreferenceStorage: GuestSessionStore
    ): Retrofit {
        // In debuggable builds, BODY logs the full headers and bodies of every call as seen at the application stage.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = if (isDebuggable(context)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // OkHttp rejects a list without HTTP_1_1; HTTP/2 is used only when the server agrees to it
        // during the TLS handshake.
        val protocols = arrayListOf(Protocol.HTTP_1_1, Protocol.HTTP_2)

        // Application interceptors run in the order added. The network interceptor runs after all
        // of them, once per network attempt, and not at all for a response that an earlier
        // interceptor returns without calling proceed.
        val okHttpClient = OkHttpClient.Builder()
            .protocols(protocols)
            .addInterceptor(AuthInterceptor(context, appPreferenceStorage))
            .addInterceptor(MockUnitsInterceptor(endpoint, fileLoader, runtimeMocks))
            .addNetworkInterceptor {
                // Because these headers are added at the network stage, they are rebuilt on each
                // redirect or retry, and the access token is read at that moment.
                addJsonHeaders(appPreferenceStorage, context, authStateManager, it)
            }
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

        // Retrofit's baseUrl throws if the URL's path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(endpoint.ecommerceBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory().createGsonForDateTime()))
            .build()
    }

    /**
     * Headers for plain JSON calls. The body's own Content-Type is kept; addHeader appends the
     * others, so a header the request already carries is sent twice rather than replaced.
     */
    private fun addJsonHeaders(
        appPreferenceStorage: GuestSessionStore,
        context: Context,
        authStateManager: AuthStateManager,
        chain: Interceptor.Chain
    ): Response {
        val oldRequest = chain.request()
        // header() replaces rather than appends, so exactly one Content-Type is sent. A request
        // that has none, such as one without a body, gets application/json.
        val newRequest = oldRequest.newBuilder()
            .addHeader("Accept", "application/json")
            .header("Content-Type", oldRequest.header("Content-Type") ?: "application/json")
            .addHeader(
                "X-Accept-Currency",
                appPreferenceStorage.userCurrency()
            )
            .addHeader("Accept-Language", buildAcceptLanguageHeader(context))

        newRequest.addHeader(
            "X-App-Install-ID",
            appPreferenceStorage.appInstallIdentifier()
        )

        // When getAccessToken returns null, this step adds no Authorization header and the request
        // still goes out.
        authStateManager.getAccessToken()?.let {
            newRequest.addHeader("Authorization", "Bearer $it")
        }

        // The rebuilt request continues down the chain, and the response is returned unchanged.
        return chain.proceed(newRequest.build())
    }

    /**
     * Header set for the ECOM client: the JSON:API media type for Accept and the default
     * Content-Type, plus currency, Accept-Language, install ID and the environment's x-api-key,
     * and a bearer Authorization header when a token exists.
     */
    private fun addJsonApiHeaders(
        appPreferenceStorage: GuestSessionStore,
        context: Context,
        endpoint: VacasaEnvironment,
        authStateManager: AuthStateManager,
        chain: Interceptor.Chain
    ): Response {
        val oldRequest = chain.request()
        val newRequest = oldRequest.newBuilder()
            .addHeader("Accept", "application/vnd.api+json")
            .header("Content-Type", oldRequest.header("Content-Type") ?: "application/vnd.api+json")
            .addHeader(
                "X-Accept-Currency",
                appPreferenceStorage.userCurrency()
            )
            .addHeader("Accept-Language", buildAcceptLanguageHeader(context))
            .addHeader("x-api-key", endpoint.apiKey)

        newRequest.addHeader(
            "X-App-Install-ID",
            appPreferenceStorage.appInstallIdentifier()
        )

        authStateManager.getAccessToken()?.let {
            newRequest.addHeader("Authorization", "Bearer $it")
        }

        return chain.proceed(newRequest.build())
    }

    /**
     * Used by the ECOM_GSON client; it adds the same headers, in the same order, as
     * addJsonApiHeaders.
     */
    private fun addEcomJsonApiHeaders(
        appPreferenceStorage: GuestSessionStore,
        context: Context,
        endpoint: VacasaEnvironment,
        authStateManager: AuthStateManager,
        chain: Interceptor.Chain
    ): Response {
        val oldRequest = chain.request()
        val newRequest = oldRequest.newBuilder()
            .addHeader("Accept", "application/vnd.api+json")
            .header("Content-Type", oldRequest.header("Content-Type") ?: "application/vnd.api+json")
            .addHeader(
                "X-Accept-Currency",
                appPreferenceStorage.userCurrency()
            )
            .addHeader("Accept-Language", buildAcceptLanguageHeader(context))
            .addHeader("x-api-key", endpoint.apiKey)

        newRequest.addHeader(
            "X-App-Install-ID",
            appPreferenceStorage.appInstallIdentifier()
        )

        authStateManager.getAccessToken()?.let {
            newRequest.addHeader("Authorization", "Bearer $it")
        }

        return chain.proceed(newRequest.build())
    }

    /**
     * Used by the TRIP_API client. Unlike the two helpers above, it sends no currency,
     * Accept-Language or x-api-key, only the media types, install ID and bearer token, so it needs
     * neither Context nor the environment.
     */
    private fun addBasicJsonApiHeaders(
        appPreferenceStorage: GuestSessionStore,
        authStateManager: AuthStateManager,
        chain: Interceptor.Chain
    ): Response {
        val oldRequest = chain.request()
        val newRequest = oldRequest.newBuilder()
            .addHeader("Accept", "application/vnd.api+json")
            .header("Content-Type", oldRequest.header("Content-Type") ?: "application/vnd.api+json")

        newRequest.addHeader(
            "X-App-Install-ID",
            appPreferenceStorage.appInstallIdentifier()
        )

        authStateManager.getAccessToken()?.let {
            newRequest.addHeader("Authorization", "Bearer $it")
        }

        return chain.proceed(newRequest.build())
    }

    /**
     * Offline trip source backed by the Room DAO; it is one of two TripReservationDataSource
     * bindings, told apart only by qualifier.
     */
    @Provides
    @Singleton
    @Named("TRIP_OFFLINE_SOURCE")
    fun provideTripReservationLocalSource(tripReservationDao: TripReservationDao): TripReservationDataSource {
        return OfflineTripReservationsDataSource(tripReservationDao)
    }

    /**
     * Both sources have type TripReservationDataSource, so only the qualifiers decide which
     * argument is remote and which is offline. Swapping them still compiles and reverses their
     * roles.
     */
    @Provides
    @Singleton
    fun provideTripReservationRepository(
        @Named("TRIP_REMOTE_SOURCE") remoteDataSource: TripReservationDataSource,
        @Named("TRIP_OFFLINE_SOURCE") offlineDataSource: TripReservationDataSource,
        networkUtils: NetworkMonitor,
        appPreferenceStorage: GuestSessionStore
    ): TripReservationDataRepository {
        return TripReservationDataRepository(
            remoteDataSource,
            offlineDataSource,
            networkUtils,
            appPreferenceStorage
        )
    }

    /**
     * Remote trip source that calls tripApiBaseUrl through the TRIP_API client and also receives
     * the TripReservationDao.
     */
    @Provides
    @Singleton
    @Named("TRIP_REMOTE_SOURCE")
    fun provideTripReservationRemoteSource(
        networkUtils: NetworkMonitor,
        @Named("TRIP_API") retrofit: Retrofit,
        tripReservationDao: TripReservationDao
    ): TripReservationDataSource {
        return NetworkTripReservationsDataSource(
            networkUtils,
            retrofit,
            tripReservationDao
        )
    }

    /**
     * ReservationLocalSource is an import alias for app.reservation.ReservationRepository, a
     * different type from the returned app.reservation.repository.ReservationRepository. Both
     * parameters are bound by type, without qualifiers.
     */
    @Provides
    @Singleton
    fun provideReservationsRepository(
        reservationsLocalSource: ReservationLocalSource,
        reservationsRemoteSource: ReservationApi
    ): ReservationRepository {
        return ReservationsRepositoryImplementation(
            reservationsLocalSource,
            reservationsRemoteSource
        )
    }

    /**
     * Same base URL, interceptors and header set as the ECOM client; only the converter differs,
     * built from createGsonForDate instead of createGsonForDateTime.
     */
    @Provides
    @Singleton
    @Named("ECOM_GSON")
    fun provideEcomGsonRetrofit(
        context: Context,
        endpoint: VacasaEnvironment,
        fileLoader: ResourceLoader,
        authStateManager: AuthStateManager,
        runtimeMocks: CacheInterceptor,
        appPreferenceStorage: GuestSessionStore
    ): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = if (isDebuggable(context)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val protocols = arrayListOf(Protocol.HTTP_1_1, Protocol.HTTP_2)

        val okHttpClient = OkHttpClient.Builder()
            .protocols(protocols)
            .addInterceptor(AuthInterceptor(context, appPreferenceStorage))
            .addInterceptor(MockUnitsInterceptor(endpoint, fileLoader, runtimeMocks))
            .addNetworkInterceptor {
                addEcomJsonApiHeaders(appPreferenceStorage, context, endpoint, authStateManager, it)
            }
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

        val gsonFactory = GsonConverterFactory.create(GsonFactory().createGsonForDate())

        return Retrofit.Builder()
            .baseUrl(endpoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonFactory)
            .build()
    }

    /**
     * Client under ECOM, injected into the remote booking source next to NEW_MOBILE_API; it
     * targets endpoint.baseUrl with JSON:API headers and the environment's API key.
     */
    @Provides
    @Singleton
    @Named("ECOM")
    fun provideEcomRetrofit(
        context: Context,
        endpoint: VacasaEnvironment,
        fileLoader: ResourceLoader,
        authStateManager: AuthStateManager,
        runtimeMocks: CacheInterceptor,
        appPreferenceStorage: GuestSessionStore
    ): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = if (isDebuggable(context)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val protocols = arrayListOf(Protocol.HTTP_1_1, Protocol.HTTP_2)

        val okHttpClient = OkHttpClient.Builder()
            .protocols(protocols)
            .addInterceptor(AuthInterceptor(context, appPreferenceStorage))
            .addInterceptor(MockUnitsInterceptor(endpoint, fileLoader, runtimeMocks))
            .addNetworkInterceptor {
                addJsonApiHeaders(appPreferenceStorage, context, endpoint, authStateManager, it)
            }
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(endpoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory().createGsonForDateTime()))
            .build()
    }

    /**
     * Client under TRIP_API for the remote trip source: tripApiBaseUrl as base, the reduced
     * JSON:API header set and the date-time converter.
     */
    @Provides
    @Singleton
    @Named("TRIP_API")
    fun providesAuthRetrofit(
        context: Context,
        endpoint: VacasaEnvironment,
        fileLoader: ResourceLoader,
        authStateManager: AuthStateManager,
        runtimeMocks: CacheInterceptor,
        appPreferenceStorage: GuestSessionStore
    ): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = if (isDebuggable(context)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val protocols = arrayListOf(Protocol.HTTP_1_1, Protocol.HTTP_2)

        val okHttpClient = OkHttpClient.Builder()
            .protocols(protocols)
            .addInterceptor(AuthInterceptor(context, appPreferenceStorage))
            .addInterceptor(MockUnitsInterceptor(endpoint, fileLoader, runtimeMocks))
            .addNetworkInterceptor {
                addBasicJsonApiHeaders(appPreferenceStorage, authStateManager, it)
            }
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(endpoint.tripApiBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory().createGsonForDateTime()))
            .build()
    }

    /**
     * As with trips, both help sources share one type, so only the qualifiers keep remote and
     * offline apart.
     */
    @Provides
    @Singleton
    fun providesHelpRepository(
        @Named("HELP_REMOTE_SOURCE") remoteDataSource: HelpDataSource,
        @Named("HELP_OFFLINE_SOURCE") offlineDataSource: HelpDataSource,
        networkUtils: NetworkMonitor
    ): HelpRepository {
        return HelpRepository(
            remoteDataSource,
            offlineDataSource,
            networkUtils
        )
    }

    /**
     * Remote help source that uses the NEW_MOBILE_API client and also gets the HelpDao.
     */
    @Provides
    @Singleton
    @Named("HELP_REMOTE_SOURCE")
    fun providesHelpDataSource(
        networkUtils: NetworkMonitor,
        @Named("NEW_MOBILE_API") retrofit: Retrofit,
        helpDao: HelpDao
    ): HelpDataSource {
        return NetworkHelpDataSource(
            networkUtils,
            retrofit,
            helpDao
        )
    }

    /**
     * The unqualified RemoteLoginSource is supplied by providesLoginDataSource below.
     */
    @Provides
    @Singleton
    fun providesLoginRepository(
        remoteLoginSource: RemoteLoginSource,
        appPreferenceStorage: GuestSessionStore
    ): LoginRepository {
        return LoginRepository(
            remoteLoginSource,
            appPreferenceStorage
        )
    }

    /**
     * NetworkLoginSource gets the AppAuth AuthorizationService, AuthStateManager and the
     * environment alongside the NEW_MOBILE_API client.
     */
    @Provides
    @Singleton
    fun providesLoginDataSource(
        networkUtils: NetworkMonitor,
        @Named("NEW_MOBILE_API") retrofit: Retrofit,
        authStateManager: AuthStateManager,
        authService: AuthorizationService,
        endpoint: VacasaEnvironment
    ): RemoteLoginSource {
        return NetworkLoginSource(
            networkUtils,
            retrofit,
            authStateManager,
            authService,
            endpoint
        )
    }

    /**
     * Builds BookingDataRepository from the qualified booking sources, the trip repository
     * provided above, the session store and AuthStateManager.
     */
    @Provides
    @Singleton
    fun provideReservationRepository(
        @Named("BOOKING_REMOTE_SOURCE") remoteDataSource: BookingDataSource2,
        @Named("BOOKING_OFFLINE_SOURCE") offlineDataSource: BookingDataSource2,
        appPreferenceStorage: GuestSessionStore,
        tripReservationDataRepository: TripReservationDataRepository,
        authStateManager: AuthStateManager
    ): BookingDataRepository {
        return BookingDataRepository(
            remoteDataSource,
            offlineDataSource,
            appPreferenceStorage,
            tripReservationDataRepository,
            authStateManager
        )
    }

    /**
     * Offline help source that wraps only the HelpDao.
     */
    @Provides
    @Singleton
    @Named("HELP_OFFLINE_SOURCE")
    fun provideLocalHelpDataSource(helpDao: HelpDao): HelpDataSource {
        return OfflineHelpDataSource(
            helpDao
        )
    }

    /**
     * Offline booking source that wraps only the BookingDao.
     */
    @Provides
    @Singleton
    @Named("BOOKING_OFFLINE_SOURCE")
    fun provideLocalBookingDataSource(bookingDao: BookingDao): BookingDataSource2 {
        return OfflineBookingDataSource(
            bookingDao
        )
    }

    /**
     * Both clients have type Retrofit, so the qualifiers fix which is which. NEW_MOBILE_API must
     * stay the first Retrofit argument to NetworkBookingDataSource and ECOM the second.
     */
    @Provides
    @Singleton
    @Named("BOOKING_REMOTE_SOURCE")
    fun provideRemoteBookingDataSource(
        networkUtils: NetworkMonitor,
        @Named("NEW_MOBILE_API") retrofit: Retrofit,
        @Named("ECOM") ecomRetrofit: Retrofit,
        bookingDao: BookingDao
    ): BookingDataSource2 {
        return NetworkBookingDataSource(
            networkUtils,
            retrofit,
            ecomRetrofit,
            bookingDao
        )
    }

    /**
     * TelveBexRemoteSource is injected by type, without a qualifier, and wrapped in
     * TelveBexRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideTelveBexRepository(
        telveBexRemoteSource: TelveBexRemoteSource
    ): TelveBexRepository {
        return TelveBexRepositoryImpl(telveBexRemoteSource)
    }
}
