/*
 * Builds a HelpDataSource from a network monitor, a Retrofit client and the help DAO through
 * NetworkModule.providesHelpDataSource. get() resolves the three providers in that order on every
 * call, and the static provideHelpRepository passes them through unchanged and throws
 * NullPointerException on a null result.
 */
package app.di;

import app.core.NetworkMonitor;
import com.miterio.model.dao.HelpDao;
import javax.inject.Provider;
import help.datasource.HelpDataSource;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class HelpRepositoryFactory implements Factory<HelpDataSource> {
  private final NetworkModule module;

  private final Provider<NetworkMonitor> apiClientProvider;

  /**
   * Only one Retrofit is taken here, unlike the booking factory; which Retrofit binding arrives is
   * decided when create is called.
   */
  private final Provider<Retrofit> clientProvider;

  private final Provider<HelpDao> helpDaoProvider;

  public HelpRepositoryFactory(NetworkModule module, Provider<NetworkMonitor> apiClientProvider,
      Provider<Retrofit> clientProvider, Provider<HelpDao> helpDaoProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.clientProvider = clientProvider;
    this.helpDaoProvider = helpDaoProvider;
  }

  public static HelpRepositoryFactory create(NetworkModule module,
      Provider<NetworkMonitor> apiClientProvider, Provider<Retrofit> clientProvider,
      Provider<HelpDao> helpDaoProvider) {
    return new HelpRepositoryFactory(module, apiClientProvider, clientProvider, helpDaoProvider);
  }

  public static HelpDataSource provideHelpRepository(NetworkModule instance,
      NetworkMonitor apiClient, Retrofit retrofitClient, HelpDao helpDao) {
    return Preconditions.checkNotNull(instance.providesHelpDataSource(apiClient, retrofitClient, helpDao));
  }

  @Override
  public HelpDataSource get() {
    return provideHelpRepository(module, apiClientProvider.get(), clientProvider.get(), helpDaoProvider.get());
  }
}
