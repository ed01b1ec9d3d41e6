/*
 * Supplies DorreRoUseCase instances to Dagger from a ReservationRepository and a
 * TelveBexRepository. Each get() asks both providers for a value and hands them to the static
 * provideGateway, so nothing is kept between calls. create is the static entry that wires the two
 * providers in.
 */
package app.reservation.dorrero;

import javax.inject.Provider;

import app.reservation.repository.ReservationRepository;

import dagger.internal.Factory;

import telvebex.TelveBexRepository;

public final class GatewayFactory implements Factory<DorreRoUseCase> {
  private final Provider<ReservationRepository> firstProvider;

  private final Provider<TelveBexRepository> secondProvider;

  public GatewayFactory(Provider<ReservationRepository> firstProvider,
      Provider<TelveBexRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public DorreRoUseCase get() {
    // The reservation provider is asked before the TelveBex provider, and any exception from
    // either propagates out of get().
    return provideGateway(firstProvider.get(), secondProvider.get());
  }

  public static GatewayFactory create(Provider<ReservationRepository> firstProvider,
      Provider<TelveBexRepository> secondProvider) {
    return new GatewayFactory(firstProvider, secondProvider);
  }

  /**
   * Builds a new DorreRoUseCase from both repositories on every call and applies no null check
   * of its own.
   */
  public static DorreRoUseCase provideGateway(ReservationRepository first,
      TelveBexRepository second) {
    return new DorreRoUseCase(first, second);
  }
}
