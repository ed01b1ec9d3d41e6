/*
 * Supplies the Context binding to Dagger by passing the MainApplication from its provider to
 * AppModule.provideApplicationContext. Other factories here take their Context from a
 * Provider<Context>, which this type can back.
 */
package app.di2;

import android.content.Context;

import com.miterio.app.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MainApplication> applicationProvider;

  public ContextFactory(AppModule module, Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(AppModule module,
      Provider<MainApplication> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, MainApplication application) {
    // A null Context from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }

  @Override
  public Context get() {
    // Reads the application on each call and runs the module method again.
    return provideContext(module, applicationProvider.get());
  }
}
