/*
 * Combines two HelpDataSource values and a network monitor into a HelpRepository through
 * NetworkModule.providesHelpRepository. Both sources share one type, so only position tells them
 * apart: repositoryProvider feeds repository and repositoryProvider2 feeds repository2. get()
 * resolves all three on each call, and the static method null-checks the result.
 */
package app.di;

import app.core.NetworkMonitor;
import javax.inject.Provider;
import help.datasource.HelpDataSource;
import help.datasource.HelpRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class HelpUseCaseFactory implements Factory<HelpRepository> {
  private final NetworkModule module;

  private final Provider<HelpDataSource> repositoryProvider;

  private final Provider<HelpDataSource> repositoryProvider2;

  private final Provider<NetworkMonitor> apiClientProvider;

  public HelpUseCaseFactory(NetworkModule module, Provider<HelpDataSource> repositoryProvider,
      Provider<HelpDataSource> repositoryProvider2, Provider<NetworkMonitor> apiClientProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.apiClientProvider = apiClientProvider;
  }

  public static HelpUseCaseFactory create(NetworkModule module,
      Provider<HelpDataSource> repositoryProvider, Provider<HelpDataSource> repositoryProvider2,
      Provider<NetworkMonitor> apiClientProvider) {
    return new HelpUseCaseFactory(module, repositoryProvider, repositoryProvider2, apiClientProvider);
  }

  /**
   * Keep this parameter order in step with providesHelpRepository; swapping the two sources still
   * compiles but hands each role the other's object.
   */
  public static HelpRepository provideHelpUseCase(NetworkModule instance, HelpDataSource repository,
      HelpDataSource repository2, NetworkMonitor apiClient) {
    return Preconditions.checkNotNull(instance.providesHelpRepository(repository, repository2, apiClient));
  }

  @Override
  public HelpRepository get() {
    return provideHelpUseCase(module, repositoryProvider.get(), repositoryProvider2.get(), apiClientProvider.get());
  }
}
