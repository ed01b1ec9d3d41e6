/*
 * Supplies an AuthStateManager to Dagger, built by AppModule.provideSessionManager from a
 * GuestSessionStore, a VacasaEnvironment and an AppAuth AuthorizationService. In this package,
 * DatabaseFactory produces the store type and AuthServiceFactory the service type, so both can
 * back these providers. get() resolves all three providers before calling the static provideOAuth.
 */
package app.di2;

import app.guest.prefs.GuestSessionStore;
import auth.AuthStateManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;
import net.openid.appauth.AuthorizationService;

public final class OAuthFactory implements Factory<AuthStateManager> {
  private final AppModule module;

  /**
   * Supplies the GuestSessionStore, which is passed first to the module.
   */
  private final Provider<GuestSessionStore> storageProvider;

  private final Provider<VacasaEnvironment> settingsProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  public OAuthFactory(AppModule module, Provider<GuestSessionStore> storageProvider,
      Provider<VacasaEnvironment> settingsProvider,
      Provider<AuthorizationService> authServiceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static OAuthFactory create(AppModule module,
      Provider<GuestSessionStore> storageProvider,
      Provider<VacasaEnvironment> settingsProvider,
      Provider<AuthorizationService> authServiceProvider) {
    return new OAuthFactory(module, storageProvider, settingsProvider, authServiceProvider);
  }

  public static AuthStateManager provideOAuth(AppModule instance, GuestSessionStore storage,
      VacasaEnvironment settings, AuthorizationService authService) {
    // Rejects a null manager with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(storage, settings, authService));
  }

  @Override
  public AuthStateManager get() {
    // Each call resolves the store, the environment and the service in that order, then invokes
    // the module again.
    return provideOAuth(module, storageProvider.get(), settingsProvider.get(), authServiceProvider.get());
  }
}
