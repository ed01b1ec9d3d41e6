/*
 * Supplies a Retrofit instance by handing six dependencies to NetworkModule.providesAuthRetrofit.
 * get() pulls one value from each stored provider on every call and passes them, in a fixed order,
 * to the static provideApiService, which rejects a null result. The class keeps no built Retrofit
 * of its own, so whether callers share one instance depends on the module method or on how this
 * factory is wrapped.
 */
package app.di;

import android.content.Context;

import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;
import app.guest.prefs.GuestSessionStore;
import app.mock.runtime.CacheInterceptor;
import mockserver.ResourceLoader;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.AuthStateManager;

@SuppressWarnings("unused")
public final class ApiServiceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the environment object that the module receives as its logger argument; the field
   * name does not describe the type it carries.
   */
  private final Provider<VacasaEnvironment> loggerProvider;

  /**
   * Supplies the ResourceLoader passed to the module as interceptor.
   */
  private final Provider<ResourceLoader> interceptorProvider;

  /**
   * Supplies the AuthStateManager passed as useCase, placed after the resource loader as in
   * RetrofitFactory and unlike HttpClientFactory.
   */
  private final Provider<AuthStateManager> useCaseProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<GuestSessionStore> authProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<VacasaEnvironment> loggerProvider, Provider<ResourceLoader> interceptorProvider,
      Provider<AuthStateManager> useCaseProvider, Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<GuestSessionStore> authProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.interceptorProvider = interceptorProvider;
    this.useCaseProvider = useCaseProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.authProvider = authProvider;
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<VacasaEnvironment> loggerProvider, Provider<ResourceLoader> interceptorProvider,
      Provider<AuthStateManager> useCaseProvider, Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<GuestSessionStore> authProvider) {
    return new ApiServiceFactory(module, contextProvider, loggerProvider, interceptorProvider, useCaseProvider, cacheInterceptorProvider, authProvider);
  }

  /**
   * Static so a caller holding already resolved values can build the client without a factory
   * object. Preconditions.checkNotNull throws NullPointerException when the module returns null,
   * so a null client is never handed on.
   */
  public static Retrofit provideApiService(NetworkModule instance, Context context,
      VacasaEnvironment logger, ResourceLoader interceptor, AuthStateManager useCase,
      CacheInterceptor cacheInterceptor, GuestSessionStore auth) {
    return Preconditions.checkNotNull(instance.providesAuthRetrofit(context, logger, interceptor, useCase, cacheInterceptor, auth));
  }

  @Override
  public Retrofit get() {
    // Providers are queried left to right, context first and session store last, and each is
    // queried again on every call.
    return provideApiService(module, contextProvider.get(), loggerProvider.get(), interceptorProvider.get(), useCaseProvider.get(), cacheInterceptorProvider.get(), authProvider.get());
  }
}
