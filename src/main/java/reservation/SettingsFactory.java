package reservation;

import android.content.SharedPreferences;
import android.content.res.Resources;

import do_.a_2;

import settings.ReservationSettings;

import tm.c_2;
import tm.e_2;

public final class SettingsFactory implements c_2<ReservationSettings> {
  private final ReservationModule module;

  private final a_2<Resources> resourcesProvider;

  private final a_2<SharedPreferences> preferencesProvider;

  public SettingsFactory(ReservationModule module, a_2<Resources> resourcesProvider,
      a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReservationSettings get() {
    // Resources and preferences are fetched fresh on each call and handed to the module, which
    // builds the settings. This factory holds no state beyond its module and providers.
    return provideSettings(module, resourcesProvider.get(), preferencesProvider.get());
  }

  public static SettingsFactory create(ReservationModule module,
      a_2<Resources> resourcesProvider, a_2<SharedPreferences> preferencesProvider) {
    return new SettingsFactory(module, resourcesProvider, preferencesProvider);
  }

  public static ReservationSettings provideSettings(ReservationModule instance, Resources resources,
      SharedPreferences preferences) {
    // The module decides how settings are built. The result is passed through e_2.e before it is
    // returned.
    return e_2.e(instance.reservationSettings(resources, preferences));
  }
}
