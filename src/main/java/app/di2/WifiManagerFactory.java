/*
 * Supplies the Android WifiManager to Dagger by passing a Context from its provider to
 * AppModule.provideWifiManager. The static provideWifiManager makes the call.
 */
package app.di2;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WifiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public WifiManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static WifiManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new WifiManagerFactory(module, contextProvider);
  }

  public static WifiManager provideWifiManager(AppModule instance, Context context) {
    // A null WifiManager from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager(context));
  }

  @Override
  public WifiManager get() {
    // The Context is fetched and the module asked again on each call.
    return provideWifiManager(module, contextProvider.get());
  }
}
