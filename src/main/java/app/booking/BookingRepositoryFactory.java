/*
 * Dagger factory that yields FavoriteUnitActions by handing an AuthStateManager, an
 * AnalyticsTracker and a BookingDataRepository to UnitProviders.createFavoriteActions. get() asks
 * all three providers again and calls the module method again on every call, so this class caches
 * nothing itself.
 */
package app.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.booking2.BookingDataRepository;
import app.favorites.FavoriteUnitActions;
import app.tracking2.AnalyticsTracker;
import auth.AuthStateManager;
import javax.inject.Provider;

public final class BookingRepositoryFactory implements Factory<FavoriteUnitActions> {

    private final UnitProviders module;

    private final Provider<AuthStateManager> configProvider;

    private final Provider<AnalyticsTracker> sessionProvider;

    private final Provider<BookingDataRepository> apiProvider;

    public BookingRepositoryFactory(UnitProviders module, Provider<AuthStateManager> configProvider, Provider<AnalyticsTracker> sessionProvider, Provider<BookingDataRepository> apiProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
    }

    public static BookingRepositoryFactory create(UnitProviders module, Provider<AuthStateManager> configProvider, Provider<AnalyticsTracker> sessionProvider, Provider<BookingDataRepository> apiProvider) {
        return new BookingRepositoryFactory(module, configProvider, sessionProvider, apiProvider);
    }

    public static FavoriteUnitActions provideInstance(UnitProviders module, AuthStateManager manager, AnalyticsTracker tracker, BookingDataRepository bookingApi) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so callers never receive null from here.
        return Preconditions.checkNotNullFromProvides(module.createFavoriteActions(manager, tracker, bookingApi));
    }

    @Override
    public FavoriteUnitActions get() {
        // Providers are resolved in parameter order: auth state, then tracker, then repository.
        return provideInstance(module, configProvider.get(), sessionProvider.get(), apiProvider.get());
    }
}
