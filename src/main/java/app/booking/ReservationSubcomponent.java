/*
 * Dagger Android injector for TrendingDestinationFragment; its nested factory interface builds one
 * injector per fragment instance.
 */
package app.booking;

import app.ui.recentlyviewed.TrendingDestinationFragment;
import dagger.android.AndroidInjector;

public interface ReservationSubcomponent extends AndroidInjector<TrendingDestinationFragment> {

    interface ReservationSubcomponentBuilder extends AndroidInjector.Factory<TrendingDestinationFragment> {}
}
