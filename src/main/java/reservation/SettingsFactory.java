/*
 * Supplies ReservationSettings to Dagger by calling ReservationModule.reservationSettings with
 * Resources and SharedPreferences taken from their providers. Both inputs are fetched again on
 * each get(), and the module's result is checked for null before it is returned.
 */
package reservation;

import android.content.SharedPreferences;
import android.content.res.Resources;

import javax.inject.Provider;

import settings.ReservationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ReservationSettings> {
  private final ReservationModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SettingsFactory(ReservationModule module, Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReservationSettings get() {
    return provideSettings(module, resourcesProvider.get(), preferencesProvider.get());
  }

  public static SettingsFactory create(ReservationModule module,
      Provider<Resources> resourcesProvider, Provider<SharedPreferences> preferencesProvider) {
    return new SettingsFactory(module, resourcesProvider, preferencesProvider);
  }

  public static ReservationSettings provideSettings(ReservationModule instance, Resources resources,
      SharedPreferences preferences) {
    // The module decides what to build from the two inputs. This method adds only the null check,
    // which throws a NullPointerException with Dagger's provides-method message on a null result.
    return Preconditions.checkNotNullFromProvides(instance.reservationSettings(resources, preferences));
  }
}
