package app.di.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.mock.network.AssetFileLoader
import app.mock.runtime.CacheInterceptor
import dagger.Module
import dagger.Provides
import data.vacasa.VacasaEnvironment
import mockserver.ResourceLoader

/**
 * Storage-backed bindings: the default preferences (where the QA settings write), the API
 * environment read from them, and the offline mocks (held in memory, and the bundled assets).
 */
@Module
class StorageModule {

    @Provides
    fun sharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun repository(context: Context, preferences: SharedPreferences): VacasaEnvironment =
        VacasaEnvironment(context, preferences)

    /** The same environment, for the callers that take it as their endpoint. */
    fun cache(context: Context, preferences: SharedPreferences): VacasaEnvironment =
        VacasaEnvironment(context, preferences)

    @Provides
    fun client(): CacheInterceptor = CacheInterceptor()

    @Provides
    fun gateway(context: Context): ResourceLoader = AssetFileLoader(context)
}
