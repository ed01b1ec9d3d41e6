/*
 * Produces the TelveBexRepository by passing the remote source from readerProvider to
 * NetworkModule.provideTelveBexRepository. get() resolves that source on every call and returns
 * whatever the static method hands back.
 */
package app.di;

import app.payment.TelveBexRemoteSource;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvebex.TelveBexRepository;

@SuppressWarnings("unused")
public final class ConfigFactory implements Factory<TelveBexRepository> {
  private final NetworkModule module;

  /**
   * Despite the field name, this supplies the TelveBexRemoteSource the repository is built from.
   */
  private final Provider<TelveBexRemoteSource> readerProvider;

  public ConfigFactory(NetworkModule module,
      Provider<TelveBexRemoteSource> readerProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
  }

  public static ConfigFactory create(NetworkModule module,
      Provider<TelveBexRemoteSource> readerProvider) {
    return new ConfigFactory(module, readerProvider);
  }

  /**
   * Static so a caller with an already resolved remote source can build the repository without a
   * factory object.
   */
  public static TelveBexRepository provideConfigStore(NetworkModule instance,
      TelveBexRemoteSource reader) {
    // A null from provideTelveBexRepository throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTelveBexRepository(reader));
  }

  @Override
  public TelveBexRepository get() {
    return provideConfigStore(module, readerProvider.get());
  }
}
