/*
 * Supplies a Retrofit instance built by NetworkModule.provideApiRetrofit from the context, the
 * environment object, the auth state manager, the resource loader, the cache interceptor and the
 * guest session store. ApiServiceFactory and RetrofitFactory take the same six dependency types
 * but call different module methods. get() resolves each provider once per call and hands the
 * values to the static provideHttpClient, which throws NullPointerException when the module
 * returns null.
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
public final class HttpClientFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the environment object passed as the logger argument, not a logger type.
   */
  private final Provider<VacasaEnvironment> loggerProvider;

  /**
   * Declared before interceptorProvider to match this factory's module method; the constructor,
   * create and get all keep that order.
   */
  private final Provider<AuthStateManager> useCaseProvider;

  private final Provider<ResourceLoader> interceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<GuestSessionStore> authProvider;

  public HttpClientFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<VacasaEnvironment> loggerProvider, Provider<AuthStateManager> useCaseProvider,
      Provider<ResourceLoader> interceptorProvider, Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<GuestSessionStore> authProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.useCaseProvider = useCaseProvider;
    this.interceptorProvider = interceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.authProvider = authProvider;
  }

  public static HttpClientFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<VacasaEnvironment> loggerProvider, Provider<AuthStateManager> useCaseProvider,
      Provider<ResourceLoader> interceptorProvider, Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<GuestSessionStore> authProvider) {
    return new HttpClientFactory(module, contextProvider, loggerProvider, useCaseProvider, interceptorProvider, cacheInterceptorProvider, authProvider);
  }

  /**
   * The parameter order here puts useCase before interceptor, unlike the other two Retrofit
   * factories. Keep it in step with provideApiRetrofit's own order.
   */
  public static Retrofit provideHttpClient(NetworkModule instance, Context context,
      VacasaEnvironment logger, AuthStateManager useCase, ResourceLoader interceptor,
      CacheInterceptor cacheInterceptor, GuestSessionStore auth) {
    return Preconditions.checkNotNull(instance.provideApiRetrofit(context, logger, useCase, interceptor, cacheInterceptor, auth));
  }

  @Override
  public Retrofit get() {
    // The provider order must match provideHttpClient's parameters. Because all six dependencies
    // have distinct types, a mismatch fails to compile rather than silently passing one value in
    // another's place.
    return provideHttpClient(module, contextProvider.get(), loggerProvider.get(), useCaseProvider.get(), interceptorProvider.get(), cacheInterceptorProvider.get(), authProvider.get());
  }
}
