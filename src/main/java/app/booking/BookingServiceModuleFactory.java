package app.booking;

import app.tracking2.AnalyticsTracker;
import do_.a_2;
import search.featured.SearchUnitSelectionHandler;

public final class BookingServiceModuleFactory implements tm.c_2<SearchUnitSelectionHandler> {

    private final ServicesModule module;

    private final a_2<AnalyticsTracker> provider;

    public BookingServiceModuleFactory(ServicesModule module, a_2<AnalyticsTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BookingServiceModuleFactory create(ServicesModule module, a_2<AnalyticsTracker> provider) {
        return new BookingServiceModuleFactory(module, provider);
    }

    public static SearchUnitSelectionHandler provideInstance(ServicesModule module, AnalyticsTracker provider) {
        return tm.e_2.e(module.createTracker(provider));
    }

    /**
     * Resolves the tracker on every call and asks the module again; this factory holds no cached
     * handler.
     */
    @Override
    public SearchUnitSelectionHandler get() {
        return provideInstance(module, provider.get());
    }
}
