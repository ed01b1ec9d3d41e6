/*
 * Supplies GetFaqsUseCase instances to Dagger from a Context and a HelpRepository. get() pulls one
 * value from each provider and passes both to provideService, which constructs a fresh use case on
 * every call with no caching and no null check.
 */
package app.help2;

import android.content.Context;

import javax.inject.Provider;

import help.datasource.HelpRepository;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<GetFaqsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<HelpRepository> dependencyProvider;

  public ServiceFactory(Provider<Context> contextProvider,
      Provider<HelpRepository> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GetFaqsUseCase get() {
    // Both providers are asked again on each call, context first, so a scoped or unscoped binding
    // upstream decides whether these inputs are shared.
    return provideService(contextProvider.get(), dependencyProvider.get());
  }

  public static ServiceFactory create(Provider<Context> contextProvider,
      Provider<HelpRepository> dependencyProvider) {
    return new ServiceFactory(contextProvider, dependencyProvider);
  }

  public static GetFaqsUseCase provideService(Context context, HelpRepository dependency) {
    return new GetFaqsUseCase(context, dependency);
  }
}
