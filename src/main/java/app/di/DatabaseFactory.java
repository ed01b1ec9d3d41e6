/*
 * Creates the database object from an Android Context through DatabaseModule.provideDatabase; the
 * DAO factories in this package take that database as their only input. get() resolves the context
 * on every call, so any single-instance guarantee has to come from how this factory is used.
 */
package app.di;

import android.content.Context;

import com.miterio.datalayer.database.MiterioDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DatabaseFactory implements Factory<MiterioDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static MiterioDatabase provideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDatabase(context));
  }

  @Override
  public MiterioDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }
}
