/*
 * Dagger Android injector for NearbyHomesFragment; its nested factory builds an injector for each
 * instance.
 */
package app.booking;

import app.booking.nearby.NearbyHomesFragment;
import dagger.android.AndroidInjector;

public interface BookingDetailsSubcomponent extends AndroidInjector<NearbyHomesFragment> {

    interface BookingDetailsSubcomponentBuilder extends AndroidInjector.Factory<NearbyHomesFragment> {}
}
