/*
 * Supplies a GuestSessionStore to Dagger, built by AppModule.provideAppPreferences from a Context
 * and a SecureStorage. get() resolves both providers at call time and passes them to the static
 * provideDatabase, which builds the result and checks it for null.
 */
package app.di2;

import android.content.Context;

import app.guest.prefs.GuestSessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.security.SecureStorage;

public final class DatabaseFactory implements Factory<GuestSessionStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Backs the SecureStorage argument; StorageFactory in this package produces that type from a
   * Context.
   */
  private final Provider<SecureStorage> storageProvider;

  public DatabaseFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SecureStorage> storageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  public static DatabaseFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<SecureStorage> storageProvider) {
    return new DatabaseFactory(module, contextProvider, storageProvider);
  }

  public static GuestSessionStore provideDatabase(AppModule instance, Context context,
      SecureStorage storage) {
    // A NullPointerException here means the module returned no store.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context, storage));
  }

  @Override
  public GuestSessionStore get() {
    return provideDatabase(module, contextProvider.get(), storageProvider.get());
  }
}
