package welvevio;

import tm.c_2;
import tm.e_2;

public final class FirebaseAppFactory implements c_2<com.google.firebase.e_2> {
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

  /**
   * Returns the app given to PerfModule's constructor, passed through e_2.c with a message
   * forbidding null.
   */
  public static com.google.firebase.e_2 provideFirebaseApp(PerfModule instance) {
    return e_2.c(instance.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
