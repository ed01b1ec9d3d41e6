/*
 * Supplies Experiments to Dagger, built by AppModule.provideAnalyticsTracker from a Context, an
 * AnalyticsTracker and a VacasaEnvironment. Nothing is resolved at construction. get() reads the
 * three providers and passes them to the static provideManager, which builds the result and checks
 * it for null.
 */
package app.di2;

import android.content.Context;

import app.tracking2.AnalyticsTracker;
import app.tracking2.Experiments;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;

public final class ManagerFactory implements Factory<Experiments> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provides the AnalyticsTracker argument; SessionFactory in this package produces that type and
   * can back this provider.
   */
  private final Provider<AnalyticsTracker> sessionProvider;

  private final Provider<VacasaEnvironment> settingsProvider;

  public ManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AnalyticsTracker> sessionProvider, Provider<VacasaEnvironment> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ManagerFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AnalyticsTracker> sessionProvider, Provider<VacasaEnvironment> settingsProvider) {
    return new ManagerFactory(module, contextProvider, sessionProvider, settingsProvider);
  }

  public static Experiments provideManager(AppModule instance, Context context,
      AnalyticsTracker session, VacasaEnvironment settings) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(context, session, settings));
  }

  @Override
  public Experiments get() {
    // Resolves Context, tracker and environment in that order, matching the module method's
    // parameters.
    return provideManager(module, contextProvider.get(), sessionProvider.get(), settingsProvider.get());
  }
}
