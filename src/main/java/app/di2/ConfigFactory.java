/*
 * Supplies a SearchTracker to Dagger by passing an AnalyticsTracker from its provider to
 * AnalyticsModule.provideSearchTracker. The static provideConfig can also be called directly with
 * a tracker already in hand.
 */
package app.di2;

import app.search.analytics.SearchTracker;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<SearchTracker> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> sessionProvider;

  public ConfigFactory(AnalyticsModule module, Provider<AnalyticsTracker> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static ConfigFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> sessionProvider) {
    return new ConfigFactory(module, sessionProvider);
  }

  public static SearchTracker provideConfig(AnalyticsModule instance, AnalyticsTracker session) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchTracker(session));
  }

  @Override
  public SearchTracker get() {
    // Resolves the AnalyticsTracker anew on each call before delegating.
    return provideConfig(module, sessionProvider.get());
  }
}
