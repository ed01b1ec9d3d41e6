package app.booking;

import app.favorites.FavoriteUnitActions;
import do_.a_2;

public final class BookingStateFactory implements tm.c_2<UnitFavoriteActionsViewModel> {

    private final a_2<FavoriteUnitActions> dependencyProvider;

    public BookingStateFactory(a_2<FavoriteUnitActions> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static BookingStateFactory create(a_2<FavoriteUnitActions> dependencyProvider) {
        return new BookingStateFactory(dependencyProvider);
    }

    public static UnitFavoriteActionsViewModel provideInstance(FavoriteUnitActions favoriteActions) {
        return new UnitFavoriteActionsViewModel(favoriteActions);
    }

    /**
     * Resolves favorite actions on each call and returns a new view model every time.
     */
    @Override
    public UnitFavoriteActionsViewModel get() {
        return provideInstance(dependencyProvider.get());
    }
}
