package app.help2;

import android.content.Context;

import do_.a_2;

import help.datasource.HelpRepository;

import tm.c_2;

public final class ServiceFactory implements c_2<GetFaqsUseCase> {
  private final a_2<Context> contextProvider;

  private final a_2<HelpRepository> dependencyProvider;

  public ServiceFactory(a_2<Context> contextProvider,
      a_2<HelpRepository> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Every get() reads both providers and constructs a fresh GetFaqsUseCase. No instance is cached
   * here.
   */
  @Override
  public GetFaqsUseCase get() {
    return provideService(contextProvider.get(), dependencyProvider.get());
  }

  public static ServiceFactory create(a_2<Context> contextProvider,
      a_2<HelpRepository> dependencyProvider) {
    return new ServiceFactory(contextProvider, dependencyProvider);
  }

  /**
   * No null wrapper is needed here, because a constructor result is never null.
   */
  public static GetFaqsUseCase provideService(Context context, HelpRepository dependency) {
    return new GetFaqsUseCase(context, dependency);
  }
}
