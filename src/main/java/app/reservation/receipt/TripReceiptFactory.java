/*
 * Dagger factory for TripReceiptViewModel. get() builds the view model from the trip reservation
 * repository, then sets its analytics tracker and its Firebase Analytics through FragmentInjector.
 * newInstance covers only the constructor, so a view model made through newInstance alone has
 * neither member set.
 */
package app.reservation.receipt;

import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import app.trip.TripReservationDataRepository;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripReceiptFactory implements Factory<TripReceiptViewModel> {
  private final Provider<TripReservationDataRepository> provider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public TripReceiptFactory(
      Provider<TripReservationDataRepository> provider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.provider = provider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static TripReceiptFactory create(
      Provider<TripReservationDataRepository> provider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new TripReceiptFactory(provider, trackerProvider, analyticsProvider);
  }

  public static TripReceiptViewModel newInstance(
      TripReservationDataRepository tripReservationDataRepository) {
    return new TripReceiptViewModel(
        tripReservationDataRepository);
  }

  @Override
  public TripReceiptViewModel get() {
    // Construction must come first because the two injections need an instance to write into.
    // Every get() call performs fresh provider lookups and returns a new view model.
    TripReceiptViewModel viewModel = newInstance(provider.get());
    FragmentInjector.injectAnalyticsTracker(viewModel, trackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(viewModel, analyticsProvider.get());
    return viewModel;
  }
}
