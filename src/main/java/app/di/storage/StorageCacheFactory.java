/*
 * Wraps StorageModule.cache as a dagger Factory that combines a Context and SharedPreferences from
 * two providers into the module's return type. Every get() re-reads both providers and calls the
 * module again, since this class caches nothing.
 */
package app.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;

public final class StorageCacheFactory implements Factory<VacasaEnvironment> {
    private final StorageModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public StorageCacheFactory(StorageModule module, Provider<Context> contextProvider,
                               Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public VacasaEnvironment get() {
        // The Context is requested before the SharedPreferences, and both are obtained anew on
        // each call.
        return provideCache(module, contextProvider.get(), preferencesProvider.get());
    }

    public static StorageCacheFactory create(StorageModule module,
                                             Provider<Context> contextProvider,
                                             Provider<SharedPreferences> preferencesProvider) {
        return new StorageCacheFactory(module, contextProvider, preferencesProvider);
    }

    public static VacasaEnvironment provideCache(StorageModule instance, Context context,
                                            SharedPreferences preferences) {
        // A null from the module's cache method becomes a NullPointerException through
        // Preconditions.checkNotNull, so this method never returns null.
        return Preconditions.checkNotNull(instance.cache(context, preferences));
    }
}
