/*
 * Holds an AnalyticsModule and an AnalyticsTracker provider that is read only when get() runs.
 * get() resolves the tracker and routes it through the static provideLogger, which callers can
 * also invoke directly.
 */
package app.di2;

import app.lanroLio.LanroLioTracker;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a LanroLioTracker built by AnalyticsModule.provideLanroLioTracker from an
 * AnalyticsTracker.
 */
public final class LoggerFactory implements Factory<LanroLioTracker> {
  private final AnalyticsModule module;

  /**
   * Read only inside get(), so the tracker is not created when the factory is constructed.
   */
  private final Provider<AnalyticsTracker> sessionProvider;

  public LoggerFactory(AnalyticsModule module, Provider<AnalyticsTracker> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static alias for the constructor, used to build the factory without new.
   */
  public static LoggerFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> sessionProvider) {
    return new LoggerFactory(module, sessionProvider);
  }

  /**
   * A null LanroLioTracker from the module is rejected with NullPointerException.
   */
  public static LanroLioTracker provideLogger(AnalyticsModule instance, AnalyticsTracker session) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanroLioTracker(session));
  }

  @Override
  public LanroLioTracker get() {
    // Each call asks the module again; reuse of one tracker is up to provideLanroLioTracker.
    return provideLogger(module, sessionProvider.get());
  }
}
