/*
 * Builds ReservationDetailsViewModel instances for Dagger in two stages. get() first constructs
 * the view model through newInstance with the session store, experiments and A/B test manager. It
 * then sets the analytics tracker and Firebase Analytics on the new instance through
 * FragmentInjector before returning it. Each get() call reads every provider once and produces a
 * new view model.
 */
package app.reservations.details2;

import abtest.AbTestManager;

import app.tracking2.AnalyticsTracker;
import app.tracking2.Experiments;

import app.modal.FragmentInjector;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsViewModel;

import javax.inject.Provider;

import app.guest.prefs.GuestSessionStore;

import dagger.internal.Factory;

/**
 * Holds five providers: three feed the constructor, and the other two are used only for the member
 * injection in get().
 */
public final class DetailsTabFactory implements Factory<ReservationDetailsViewModel> {
  private final Provider<GuestSessionStore> guestSessionStoreProvider;

  private final Provider<Experiments> experimentsProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public DetailsTabFactory(Provider<GuestSessionStore> guestSessionStoreProvider,
      Provider<Experiments> experimentsProvider, Provider<AbTestManager> abTestManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.guestSessionStoreProvider = guestSessionStoreProvider;
    this.experimentsProvider = experimentsProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static DetailsTabFactory create(
      Provider<GuestSessionStore> guestSessionStoreProvider,
      Provider<Experiments> experimentsProvider, Provider<AbTestManager> abTestManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new DetailsTabFactory(guestSessionStoreProvider, experimentsProvider, abTestManagerProvider, analyticsTrackerProvider, firebaseAnalyticsProvider);
  }

  /**
   * Covers only the constructor stage; it does not apply the analytics tracker or Firebase
   * Analytics, which get() adds afterwards.
   */
  public static ReservationDetailsViewModel newInstance(GuestSessionStore guestSessionStore,
      Experiments experiments, AbTestManager abTestManager) {
    return new ReservationDetailsViewModel(guestSessionStore, experiments, abTestManager);
  }

  @Override
  public ReservationDetailsViewModel get() {
    ReservationDetailsViewModel instance = newInstance(guestSessionStoreProvider.get(), experimentsProvider.get(), abTestManagerProvider.get());
    // The constructor has already run by this point, so the two FragmentInjector values are not
    // yet set while it executes.
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }
}
