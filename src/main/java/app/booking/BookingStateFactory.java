/*
 * Dagger factory for UnitFavoriteActionsViewModel: each get() pulls a FavoriteUnitActions from its
 * provider and constructs a new view model around it, so repeated calls yield distinct instances.
 */
package app.booking;

import dagger.internal.Factory;

import app.favorites.FavoriteUnitActions;
import javax.inject.Provider;

public final class BookingStateFactory implements Factory<UnitFavoriteActionsViewModel> {

    private final Provider<FavoriteUnitActions> dependencyProvider;

    public BookingStateFactory(Provider<FavoriteUnitActions> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static BookingStateFactory create(Provider<FavoriteUnitActions> dependencyProvider) {
        return new BookingStateFactory(dependencyProvider);
    }

    /**
     * Static entry that skips the provider, for callers that already hold a FavoriteUnitActions.
     */
    public static UnitFavoriteActionsViewModel provideInstance(FavoriteUnitActions favoriteActions) {
        return new UnitFavoriteActionsViewModel(favoriteActions);
    }

    @Override
    public UnitFavoriteActionsViewModel get() {
        return provideInstance(dependencyProvider.get());
    }
}
