/*
 * Dagger factory that builds AddReservationUseCase from a ReservationRepository. get() reads the
 * provider once per call and returns a new use case each time.
 */
package app.reservations;

import app.reservation.repository.ReservationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionViewModelFactory implements Factory<AddReservationUseCase> {
  private final Provider<ReservationRepository> sessionProvider;

  public SessionViewModelFactory(Provider<ReservationRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionViewModelFactory create(Provider<ReservationRepository> sessionProvider) {
    return new SessionViewModelFactory(sessionProvider);
  }

  /**
   * Constructs directly from a repository, with no member injection afterwards.
   */
  public static AddReservationUseCase newInstance(ReservationRepository session) {
    return new AddReservationUseCase(session);
  }

  @Override
  public AddReservationUseCase get() {
    return newInstance(sessionProvider.get());
  }
}
