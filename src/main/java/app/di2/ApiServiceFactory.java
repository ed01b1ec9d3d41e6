/*
 * Builds AffirmCheckoutHandler instances for Dagger by passing a Context and a VacasaEnvironment
 * to AppModule.provideEndpointClient. get() resolves both providers and hands them to the static
 * provideApiService, which can also be called directly with values already in hand.
 */
package app.di2;

import android.content.Context;

import app.checkout.affirm.AffirmCheckoutHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<AffirmCheckoutHandler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VacasaEnvironment> settingsProvider;

  public ApiServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<VacasaEnvironment> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ApiServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<VacasaEnvironment> settingsProvider) {
    return new ApiServiceFactory(module, contextProvider, settingsProvider);
  }

  /**
   * Throws NullPointerException if provideEndpointClient returns null, so a null handler never
   * reaches an injection site.
   */
  public static AffirmCheckoutHandler provideApiService(AppModule instance, Context context,
      VacasaEnvironment settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointClient(context, settings));
  }

  @Override
  public AffirmCheckoutHandler get() {
    // Both providers are read on every call, Context first, so each get() invokes the module
    // method again.
    return provideApiService(module, contextProvider.get(), settingsProvider.get());
  }
}
