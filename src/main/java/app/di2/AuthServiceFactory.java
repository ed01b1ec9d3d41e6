/*
 * Supplies the AppAuth AuthorizationService to Dagger by passing a Context from its provider to
 * AppModule.provideAuthService. The static provideAuthService does the build and the null check,
 * so callers can use it without a factory instance.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.openid.appauth.AuthorizationService;

public final class AuthServiceFactory implements Factory<AuthorizationService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AuthServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AuthServiceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AuthServiceFactory(module, contextProvider);
  }

  public static AuthorizationService provideAuthService(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(context));
  }

  @Override
  public AuthorizationService get() {
    // Each call fetches the Context and invokes the module again, so reuse of one service depends
    // on the module method.
    return provideAuthService(module, contextProvider.get());
  }
}
