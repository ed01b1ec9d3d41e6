/*
 * Returns to Dagger the com.google.firebase.e_2 value PerfModule was constructed with, read
 * through getFirebaseApp and checked for null on each get().
 */
package welvevio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAppFactory implements Factory<com.google.firebase.e_2> {
  private final PerfModule module;

  public FirebaseAppFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.e_2 get() {
    return provideFirebaseApp(module);
  }

  public static FirebaseAppFactory create(PerfModule module) {
    return new FirebaseAppFactory(module);
  }

  public static com.google.firebase.e_2 provideFirebaseApp(PerfModule instance) {
    // A null stored value surfaces as a NullPointerException carrying Dagger's provides-method
    // message.
    return Preconditions.checkNotNull(instance.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
