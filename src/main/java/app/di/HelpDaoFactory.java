/*
 * Obtains the help DAO from a database instance through DatabaseModule.provideHelpDao, the same
 * shape as the booking and trip reservation DAO factories. Each get() asks databaseProvider for
 * the database, and the static provideHelpDao null-checks the DAO the module returns.
 */
package app.di;

import com.miterio.datalayer.database.MiterioDatabase;
import com.miterio.model.dao.HelpDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class HelpDaoFactory implements Factory<HelpDao> {
  private final DatabaseModule module;

  private final Provider<MiterioDatabase> databaseProvider;

  public HelpDaoFactory(DatabaseModule module, Provider<MiterioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static HelpDaoFactory create(DatabaseModule module,
      Provider<MiterioDatabase> databaseProvider) {
    return new HelpDaoFactory(module, databaseProvider);
  }

  public static HelpDao provideHelpDao(DatabaseModule instance, MiterioDatabase database) {
    return Preconditions.checkNotNull(instance.provideHelpDao(database));
  }

  @Override
  public HelpDao get() {
    return provideHelpDao(module, databaseProvider.get());
  }
}
