/*
 * Dagger factory for WebLinkViewModel that builds it with no constructor arguments and then fills
 * in the analytics tracker and Firebase analytics through FragmentInjector. The providers are
 * stored unchanged and asked again on each get(), while newInstance alone leaves both analytics
 * fields unset.
 */
package app.booking.details;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.modal.FragmentInjector;

import dagger.internal.Factory;

import app.tracking2.AnalyticsTracker;

public final class BookingSummaryFactory implements Factory<WebLinkViewModel> {
  private final Provider<AnalyticsTracker> eventLoggerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BookingSummaryFactory(Provider<AnalyticsTracker> eventLoggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static BookingSummaryFactory create(Provider<AnalyticsTracker> eventLoggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BookingSummaryFactory(eventLoggerProvider, firebaseAnalyticsProvider);
  }

  public static WebLinkViewModel newInstance() {
    return new WebLinkViewModel();
  }

  @Override
  public WebLinkViewModel get() {
    WebLinkViewModel instance = newInstance();
    // Member injection follows construction, so neither analytics object is available inside the
    // WebLinkViewModel constructor.
    FragmentInjector.injectAnalyticsTracker(instance, eventLoggerProvider.get());
    FragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }
}
