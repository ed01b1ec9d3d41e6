/*
 * Obtains its value from ReservationModule.telveBexRemoteSource, passing a ReservationSettings and
 * a single z_2 value. Both are fetched from their providers on every get(), and the result is
 * checked for null before Dagger receives it.
 */
package reservation;

import javax.inject.Provider;

import nq.z_2;

import app.payment.TelveBexRemoteSource;

import settings.ReservationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Although named as a use case factory, this produces a TelveBexRemoteSource from the
 * module, using the settings and a single dispatcher.
 */
public final class ReservationUseCaseFactory implements Factory<TelveBexRemoteSource> {
  /**
   * Held directly and reused for every call; only the settings and the z_2 value are fetched again
   * per get().
   */
  private final ReservationModule module;

  private final Provider<ReservationSettings> settingsProvider;

  private final Provider<z_2> dispatcherProvider;

  public ReservationUseCaseFactory(ReservationModule module,
      Provider<ReservationSettings> settingsProvider,
      Provider<z_2> dispatcherProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TelveBexRemoteSource get() {
    return provideUseCase(module, settingsProvider.get(), dispatcherProvider.get());
  }

  public static ReservationUseCaseFactory create(ReservationModule module,
      Provider<ReservationSettings> settingsProvider,
      Provider<z_2> dispatcherProvider) {
    return new ReservationUseCaseFactory(module, settingsProvider, dispatcherProvider);
  }

  public static TelveBexRemoteSource provideUseCase(ReservationModule instance,
      ReservationSettings settings, z_2 dispatcher) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.telveBexRemoteSource(settings, dispatcher));
  }
}
