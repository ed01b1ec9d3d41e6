/*
 * Holds four values given at construction and exposes them, together with three values obtained
 * from static calls, through package-private methods. Each method is read by one factory in this
 * package. Each of those factories wraps its method and adds a null check. A null passed into the
 * constructor therefore fails only when the matching factory is asked for it.
 */
package welvevio;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class PerfModule {
    private final com.google.firebase.e_2 firebaseApp;

    private final oc.e_2 installations;

    private final nc.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider;

    private final nc.b_2<p6.g_2> appCheckProvider;

    public PerfModule(
            com.google.firebase.e_2 firebaseApp,
            oc.e_2 installations,
            nc.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider,
            nc.b_2<p6.g_2> appCheckProvider) {
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appCheckProvider = appCheckProvider;
    }

    com.google.firebase.perf.config.a_2 providePerfConfig() {
        return com.google.firebase.perf.config.a_2.g();
    }

    com.google.firebase.e_2 getFirebaseApp() {
        return firebaseApp;
    }

    oc.e_2 getInstallations() {
        return installations;
    }

    nc.b_2<com.google.firebase.remoteconfig.c_2> getRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    /**
     * Looked up on every call rather than stored, so this module keeps no reference to the
     * manager.
     */
    RemoteConfigManager provideRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager provideSessionManager() {
        return SessionManager.getInstance();
    }

    nc.b_2<p6.g_2> getAppCheckProvider() {
        return appCheckProvider;
    }
}
