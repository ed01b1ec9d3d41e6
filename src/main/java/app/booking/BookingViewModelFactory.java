package app.booking;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.booking.search.SearchBarFilterUseCase;
import app.booking2.BookingDataRepository;
import app.modal.FragmentInjector;
import app.tracking2.AnalyticsTracker;
import do_.a_2;

// Creates the BookingDataViewModel and injects the tracker and the analytics into it.
public final class BookingViewModelFactory implements tm.c_2<BookingDataViewModel> {

    private final a_2<BookingDataRepository> serviceProvider;

    private final a_2<SearchBarFilterUseCase> repositoryProvider;

    private final a_2<AnalyticsTracker> sessionProvider;

    private final a_2<FirebaseAnalytics> analyticsProvider;

    public BookingViewModelFactory(a_2<BookingDataRepository> serviceProvider, a_2<SearchBarFilterUseCase> repositoryProvider, a_2<AnalyticsTracker> sessionProvider, a_2<FirebaseAnalytics> analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static BookingViewModelFactory create(a_2<BookingDataRepository> serviceProvider, a_2<SearchBarFilterUseCase> repositoryProvider, a_2<AnalyticsTracker> sessionProvider, a_2<FirebaseAnalytics> analyticsProvider) {
        return new BookingViewModelFactory(serviceProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    /**
     * Takes only constructor dependencies; an instance made here has no tracker or analytics until
     * the inject calls run.
     */
    public static BookingDataViewModel newInstance(BookingDataRepository service, SearchBarFilterUseCase repository) {
        return new BookingDataViewModel(service, repository);
    }

    /**
     * Each call resolves all four providers and builds a new view model. Tracker and analytics are
     * set after construction, so the constructor cannot use them.
     */
    @Override
    public BookingDataViewModel get() {
        BookingDataViewModel instance = newInstance(serviceProvider.get(), repositoryProvider.get());
        FragmentInjector.injectAnalyticsTracker(instance, sessionProvider.get());
        FragmentInjector.injectFirebaseAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
