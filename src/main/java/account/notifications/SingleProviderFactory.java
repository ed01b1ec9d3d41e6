/*
 * Dagger factory that makes a new AccountNotificationsViewModel on each get() call by handing the
 * LoginRepository from its provider to the view model constructor.
 */
package account.notifications;

import datalayer.login.LoginRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleProviderFactory implements Factory<AccountNotificationsViewModel> {
  private final Provider<LoginRepository> provider;

  public SingleProviderFactory(Provider<LoginRepository> provider) {
    this.provider = provider;
  }

  public static SingleProviderFactory create(Provider<LoginRepository> provider) {
    return new SingleProviderFactory(provider);
  }

  public static AccountNotificationsViewModel newInstance(LoginRepository userRepository) {
    return new AccountNotificationsViewModel(userRepository);
  }

  @Override
  public AccountNotificationsViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // that provider's scoping.
    return newInstance(provider.get());
  }
}
