package app.di2;

import appupdate.UpdateManager;
import com.miterio.app.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerFactory implements Factory<UpdateManager> {
  /**
   * Hands the MainApplication to provideUpdateManager and throws NullPointerException if the
   * module returns null.
   */
  public static UpdateManager provideServer(AppModule instance, MainApplication app) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateManager(app));
  }

  @Override
  public UpdateManager get() {
    throw new UnsupportedOperationException();
  }
}
