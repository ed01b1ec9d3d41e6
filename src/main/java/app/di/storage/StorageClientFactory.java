/*
 * Supplies the CacheInterceptor from StorageModule.client, which takes no inputs. Each get() calls
 * the module again, and a null result throws a NullPointerException through
 * Preconditions.checkNotNull.
 */
package app.di.storage;

import app.mock.runtime.CacheInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageClientFactory implements Factory<CacheInterceptor> {
    private final StorageModule module;

    public StorageClientFactory(StorageModule module) {
        this.module = module;
    }

    @Override
    public CacheInterceptor get() {
        return provideClient(module);
    }

    public static StorageClientFactory create(StorageModule module) {
        return new StorageClientFactory(module);
    }

    public static CacheInterceptor provideClient(StorageModule instance) {
        return Preconditions.checkNotNull(instance.client());
    }
}
