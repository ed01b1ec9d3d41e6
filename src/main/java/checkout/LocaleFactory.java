/*
 * Supplies ContactFormViewModel objects whose constructor takes a Locale. get() resolves the
 * Locale provider, builds the view model through newInstance(), and then passes the instance with
 * a fresh AnalyticsTracker and FirebaseAnalytics to FragmentInjector. create() takes the three
 * providers in the same order as the constructor.
 */
package checkout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import app.modal.FragmentInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking2.AnalyticsTracker;

public final class LocaleFactory implements Factory<ContactFormViewModel> {
  private final Provider<Locale> localeProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public LocaleFactory(Provider<Locale> localeProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.localeProvider = localeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactFormViewModel get() {
    // The Locale is fetched anew on every get(), so each view model gets whatever the provider
    // returns at that moment.
    ContactFormViewModel instance = newInstance(localeProvider.get());
    FragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static LocaleFactory create(Provider<Locale> localeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new LocaleFactory(localeProvider, analyticsTrackerProvider, analyticsProvider);
  }

  /**
   * Builds the view model from a resolved Locale only, with no analytics handoff.
   */
  public static ContactFormViewModel newInstance(Locale locale) {
    return new ContactFormViewModel(locale);
  }
}
