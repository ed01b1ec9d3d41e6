/*
 * Returns to Dagger the oc.e_2 value passed into PerfModule's constructor, read via
 * getInstallations. The value is checked for null on every get(), and because the module field is
 * final, repeated calls yield the same reference.
 */
package welvevio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallationsFactory implements Factory<oc.e_2> {
  private final PerfModule module;

  public InstallationsFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public oc.e_2 get() {
    return provideInstallations(module);
  }

  public static InstallationsFactory create(PerfModule module) {
    return new InstallationsFactory(module);
  }

  public static oc.e_2 provideInstallations(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getInstallations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
