/*
 * Builds HelpScreenViewModel objects in two phases. newInstance passes a GetFaqsUseCase and
 * CommunicationIntents to the constructor. get then hands the new instance to FragmentInjector
 * twice, once with an AnalyticsTracker and once with a FirebaseAnalytics taken from the other two
 * providers. The constructor stores all four providers, and they are read only inside get, so each
 * get call produces a new, fully injected view model.
 */
package app.feedback;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.help2.GetFaqsUseCase;
import app.support.CommunicationIntents;
import app.tracking2.AnalyticsTracker;

import javax.inject.Provider;

import app.modal.FragmentInjector;

import dagger.internal.Factory;

/**
 * An instance factory for {@link HelpScreenViewModel} implementation.
 */
public final class FeedbackFactory implements Factory<HelpScreenViewModel> {
    private final Provider<GetFaqsUseCase> firstProvider;

    private final Provider<CommunicationIntents> secondProvider;

    public FeedbackFactory(
            Provider<GetFaqsUseCase> firstProvider,
            Provider<CommunicationIntents> secondProvider,
            Provider<AnalyticsTracker> thirdProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Declared below the constructor, but as final fields without initializers they are still
     * assigned there; they feed only the FragmentInjector calls in get, not the view model
     * constructor.
     */
    private final Provider<AnalyticsTracker> thirdProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public static FeedbackFactory create(
            Provider<GetFaqsUseCase> firstProvider,
            Provider<CommunicationIntents> secondProvider,
            Provider<AnalyticsTracker> thirdProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        return new FeedbackFactory(firstProvider, secondProvider, thirdProvider, analyticsProvider);
    }

    /**
     * Takes only the constructor dependencies, so a view model built here directly does not get
     * the tracker and analytics that get hands over afterwards.
     */
    public static HelpScreenViewModel newInstance(GetFaqsUseCase getFaqsUseCase, CommunicationIntents communicationIntents) {
        return new HelpScreenViewModel(getFaqsUseCase, communicationIntents);
    }

    @Override
    public HelpScreenViewModel get() {
        final HelpScreenViewModel instance = newInstance(
                firstProvider.get(),
                secondProvider.get()
        );
        // Runs only after newInstance has returned, because FragmentInjector needs an existing
        // instance; the tracker is handed over before the analytics object, and the caller
        // receives the instance only after both calls.
        FragmentInjector.injectAnalyticsTracker(instance, thirdProvider.get());
        FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
