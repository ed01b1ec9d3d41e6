/*
 * Produces PayFormViewModel instances. get() reads five providers (Locale, AddressFieldsLoader,
 * the checkout handler, an Android Context and AbTestManager) into the constructor through
 * newInstance, then sets the AnalyticsTracker and FirebaseAnalytics through FragmentInjector. Each
 * get() queries every provider once and returns a new view model. The static create and
 * newInstance methods let callers build either the factory or the view model without an existing
 * factory instance.
 */
package app.di.locale;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import abtest.AbTestManager;
import address.AddressFieldsLoader;
import app.checkout.affirm.AffirmCheckoutHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;

public final class LocaleInfoFactory implements Factory<PayFormViewModel> {
    private final Provider<Locale> localeProvider;

    private final Provider<AddressFieldsLoader> preferencesProvider;

    private final Provider<AffirmCheckoutHandler> formatterProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AbTestManager> abTestManagerProvider;

    private final Provider<AnalyticsTracker> eventProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public LocaleInfoFactory(Provider<Locale> localeProvider,
                             Provider<AddressFieldsLoader> preferencesProvider,
                             Provider<AffirmCheckoutHandler> formatterProvider,
                             Provider<Context> contextProvider,
                             Provider<AbTestManager> abTestManagerProvider, Provider<AnalyticsTracker> eventProvider,
                             Provider<FirebaseAnalytics> analyticsProvider) {
        this.localeProvider = localeProvider;
        this.preferencesProvider = preferencesProvider;
        this.formatterProvider = formatterProvider;
        this.contextProvider = contextProvider;
        this.abTestManagerProvider = abTestManagerProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PayFormViewModel get() {
        // Arguments are passed in the constructor's order. The field names differ from the types
        // they hold (preferencesProvider holds an AddressFieldsLoader, formatterProvider the
        // checkout handler), so match by generic type when editing.
        PayFormViewModel instance = newInstance(localeProvider.get(), preferencesProvider.get(), formatterProvider.get(), contextProvider.get(), abTestManagerProvider.get());
        // Field injection runs only after construction, so the view model's constructor cannot use
        // the tracker or Firebase analytics.
        FragmentInjector.injectAnalytics(instance, eventProvider.get());
        FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    public static LocaleInfoFactory create(Provider<Locale> localeProvider,
                                           Provider<AddressFieldsLoader> preferencesProvider,
                                           Provider<AffirmCheckoutHandler> formatterProvider,
                                           Provider<Context> contextProvider,
                                           Provider<AbTestManager> abTestManagerProvider, Provider<AnalyticsTracker> eventProvider,
                                           Provider<FirebaseAnalytics> analyticsProvider) {
        return new LocaleInfoFactory(localeProvider, preferencesProvider, formatterProvider, contextProvider, abTestManagerProvider, eventProvider, analyticsProvider);
    }

    /**
     * Returns a view model without the two analytics injections that get() performs.
     */
    public static PayFormViewModel newInstance(Locale locale, AddressFieldsLoader preferences,
                                               AffirmCheckoutHandler formatter, Context context,
                                               AbTestManager abTestManager) {
        return new PayFormViewModel(locale, preferences, formatter, context, abTestManager);
    }
}
