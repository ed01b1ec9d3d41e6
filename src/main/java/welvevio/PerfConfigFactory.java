package welvevio;

import tm.c_2;
import tm.e_2;

public final class PerfConfigFactory implements c_2<com.google.firebase.perf.config.a_2> {
  private final PerfModule module;

  public PerfConfigFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.perf.config.a_2 get() {
    return providePerfConfig(module);
  }

  public static PerfConfigFactory create(PerfModule module) {
    return new PerfConfigFactory(module);
  }

  /**
   * Static, so callable without a factory instance. The result passes through e_2.c with a message
   * that forbids null from this provider.
   */
  public static com.google.firebase.perf.config.a_2 providePerfConfig(PerfModule instance) {
    return e_2.c(instance.providePerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
