/*
 * Supplies CommunicationIntents to Dagger by passing Resources from its provider to
 * AppModule.provideResourceProvider. In this package, ResourcesFactory produces Resources and
 * AuthManagerFactory consumes CommunicationIntents.
 */
package app.di2;

import android.content.res.Resources;

import app.support.CommunicationIntents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<CommunicationIntents> {
  private final AppModule module;

  private final Provider<Resources> resourcesProvider;

  public PreferencesFactory(AppModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static PreferencesFactory create(AppModule module,
      Provider<Resources> resourcesProvider) {
    return new PreferencesFactory(module, resourcesProvider);
  }

  public static CommunicationIntents providePreferences(AppModule instance, Resources resources) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(resources));
  }

  @Override
  public CommunicationIntents get() {
    return providePreferences(module, resourcesProvider.get());
  }
}
