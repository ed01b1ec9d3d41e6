package app.booking;

import app.booking2.BookingDataRepository;
import app.favorites.FavoriteUnitActions;
import app.tracking2.AnalyticsTracker;
import auth.AuthStateManager;
import do_.a_2;

public final class BookingRepositoryFactory implements tm.c_2<FavoriteUnitActions> {

    private final ServicesModule module;

    private final a_2<AuthStateManager> configProvider;

    private final a_2<AnalyticsTracker> sessionProvider;

    private final a_2<BookingDataRepository> apiProvider;

    public BookingRepositoryFactory(ServicesModule module, a_2<AuthStateManager> configProvider, a_2<AnalyticsTracker> sessionProvider, a_2<BookingDataRepository> apiProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
    }

    public static BookingRepositoryFactory create(ServicesModule module, a_2<AuthStateManager> configProvider, a_2<AnalyticsTracker> sessionProvider, a_2<BookingDataRepository> apiProvider) {
        return new BookingRepositoryFactory(module, configProvider, sessionProvider, apiProvider);
    }

    /**
     * Argument order must match createFavoriteActions: auth manager, tracker, then booking
     * repository.
     */
    public static FavoriteUnitActions provideInstance(ServicesModule module, AuthStateManager manager, AnalyticsTracker tracker, BookingDataRepository bookingApi) {
        return tm.e_2.e(module.createFavoriteActions(manager, tracker, bookingApi));
    }

    /**
     * Resolves all three providers on every call and asks the module again; this factory holds no
     * cached instance.
     */
    @Override
    public FavoriteUnitActions get() {
        return provideInstance(module, configProvider.get(), sessionProvider.get(), apiProvider.get());
    }
}
