/*
 * Hands Dagger the nc.b_2 value stored in PerfModule, read through getAppCheckProvider, and fails
 * with a NullPointerException if that stored value is null.
 */
package welvevio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCheckProviderFactory implements Factory<nc.b_2<p6.g_2>> {
  private final PerfModule module;

  public AppCheckProviderFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public nc.b_2<p6.g_2> get() {
    // The module field is final, so every call yields the same reference.
    return provideAppCheckProvider(module);
  }

  public static AppCheckProviderFactory create(PerfModule module) {
    return new AppCheckProviderFactory(module);
  }

  public static nc.b_2<p6.g_2> provideAppCheckProvider(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getAppCheckProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
