package app.homeguide;

import com.google.firebase.analytics.FirebaseAnalytics;

import do_.a_2;

import app.core.NetworkMonitor;
import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import tm.c_2;
import wifi.WifiConnector;

/**
 * Each get() yields a new view model and reads every provider once per call, in the order state,
 * repository, tracker, Firebase.
 */
public final class FragmentFactory implements c_2<HomeGuideViewModel> {

  private final a_2<WifiConnector> stateProvider;

  private final a_2<NetworkMonitor> repositoryProvider;

  private final a_2<AnalyticsTracker> configProvider;

  private final a_2<FirebaseAnalytics> analyticsProvider;

  public FragmentFactory(
      a_2<WifiConnector> stateProvider,
      a_2<NetworkMonitor> repositoryProvider,
      a_2<AnalyticsTracker> configProvider,
      a_2<FirebaseAnalytics> analyticsProvider) {

    this.stateProvider = stateProvider;

    this.repositoryProvider = repositoryProvider;

    this.configProvider = configProvider;

    this.analyticsProvider = analyticsProvider;
  }

  public static FragmentFactory create(
      a_2<WifiConnector> stateProvider,
      a_2<NetworkMonitor> repositoryProvider,
      a_2<AnalyticsTracker> configProvider,
      a_2<FirebaseAnalytics> analyticsProvider) {

    return new FragmentFactory(stateProvider, repositoryProvider, configProvider, analyticsProvider);
  }

  /**
   * Builds only the constructor part. The analytics fields stay unset until get() injects them.
   */
  public static HomeGuideViewModel newInstance(WifiConnector state, NetworkMonitor repository) {

    return new HomeGuideViewModel(state, repository);
  }

  @Override
  public HomeGuideViewModel get() {

    // The connector and monitor go to the constructor, and the two analytics objects are set after
    // construction.
    HomeGuideViewModel instance = newInstance(stateProvider.get(), repositoryProvider.get());

    FragmentInjector.injectAnalyticsTracker(instance, configProvider.get());

    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());

    return instance;
  }
}
