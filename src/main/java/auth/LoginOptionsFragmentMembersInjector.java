/*
 * Static setters that each write one LoginOptionsFragment field directly: the auth state manager,
 * the authorization service and the environment. The fields must therefore be visible to this
 * package.
 */
package auth;

import auth.AuthStateManager;
import com.miterio.app.ui.login.LoginOptionsFragment;
import data.vacasa.VacasaEnvironment;
import net.openid.appauth.AuthorizationService;

public final class LoginOptionsFragmentMembersInjector {
    public static void injectViewModelFactory(LoginOptionsFragment instance, AuthStateManager viewModelFactory) {
        instance.authStateManager = viewModelFactory;
    }

    public static void injectAuthService(LoginOptionsFragment instance, AuthorizationService authStateManager) {
        instance.authorizationService = authStateManager;
    }

    public static void injectNavigator(LoginOptionsFragment instance, VacasaEnvironment authEndpoint) {
        instance.endpoint = authEndpoint;
    }
}
