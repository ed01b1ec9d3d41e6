/*
 * Supplies the module's return type from StorageModule.repository, which needs both a Context and
 * SharedPreferences. This factory takes the same inputs as StorageCacheFactory but calls
 * repository instead of cache. Each get() reads both providers and calls the module again.
 */
package app.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;

public final class StorageRepositoryFactory implements Factory<VacasaEnvironment> {
    private final StorageModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public StorageRepositoryFactory(StorageModule module, Provider<Context> contextProvider,
                                    Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public VacasaEnvironment get() {
        // Both providers are queried on every call; no value is kept between calls.
        return provideRepository(module, contextProvider.get(), preferencesProvider.get());
    }

    public static StorageRepositoryFactory create(StorageModule module,
                                                  Provider<Context> contextProvider,
                                                  Provider<SharedPreferences> preferencesProvider) {
        return new StorageRepositoryFactory(module, contextProvider, preferencesProvider);
    }

    public static VacasaEnvironment provideRepository(StorageModule instance, Context context,
                                                   SharedPreferences preferences) {
        // A null from repository surfaces here as a NullPointerException from
        // Preconditions.checkNotNull rather than being injected as null.
        return Preconditions.checkNotNull(instance.repository(context, preferences));
    }
}
