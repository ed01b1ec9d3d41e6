/*
 * Supplies SearchAnalytics to Dagger by passing an AnalyticsTracker from its provider to
 * AnalyticsModule.provideSearchAnalytics. The static provideValidator makes the call and the null
 * check.
 */
package app.di2;

import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.analytics.SearchAnalytics;

public final class ValidatorFactory implements Factory<SearchAnalytics> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> sessionProvider;

  public ValidatorFactory(AnalyticsModule module, Provider<AnalyticsTracker> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static ValidatorFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> sessionProvider) {
    return new ValidatorFactory(module, sessionProvider);
  }

  public static SearchAnalytics provideValidator(AnalyticsModule instance, AnalyticsTracker session) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAnalytics(session));
  }

  @Override
  public SearchAnalytics get() {
    // Resolves the tracker on each call, not at construction.
    return provideValidator(module, sessionProvider.get());
  }
}
