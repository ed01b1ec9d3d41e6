/*
 * Supplies a ResourceLoader by passing a Context from its provider to StorageModule.gateway on
 * each get().
 */
package app.di.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mockserver.ResourceLoader;

public final class StorageGatewayFactory implements Factory<ResourceLoader> {
    private final StorageModule module;

    private final Provider<Context> contextProvider;

    public StorageGatewayFactory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceLoader get() {
        // The Context is fetched on every call rather than stored, so this factory holds only the
        // module and the provider.
        return provideGateway(module, contextProvider.get());
    }

    public static StorageGatewayFactory create(StorageModule module,
                                               Provider<Context> contextProvider) {
        return new StorageGatewayFactory(module, contextProvider);
    }

    public static ResourceLoader provideGateway(StorageModule instance, Context context) {
        // checkNotNull turns a null gateway into an immediate NullPointerException, so consumers
        // can assume a non-null ResourceLoader.
        return Preconditions.checkNotNull(instance.gateway(context));
    }
}
