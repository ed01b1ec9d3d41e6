/*
 * Supplies SecureStorage to Dagger by passing a Context from its provider to
 * AppModule.provideSecureStorage. DatabaseFactory in this package takes SecureStorage as an input.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.security.SecureStorage;

public final class StorageFactory implements Factory<SecureStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public StorageFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StorageFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }

  public static SecureStorage provideStorage(AppModule instance, Context context) {
    // A null storage is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureStorage(context));
  }

  @Override
  public SecureStorage get() {
    // The Context is resolved on each call.
    return provideStorage(module, contextProvider.get());
  }
}
