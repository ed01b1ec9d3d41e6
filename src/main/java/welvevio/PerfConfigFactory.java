/*
 * Supplies a com.google.firebase.perf.config.a_2 value by calling PerfModule.providePerfConfig on
 * each get(). Unlike the module's stored fields, this value comes from a static call inside the
 * module, and the result is checked for null before it is returned.
 */
package welvevio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfConfigFactory implements Factory<com.google.firebase.perf.config.a_2> {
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

  public static com.google.firebase.perf.config.a_2 providePerfConfig(PerfModule instance) {
    return Preconditions.checkNotNull(instance.providePerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
