/*
 * Dagger Android injector for HomeSearchbarFragment; its nested factory builds one injector per
 * fragment instance.
 */
package app.booking;

import app.searchbar.HomeSearchbarFragment;
import dagger.android.AndroidInjector;

public interface BookingOverviewSubcomponent extends AndroidInjector<HomeSearchbarFragment> {

    interface BookingOverviewSubcomponentBuilder extends AndroidInjector.Factory<HomeSearchbarFragment> {}
}
