/*
 * Exposes a static helper that builds an AppUpdateManager through AppModule.provideUpdateManager
 * from a MainApplication, throwing NullPointerException on a null result. The class holds no
 * module or providers.
 */
package app.di2;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.miterio.app.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerFactory implements Factory<AppUpdateManager> {
  public static AppUpdateManager provideServer(AppModule instance, MainApplication app) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateManager(app));
  }

  @Override
  public AppUpdateManager get() {
    throw new UnsupportedOperationException();
  }
}
