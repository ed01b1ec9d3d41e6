/*
 * Holds an AnalyticsModule and an AnalyticsTracker provider that is read only when get() runs.
 * get() passes the tracker to the static provideScheduler, which callers can also invoke directly
 * with a tracker already in hand.
 */
package app.di2;

import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dorrero.DorreRoTracker;

/**
 * Supplies an DorreRoTracker built by AnalyticsModule.provideDorreRoTracker from an
 * AnalyticsTracker.
 */
public final class SchedulerFactory implements Factory<DorreRoTracker> {
  private final AnalyticsModule module;

  /**
   * Not resolved at construction, so creating the factory builds no tracker.
   */
  private final Provider<AnalyticsTracker> sessionProvider;

  public SchedulerFactory(AnalyticsModule module, Provider<AnalyticsTracker> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static SchedulerFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> sessionProvider) {
    // Static alias for the constructor.
    return new SchedulerFactory(module, sessionProvider);
  }

  /**
   * A null DorreRoTracker from the module is rejected with NullPointerException.
   */
  public static DorreRoTracker provideScheduler(AnalyticsModule instance, AnalyticsTracker session) {
    return Preconditions.checkNotNullFromProvides(instance.provideDorreRoTracker(session));
  }

  @Override
  public DorreRoTracker get() {
    // Every call invokes provideDorreRoTracker again; reuse of one tracker is up to the module.
    return provideScheduler(module, sessionProvider.get());
  }
}
