package welvevio;

import com.google.firebase.perf.session.SessionManager;

import tm.c_2;
import tm.e_2;

public final class SessionManagerFactory implements c_2<SessionManager> {
  private final PerfModule module;

  public SessionManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static SessionManagerFactory create(PerfModule module) {
    return new SessionManagerFactory(module);
  }

  /**
   * Each call goes through SessionManager.getInstance() via the module and is wrapped by e_2.c,
   * whose message forbids null.
   */
  public static SessionManager provideSessionManager(PerfModule instance) {
    return e_2.c(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
