/*
 * Dagger Android injector for MapSearchbarFragment; its nested factory builds one injector per
 * fragment instance.
 */
package app.booking;

import app.searchbar.MapSearchbarFragment;
import dagger.android.AndroidInjector;

public interface BookingSummarySubcomponent extends AndroidInjector<MapSearchbarFragment> {

    interface BookingSummarySubcomponentBuilder extends AndroidInjector.Factory<MapSearchbarFragment> {}
}
