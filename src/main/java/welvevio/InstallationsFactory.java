package welvevio;

import tm.c_2;
import tm.e_2;

public final class InstallationsFactory implements c_2<oc.e_2> {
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

  /**
   * Returns the installations object held by the module, checked by e_2.c with a no-null message.
   */
  public static oc.e_2 provideInstallations(PerfModule instance) {
    return e_2.c(instance.getInstallations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
