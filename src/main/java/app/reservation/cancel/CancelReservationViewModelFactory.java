/*
 * Dagger factory for CancelReservationViewModel: get() pulls a CancelReservationUseCase, Resources
 * and CancellationTracker from its three providers, in that order, and passes them to newInstance,
 * which constructs the view model.
 */
package app.reservation.cancel;

import android.content.res.Resources;

import cancellation.CancellationTracker;
import cancellation2.CancelReservationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelReservationViewModelFactory implements Factory<CancelReservationViewModel> {
  /**
   * Supplies the CancelReservationUseCase passed as the view model's first argument.
   */
  private final Provider<CancelReservationUseCase> stateProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the CancellationTracker passed as the view model's third argument.
   */
  private final Provider<CancellationTracker> repositoryProvider;

  public CancelReservationViewModelFactory(Provider<CancelReservationUseCase> stateProvider,
      Provider<Resources> resourcesProvider, Provider<CancellationTracker> repositoryProvider) {
    this.stateProvider = stateProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelReservationViewModel get() {
    return newInstance(stateProvider.get(), resourcesProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, and each get() call
   * resolves all three again.
   */
  public static CancelReservationViewModelFactory create(
      Provider<CancelReservationUseCase> stateProvider, Provider<Resources> resourcesProvider,
      Provider<CancellationTracker> repositoryProvider) {
    return new CancelReservationViewModelFactory(stateProvider, resourcesProvider, repositoryProvider);
  }

  public static CancelReservationViewModel newInstance(CancelReservationUseCase state,
      Resources resources, CancellationTracker repository) {
    return new CancelReservationViewModel(state, resources, repository);
  }
}
