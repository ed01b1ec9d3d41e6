/*
 * Supplies the AnalyticsTracker to Dagger, built by AppModule.provideAnalytics from a Context and
 * a VacasaEnvironment. Several factories in this package take an AnalyticsTracker provider, which
 * this type can back. get() resolves both dependencies and delegates to the static provideSession.
 */
package app.di2;

import android.content.Context;

import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;

public final class SessionFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VacasaEnvironment> settingsProvider;

  public SessionFactory(AppModule module, Provider<Context> contextProvider,
      Provider<VacasaEnvironment> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SessionFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<VacasaEnvironment> settingsProvider) {
    return new SessionFactory(module, contextProvider, settingsProvider);
  }

  public static AnalyticsTracker provideSession(AppModule instance, Context context,
      VacasaEnvironment settings) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context, settings));
  }

  @Override
  public AnalyticsTracker get() {
    // Each call invokes the module again, so sharing one tracker depends on the module method.
    return provideSession(module, contextProvider.get(), settingsProvider.get());
  }
}
