/*
 * Supplies Dagger with the RemoteConfigManager returned by PerfModule.provideRemoteConfigManager,
 * which calls RemoteConfigManager.getInstance() each time. A null result raises a
 * NullPointerException with Dagger's provides-method message instead of being injected.
 */
package welvevio;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final PerfModule module;

  public RemoteConfigManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static RemoteConfigManagerFactory create(PerfModule module) {
    return new RemoteConfigManagerFactory(module);
  }

  public static RemoteConfigManager provideRemoteConfigManager(PerfModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
