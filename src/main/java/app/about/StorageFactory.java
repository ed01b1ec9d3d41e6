/*
 * Dagger factory that builds an AboutViewModel from an AuthStateManager and an Android Context.
 * get() asks both providers on every call and hands the results to newInstance, so any sharing of
 * instances depends on how those providers are scoped.
 */
package app.about;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import auth.AuthStateManager;

public final class StorageFactory implements Factory<AboutViewModel> {
  private final Provider<AuthStateManager> configProvider;

  private final Provider<Context> contextProvider;

  public StorageFactory(Provider<AuthStateManager> configProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  public static StorageFactory create(Provider<AuthStateManager> configProvider,
      Provider<Context> contextProvider) {
    return new StorageFactory(configProvider, contextProvider);
  }

  public static AboutViewModel newInstance(AuthStateManager config, Context context) {
    return new AboutViewModel(config, context);
  }

  @Override
  public AboutViewModel get() {
    // Provider order matches the constructor: auth state first, then context.
    return newInstance(configProvider.get(), contextProvider.get());
  }
}
