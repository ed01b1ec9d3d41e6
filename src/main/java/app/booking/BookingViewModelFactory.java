/*
 * Dagger factory for BookingDataViewModel that mixes constructor and member injection. The
 * repository and the search-bar filter use case go to the constructor, while the analytics tracker
 * and Firebase analytics are set afterwards through FragmentInjector. Every get() builds a new
 * view model and resolves all four providers anew.
 */
package app.booking;

import dagger.internal.Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.booking.search.SearchBarFilterUseCase;
import app.booking2.BookingDataRepository;
import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import javax.inject.Provider;

// Creates the BookingDataViewModel and injects the tracker and the analytics into it.
public final class BookingViewModelFactory implements Factory<BookingDataViewModel> {

    private final Provider<BookingDataRepository> serviceProvider;

    private final Provider<SearchBarFilterUseCase> repositoryProvider;

    private final Provider<AnalyticsTracker> sessionProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public BookingViewModelFactory(Provider<BookingDataRepository> serviceProvider, Provider<SearchBarFilterUseCase> repositoryProvider, Provider<AnalyticsTracker> sessionProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static BookingViewModelFactory create(Provider<BookingDataRepository> serviceProvider, Provider<SearchBarFilterUseCase> repositoryProvider, Provider<AnalyticsTracker> sessionProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new BookingViewModelFactory(serviceProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    /**
     * Constructor step only: an instance from here alone has neither the tracker nor Firebase
     * analytics set, so use get() when both are needed.
     */
    public static BookingDataViewModel newInstance(BookingDataRepository service, SearchBarFilterUseCase repository) {
        return new BookingDataViewModel(service, repository);
    }

    @Override
    public BookingDataViewModel get() {
        // Construction has to come first, because both inject calls below need the instance; it is
        // returned only after both have run.
        BookingDataViewModel instance = newInstance(serviceProvider.get(), repositoryProvider.get());
        FragmentInjector.injectAnalyticsTracker(instance, sessionProvider.get());
        FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
