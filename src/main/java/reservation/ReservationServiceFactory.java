/*
 * Supplies a ReservationApi to Dagger by delegating to ReservationModule.reservationApi. It passes
 * a ReservationSettings value and three z_2 values, each drawn from its own provider. The module
 * instance is held directly rather than through a provider. Each get() fetches fresh values from
 * all four providers before calling provideService, which rejects a null result.
 */
package reservation;

import javax.inject.Provider;

import nq.z_2;

import settings.ReservationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.reservation.ReservationApi;

public final class ReservationServiceFactory implements Factory<ReservationApi> {
  private final ReservationModule module;

  private final Provider<ReservationSettings> settingsProvider;

  private final Provider<z_2> ioDispatcherProvider;

  private final Provider<z_2> defaultDispatcherProvider;

  private final Provider<z_2> mainDispatcherProvider;

  public ReservationServiceFactory(ReservationModule module,
      Provider<ReservationSettings> settingsProvider,
      Provider<z_2> ioDispatcherProvider,
      Provider<z_2> defaultDispatcherProvider,
      Provider<z_2> mainDispatcherProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ReservationApi get() {
    // Order matters here: the three z_2 values share one type, so swapping the io, default and
    // main providers would still compile but would feed the wrong parameters.
    return provideService(module, settingsProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static ReservationServiceFactory create(ReservationModule module,
      Provider<ReservationSettings> settingsProvider,
      Provider<z_2> ioDispatcherProvider,
      Provider<z_2> defaultDispatcherProvider,
      Provider<z_2> mainDispatcherProvider) {
    return new ReservationServiceFactory(module, settingsProvider, ioDispatcherProvider, defaultDispatcherProvider, mainDispatcherProvider);
  }

  public static ReservationApi provideService(ReservationModule instance,
      ReservationSettings settings, z_2 ioDispatcher, z_2 defaultDispatcher,
      z_2 mainDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null ReservationApi never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.reservationApi(settings, ioDispatcher, defaultDispatcher, mainDispatcher));
  }
}
