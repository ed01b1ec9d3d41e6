package reservation;

import do_.a_2;

import nq.z_2;

import settings.ReservationSettings;

import tm.c_2;
import tm.e_2;

import app.reservation.ReservationApi;

public final class ReservationServiceFactory implements c_2<ReservationApi> {
  private final ReservationModule module;

  private final a_2<ReservationSettings> settingsProvider;

  private final a_2<z_2> ioDispatcherProvider;

  /**
   * All three dispatcher providers share type z_2, so the compiler cannot catch a swap. The order
   * here, in create and in provideService must stay io, default, main.
   */
  private final a_2<z_2> defaultDispatcherProvider;

  private final a_2<z_2> mainDispatcherProvider;

  public ReservationServiceFactory(ReservationModule module,
      a_2<ReservationSettings> settingsProvider,
      a_2<z_2> ioDispatcherProvider,
      a_2<z_2> defaultDispatcherProvider,
      a_2<z_2> mainDispatcherProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ReservationApi get() {
    // All four providers are read on each call, in the order the module method takes them.
    return provideService(module, settingsProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static ReservationServiceFactory create(ReservationModule module,
      a_2<ReservationSettings> settingsProvider,
      a_2<z_2> ioDispatcherProvider,
      a_2<z_2> defaultDispatcherProvider,
      a_2<z_2> mainDispatcherProvider) {
    return new ReservationServiceFactory(module, settingsProvider, ioDispatcherProvider, defaultDispatcherProvider, mainDispatcherProvider);
  }

  public static ReservationApi provideService(ReservationModule instance,
      ReservationSettings settings, z_2 ioDispatcher, z_2 defaultDispatcher,
      z_2 mainDispatcher) {
    // ReservationModule builds the api. This method only adds the e_2.e pass on its result.
    return e_2.e(instance.reservationApi(settings, ioDispatcher, defaultDispatcher, mainDispatcher));
  }
}
