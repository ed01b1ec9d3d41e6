/*
 * Dagger Android injector for DatesFilterFragment; the nested factory builds one injector per
 * fragment instance.
 */
package app.booking;

import dagger.android.AndroidInjector;
import ui.filters.dates.DatesFilterFragment;

public interface BookingFavoritesSubcomponent extends AndroidInjector<DatesFilterFragment> {

    interface BookingFavoritesSubcomponentBuilder extends AndroidInjector.Factory<DatesFilterFragment> {}
}
