/*
 * Supplies a CancellationTracker to Dagger by handing an AnalyticsTracker from its provider to
 * AnalyticsModule.provideCancellationTracker.
 */
package app.di2;

import cancellation.CancellationTracker;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Factory<CancellationTracker> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> sessionProvider;

  public CacheFactory(AnalyticsModule module, Provider<AnalyticsTracker> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static CacheFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> sessionProvider) {
    return new CacheFactory(module, sessionProvider);
  }

  public static CancellationTracker provideCache(AnalyticsModule instance, AnalyticsTracker session) {
    // Throws NullPointerException when the module returns null, so injection fails at this binding
    // rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideCancellationTracker(session));
  }

  @Override
  public CancellationTracker get() {
    // The AnalyticsTracker is looked up on each call, not captured at construction.
    return provideCache(module, sessionProvider.get());
  }
}
