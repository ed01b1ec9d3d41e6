package reservation;

import do_.a_2;

import nq.z_2;

import app.payment.TelveBexRemoteSource;

import settings.ReservationSettings;

import tm.c_2;
import tm.e_2;

/**
 * Although named as a use case factory, this produces a TelveBexRemoteSource from the
 * module, using the settings and a single dispatcher.
 */
public final class ReservationUseCaseFactory implements c_2<TelveBexRemoteSource> {
  private final ReservationModule module;

  private final a_2<ReservationSettings> settingsProvider;

  private final a_2<z_2> dispatcherProvider;

  public ReservationUseCaseFactory(ReservationModule module,
      a_2<ReservationSettings> settingsProvider,
      a_2<z_2> dispatcherProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TelveBexRemoteSource get() {
    // Settings and dispatcher are read from their providers on every get(), so no result is cached
    // here.
    return provideUseCase(module, settingsProvider.get(), dispatcherProvider.get());
  }

  public static ReservationUseCaseFactory create(ReservationModule module,
      a_2<ReservationSettings> settingsProvider,
      a_2<z_2> dispatcherProvider) {
    return new ReservationUseCaseFactory(module, settingsProvider, dispatcherProvider);
  }

  public static TelveBexRemoteSource provideUseCase(ReservationModule instance,
      ReservationSettings settings, z_2 dispatcher) {
    // The result of the module call is passed through e_2.e before it is returned.
    return e_2.e(instance.telveBexRemoteSource(settings, dispatcher));
  }
}
