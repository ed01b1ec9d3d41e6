/*
 * Produces the ReservationRepository from app.reservation.repository out of two inputs, the
 * same-named type from app.reservation and a ReservationApi, using
 * NetworkModule.provideReservationsRepository. Two classes share the simple name
 * ReservationRepository, so the input is written fully qualified and the imported name refers to
 * the product. get() resolves both inputs on each call.
 */
package app.di;

import app.reservation.ReservationApi;
import app.reservation.repository.ReservationRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class PreferenceFactory implements Factory<ReservationRepository> {
  private final NetworkModule module;

  /**
   * Fully qualified type: the app.reservation version, distinct from the imported return type.
   */
  private final Provider<app.reservation.ReservationRepository> readerProvider;

  private final Provider<ReservationApi> writerProvider;

  public PreferenceFactory(NetworkModule module, Provider<app.reservation.ReservationRepository> readerProvider,
      Provider<ReservationApi> writerProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  public static PreferenceFactory create(NetworkModule module,
      Provider<app.reservation.ReservationRepository> readerProvider, Provider<ReservationApi> writerProvider) {
    return new PreferenceFactory(module, readerProvider, writerProvider);
  }

  public static ReservationRepository providePreferenceStore(NetworkModule instance,
      app.reservation.ReservationRepository reader, ReservationApi writer) {
    return Preconditions.checkNotNull(instance.provideReservationsRepository(reader, writer));
  }

  @Override
  public ReservationRepository get() {
    return providePreferenceStore(module, readerProvider.get(), writerProvider.get());
  }
}
