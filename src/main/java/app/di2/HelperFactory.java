/*
 * Supplies an AbTestManager to Dagger, built by AppModule.provideApiInterceptor from a Context, an
 * AnalyticsTracker and a VacasaEnvironment. The constructor stores only providers, so none of the
 * three dependencies is created until get() runs. get() then resolves them and calls the static
 * provideHelper.
 */
package app.di2;

import android.content.Context;

import abtest.AbTestManager;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.vacasa.VacasaEnvironment;
import javax.inject.Provider;

public final class HelperFactory implements Factory<AbTestManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * SessionFactory in this package produces AnalyticsTracker and can back this provider.
   */
  private final Provider<AnalyticsTracker> sessionProvider;

  private final Provider<VacasaEnvironment> settingsProvider;

  public HelperFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AnalyticsTracker> sessionProvider, Provider<VacasaEnvironment> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static HelperFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AnalyticsTracker> sessionProvider, Provider<VacasaEnvironment> settingsProvider) {
    return new HelperFactory(module, contextProvider, sessionProvider, settingsProvider);
  }

  public static AbTestManager provideHelper(AppModule instance, Context context,
      AnalyticsTracker session, VacasaEnvironment settings) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiInterceptor(context, session, settings));
  }

  @Override
  public AbTestManager get() {
    // Arguments are resolved left to right (Context, tracker, environment), matching the module
    // method's parameter order.
    return provideHelper(module, contextProvider.get(), sessionProvider.get(), settingsProvider.get());
  }
}
