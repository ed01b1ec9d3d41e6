/*
 * Builds the LoginRepository from a remote login source and the guest session store through
 * NetworkModule.providesLoginRepository. get() resolves both providers on each call, in that
 * order, and the static provideListingUseCase throws NullPointerException if the module returns
 * null. SessionFactory in this package produces the RemoteLoginSource type this factory consumes.
 */
package app.di;

import datalayer.login.LoginRepository;
import datalayer.login.RemoteLoginSource;
import app.guest.prefs.GuestSessionStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class ListingFactory implements Factory<LoginRepository> {
  private final NetworkModule module;

  private final Provider<RemoteLoginSource> sessionProvider;

  /**
   * Supplies the guest session store, passed to the module as auth.
   */
  private final Provider<GuestSessionStore> authProvider;

  public ListingFactory(NetworkModule module, Provider<RemoteLoginSource> sessionProvider,
      Provider<GuestSessionStore> authProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
  }

  public static ListingFactory create(NetworkModule module,
      Provider<RemoteLoginSource> sessionProvider, Provider<GuestSessionStore> authProvider) {
    return new ListingFactory(module, sessionProvider, authProvider);
  }

  public static LoginRepository provideListingUseCase(NetworkModule instance,
      RemoteLoginSource session, GuestSessionStore auth) {
    return Preconditions.checkNotNull(instance.providesLoginRepository(session, auth));
  }

  @Override
  public LoginRepository get() {
    return provideListingUseCase(module, sessionProvider.get(), authProvider.get());
  }
}
