package app.reservation.dorrero;

import do_.a_2;

import repository.ReservationRepository;

import tm.c_2;

import telvebex.TelveBexRepository;

public final class GatewayFactory implements c_2<DorreRoUseCase> {
  private final a_2<ReservationRepository> firstProvider;

  private final a_2<TelveBexRepository> secondProvider;

  public GatewayFactory(a_2<ReservationRepository> firstProvider,
      a_2<TelveBexRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public DorreRoUseCase get() {
    // Both repositories are read from their providers on every call, so each get() yields a new
    // use case.
    return provideGateway(firstProvider.get(), secondProvider.get());
  }

  public static GatewayFactory create(a_2<ReservationRepository> firstProvider,
      a_2<TelveBexRepository> secondProvider) {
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
