/*
 * Builds SearchBarFilterUseCase objects for dependency injection from three providers: a
 * BookingDataRepository, AmenityFilters and a SearchLabelProvider. create and the constructor only
 * store the providers. get asks each provider for a value at call time, in constructor-argument
 * order, and passes the three values to newInstance, which calls the use case constructor. The
 * factory keeps no state besides the providers, so every get call yields a new use case object.
 */
package app.booking.search;

import app.booking.filters.AmenityFilters;
import app.booking2.BookingDataRepository;
import app.search.SearchLabelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * An instance factory for {@link SearchBarFilterUseCase} implementation.
 */
public final class ReservationFactory implements Factory<SearchBarFilterUseCase> {
    /**
     * Providers are queried only inside get, never while the factory is built, so a dependency is
     * not resolved until a use case is actually requested.
     */
    private final Provider<BookingDataRepository> firstProvider;

    private final Provider<AmenityFilters> secondProvider;

    private final Provider<SearchLabelProvider> thirdProvider;

    public ReservationFactory(
            Provider<BookingDataRepository> firstProvider,
            Provider<AmenityFilters> secondProvider,
            Provider<SearchLabelProvider> thirdProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ReservationFactory create(
            Provider<BookingDataRepository> firstProvider,
            Provider<AmenityFilters> secondProvider,
            Provider<SearchLabelProvider> thirdProvider
    ) {
        return new ReservationFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Static so that a caller already holding the three dependencies can build the use case
     * without wrapping them in providers; get routes through it as well.
     */
    public static SearchBarFilterUseCase newInstance(final BookingDataRepository bookingDataRepository,
                                                     final AmenityFilters amenityFilters,
                                                     final SearchLabelProvider searchLabelProvider) {
        return new SearchBarFilterUseCase(bookingDataRepository, amenityFilters, searchLabelProvider);
    }

    @Override
    public SearchBarFilterUseCase get() {
        return newInstance(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get()
        );
    }
}
