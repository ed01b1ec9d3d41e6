/*
 * Returns to Dagger the nc.b_2 value, parameterized by com.google.firebase.remoteconfig.c_2, that
 * PerfModule received at construction. Each get() reads it through getRemoteConfigProvider and
 * rejects null with a NullPointerException. A null constructor argument therefore fails here
 * rather than at a later use.
 */
package welvevio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigProviderFactory implements Factory<nc.b_2<com.google.firebase.remoteconfig.c_2>> {
  private final PerfModule module;

  public RemoteConfigProviderFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public nc.b_2<com.google.firebase.remoteconfig.c_2> get() {
    return provideRemoteConfigProvider(module);
  }

  public static RemoteConfigProviderFactory create(PerfModule module) {
    return new RemoteConfigProviderFactory(module);
  }

  public static nc.b_2<com.google.firebase.remoteconfig.c_2> provideRemoteConfigProvider(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
