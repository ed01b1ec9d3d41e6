/*
 * Supplies a Locale to Dagger by passing a Context from its provider to AppModule.provideLocale.
 * The static provideLocale makes the call and the null check.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class LocaleFactory implements Factory<Locale> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public LocaleFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LocaleFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new LocaleFactory(module, contextProvider);
  }

  public static Locale provideLocale(AppModule instance, Context context) {
    // A null Locale from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocale(context));
  }

  @Override
  public Locale get() {
    // Each call fetches the Context and asks the module again; nothing is cached here.
    return provideLocale(module, contextProvider.get());
  }
}
