/*
 * Builds the RemoteLoginSource through NetworkModule.providesLoginDataSource from a network
 * monitor, a Retrofit client, the auth state manager, an AppAuth AuthorizationService and the
 * environment object. ListingFactory in this package takes this type and turns it into a
 * LoginRepository. The static provideSessionRepository passes its five arguments through in order
 * and throws NullPointerException on a null result.
 */
package app.di;

import app.core.NetworkMonitor;
import data.vacasa.VacasaEnvironment;
import datalayer.login.RemoteLoginSource;
import javax.inject.Provider;
import net.openid.appauth.AuthorizationService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.AuthStateManager;

@SuppressWarnings("unused")
public final class SessionFactory implements Factory<RemoteLoginSource> {
  private final NetworkModule module;

  private final Provider<NetworkMonitor> apiClientProvider;

  private final Provider<Retrofit> clientProvider;

  /**
   * Supplies the AuthStateManager, which the module receives as cache.
   */
  private final Provider<AuthStateManager> cacheProvider;

  /**
   * AuthorizationService from the AppAuth library; the module receives it as appAuth.
   */
  private final Provider<AuthorizationService> appAuthProvider;

  /**
   * Supplies the environment object passed as logger.
   */
  private final Provider<VacasaEnvironment> loggerProvider;

  public SessionFactory(NetworkModule module, Provider<NetworkMonitor> apiClientProvider,
      Provider<Retrofit> clientProvider, Provider<AuthStateManager> cacheProvider,
      Provider<AuthorizationService> appAuthProvider, Provider<VacasaEnvironment> loggerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.appAuthProvider = appAuthProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SessionFactory create(NetworkModule module, Provider<NetworkMonitor> apiClientProvider,
      Provider<Retrofit> clientProvider, Provider<AuthStateManager> cacheProvider,
      Provider<AuthorizationService> appAuthProvider, Provider<VacasaEnvironment> loggerProvider) {
    return new SessionFactory(module, apiClientProvider, clientProvider, cacheProvider, appAuthProvider, loggerProvider);
  }

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile.
   */
  public static RemoteLoginSource provideSessionRepository(NetworkModule instance,
      NetworkMonitor apiClient, Retrofit retrofitClient, AuthStateManager cache,
      AuthorizationService appAuth, VacasaEnvironment logger) {
    return Preconditions.checkNotNull(instance.providesLoginDataSource(apiClient, retrofitClient, cache, appAuth, logger));
  }

  @Override
  public RemoteLoginSource get() {
    // All five providers are queried on every get(). Which Retrofit arrives is decided by how
    // clientProvider is bound, not by this class.
    return provideSessionRepository(module, apiClientProvider.get(), clientProvider.get(), cacheProvider.get(), appAuthProvider.get(), loggerProvider.get());
  }
}
