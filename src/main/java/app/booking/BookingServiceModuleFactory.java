/*
 * Dagger factory that yields a SearchUnitSelectionHandler by passing an AnalyticsTracker from its
 * provider to UnitProviders.createTracker. Each get() resolves the tracker and calls the module
 * method afresh, with no caching in this class.
 */
package app.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.tracking2.AnalyticsTracker;
import javax.inject.Provider;
import search.featured.SearchUnitSelectionHandler;

public final class BookingServiceModuleFactory implements Factory<SearchUnitSelectionHandler> {

    private final UnitProviders module;

    private final Provider<AnalyticsTracker> provider;

    public BookingServiceModuleFactory(UnitProviders module, Provider<AnalyticsTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BookingServiceModuleFactory create(UnitProviders module, Provider<AnalyticsTracker> provider) {
        return new BookingServiceModuleFactory(module, provider);
    }

    public static SearchUnitSelectionHandler provideInstance(UnitProviders module, AnalyticsTracker provider) {
        // A null result from createTracker makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(module.createTracker(provider));
    }

    @Override
    public SearchUnitSelectionHandler get() {
        return provideInstance(module, provider.get());
    }
}
