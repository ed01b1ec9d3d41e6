/*
 * Turns the help DAO into a HelpDataSource using NetworkModule.provideLocalHelpDataSource.
 * HelpRepositoryFactory also yields a HelpDataSource, and HelpUseCaseFactory takes two values of
 * that type, so which producer backs each slot is decided where create is called. get() resolves
 * the DAO on every call.
 */
package app.di;

import com.miterio.model.dao.HelpDao;
import javax.inject.Provider;
import help.datasource.HelpDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class HelpDataSourceFactory implements Factory<HelpDataSource> {
  private final NetworkModule module;

  private final Provider<HelpDao> helpDaoProvider;

  public HelpDataSourceFactory(NetworkModule module, Provider<HelpDao> helpDaoProvider) {
    this.module = module;
    this.helpDaoProvider = helpDaoProvider;
  }

  public static HelpDataSourceFactory create(NetworkModule module,
      Provider<HelpDao> helpDaoProvider) {
    return new HelpDataSourceFactory(module, helpDaoProvider);
  }

  public static HelpDataSource provideHelpDataSource(NetworkModule instance, HelpDao local) {
    return Preconditions.checkNotNull(instance.provideLocalHelpDataSource(local));
  }

  @Override
  public HelpDataSource get() {
    return provideHelpDataSource(module, helpDaoProvider.get());
  }
}
