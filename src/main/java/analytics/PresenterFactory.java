package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import do_.a_2;

import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import tm.c_2;

/**
 * Builds a new view model on each get(), reading both providers at that moment.
 */
public final class PresenterFactory implements c_2<AddressSelectionViewModel> {

  private final a_2<AnalyticsTracker> configProvider;

  private final a_2<FirebaseAnalytics> analyticsProvider;

  public PresenterFactory(
      a_2<AnalyticsTracker> configProvider, a_2<FirebaseAnalytics> analyticsProvider) {

    this.configProvider = configProvider;

    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(
      a_2<AnalyticsTracker> configProvider, a_2<FirebaseAnalytics> analyticsProvider) {

    return new PresenterFactory(configProvider, analyticsProvider);
  }

  public static AddressSelectionViewModel newInstance() {

    return new AddressSelectionViewModel();
  }

  @Override
  public AddressSelectionViewModel get() {

    // Constructed without arguments. Both trackers are injected into fields afterwards, the
    // tracker before Firebase.
    AddressSelectionViewModel instance = newInstance();

    FragmentInjector.injectAnalyticsTracker(instance, configProvider.get());

    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());

    return instance;
  }
}
