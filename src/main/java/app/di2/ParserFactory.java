/*
 * Supplies GuestActions to Dagger by passing an AnalyticsTracker from its provider to
 * AnalyticsModule.provideGuestActions. The static provideParser makes the call and the null check.
 */
package app.di2;

import app.tracking.GuestActions;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParserFactory implements Factory<GuestActions> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> sessionProvider;

  public ParserFactory(AnalyticsModule module, Provider<AnalyticsTracker> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static ParserFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> sessionProvider) {
    return new ParserFactory(module, sessionProvider);
  }

  public static GuestActions provideParser(AnalyticsModule instance, AnalyticsTracker session) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestActions(session));
  }

  @Override
  public GuestActions get() {
    // The tracker is looked up on each call.
    return provideParser(module, sessionProvider.get());
  }
}
