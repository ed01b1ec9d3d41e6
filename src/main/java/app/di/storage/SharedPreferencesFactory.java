/*
 * Exposes StorageModule.sharedPreferences as a dagger Factory: get() takes a Context from its
 * provider, asks the module for SharedPreferences and rejects a null result. Nothing is cached
 * here, so each get() calls the module again.
 */
package app.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final StorageModule module;

    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static SharedPreferencesFactory create(StorageModule module,
                                                  Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(StorageModule instance,
                                                             Context context) {
        // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
        // a missing value fails at injection time rather than at first use.
        return Preconditions.checkNotNull(instance.sharedPreferences(context));
    }
}
