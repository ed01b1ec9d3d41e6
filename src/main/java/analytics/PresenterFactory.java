/*
 * Builds AddressSelectionViewModel objects for the dependency injection graph. get() creates a
 * bare model through the no-argument newInstance and then sets an AnalyticsTracker and a
 * FirebaseAnalytics on it through FragmentInjector. Both providers are asked again on every get()
 * call.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<AddressSelectionViewModel> {

  private final Provider<AnalyticsTracker> configProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public PresenterFactory(
      Provider<AnalyticsTracker> configProvider, Provider<FirebaseAnalytics> analyticsProvider) {

    this.configProvider = configProvider;

    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(
      Provider<AnalyticsTracker> configProvider, Provider<FirebaseAnalytics> analyticsProvider) {

    return new PresenterFactory(configProvider, analyticsProvider);
  }

  /**
   * Returns a model with no analytics members set, so callers that bypass get() must inject them
   * themselves.
   */
  public static AddressSelectionViewModel newInstance() {

    return new AddressSelectionViewModel();
  }

  @Override
  public AddressSelectionViewModel get() {

    AddressSelectionViewModel instance = newInstance();

    // Injection runs only after construction, so the model's constructor cannot rely on these
    // members.
    FragmentInjector.injectAnalyticsTracker(instance, configProvider.get());

    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());

    return instance;
  }
}
