/*
 * Supplies an EventTracker to Dagger from AppModule.provideEventTracker. That method takes no
 * arguments, so this factory holds no providers.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import events.EventTracker;

public final class RepositoryFactory implements Factory<EventTracker> {
  private final AppModule module;

  public RepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static RepositoryFactory create(AppModule module) {
    return new RepositoryFactory(module);
  }

  public static EventTracker provideRepository(AppModule instance) {
    // A null tracker is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTracker());
  }

  @Override
  public EventTracker get() {
    return provideRepository(module);
  }
}
