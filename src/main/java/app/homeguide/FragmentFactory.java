/*
 * Builds HomeGuideViewModel objects for the dependency injection graph in two stages. The
 * WifiConnector and NetworkMonitor are passed to the constructor through newInstance. The
 * AnalyticsTracker and FirebaseAnalytics are then set on the finished object through
 * FragmentInjector. get() asks all four providers for values each time it runs, so every call
 * yields a separately built model.
 */
package app.homeguide;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.core.NetworkMonitor;
import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;
import wifi.WifiConnector;

public final class FragmentFactory implements Factory<HomeGuideViewModel> {

  private final Provider<WifiConnector> stateProvider;

  private final Provider<NetworkMonitor> repositoryProvider;

  private final Provider<AnalyticsTracker> configProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FragmentFactory(
      Provider<WifiConnector> stateProvider,
      Provider<NetworkMonitor> repositoryProvider,
      Provider<AnalyticsTracker> configProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {

    this.stateProvider = stateProvider;

    this.repositoryProvider = repositoryProvider;

    this.configProvider = configProvider;

    this.analyticsProvider = analyticsProvider;
  }

  public static FragmentFactory create(
      Provider<WifiConnector> stateProvider,
      Provider<NetworkMonitor> repositoryProvider,
      Provider<AnalyticsTracker> configProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {

    return new FragmentFactory(stateProvider, repositoryProvider, configProvider, analyticsProvider);
  }

  /**
   * The arguments must be given in the order connector, monitor, matching the constructor; callers
   * that use this directly get a model without analytics members.
   */
  public static HomeGuideViewModel newInstance(WifiConnector state, NetworkMonitor repository) {

    return new HomeGuideViewModel(state, repository);
  }

  @Override
  public HomeGuideViewModel get() {

    // Constructor dependencies are resolved first, because the injected members need an existing
    // instance to be set on.
    HomeGuideViewModel instance = newInstance(stateProvider.get(), repositoryProvider.get());

    FragmentInjector.injectAnalyticsTracker(instance, configProvider.get());

    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());

    return instance;
  }
}
