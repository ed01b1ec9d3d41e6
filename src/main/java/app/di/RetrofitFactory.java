/*
 * Supplies a Retrofit instance from NetworkModule.provideEcomRetrofit, taking the same six
 * dependencies in the same order as ApiServiceFactory but calling a different module method. get()
 * resolves context, environment, resource loader, auth state manager, cache interceptor and
 * session store in that order on every call and passes them to the static provideRetrofit. The
 * class keeps no reference to a built client, so each get() goes back to the module.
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
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VacasaEnvironment> loggerProvider;

  /**
   * Supplies the ResourceLoader handed to the module as its interceptor argument.
   */
  private final Provider<ResourceLoader> interceptorProvider;

  /**
   * Supplies the AuthStateManager passed as useCase; it comes after the resource loader here, as
   * in ApiServiceFactory and unlike HttpClientFactory.
   */
  private final Provider<AuthStateManager> useCaseProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<GuestSessionStore> authProvider;

  public RetrofitFactory(NetworkModule module, Provider<Context> contextProvider,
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

  public static RetrofitFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<VacasaEnvironment> loggerProvider, Provider<ResourceLoader> interceptorProvider,
      Provider<AuthStateManager> useCaseProvider, Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<GuestSessionStore> authProvider) {
    return new RetrofitFactory(module, contextProvider, loggerProvider, interceptorProvider, useCaseProvider, cacheInterceptorProvider, authProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Context context,
      VacasaEnvironment logger, ResourceLoader interceptor, AuthStateManager useCase,
      CacheInterceptor cacheInterceptor, GuestSessionStore auth) {
    // A null Retrofit from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideEcomRetrofit(context, logger, interceptor, useCase, cacheInterceptor, auth));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, contextProvider.get(), loggerProvider.get(), interceptorProvider.get(), useCaseProvider.get(), cacheInterceptorProvider.get(), authProvider.get());
  }
}
