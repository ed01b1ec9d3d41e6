/*
 * Supplies LocationTracker instances to Dagger by feeding a Context and a CommunicationIntents
 * into AppModule.provideRatingTracker. get() pulls both dependencies from their providers and
 * delegates to the static provideAuthManager, which does the build and the null check.
 */
package app.di2;

import android.content.Context;

import app.location.LocationTracker;
import app.support.CommunicationIntents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<LocationTracker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommunicationIntents> authConfigProvider;

  public AuthManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CommunicationIntents> authConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static AuthManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CommunicationIntents> authConfigProvider) {
    return new AuthManagerFactory(module, contextProvider, authConfigProvider);
  }

  public static LocationTracker provideAuthManager(AppModule instance, Context context,
      CommunicationIntents authConfig) {
    // A null from provideRatingTracker becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingTracker(context, authConfig));
  }

  @Override
  public LocationTracker get() {
    // Providers are read on each call, so nothing is resolved when the factory is constructed.
    return provideAuthManager(module, contextProvider.get(), authConfigProvider.get());
  }
}
