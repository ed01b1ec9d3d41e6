/*
 * Supplies Resources to Dagger by passing a Context from its provider to
 * AppModule.provideResources. The static provideResources makes the call and the null check.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourcesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AppModule instance, Context context) {
    // A null Resources from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }

  @Override
  public Resources get() {
    // Fetches the Context and asks the module again on each call.
    return provideResources(module, contextProvider.get());
  }
}
