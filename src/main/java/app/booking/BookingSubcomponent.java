/*
 * Dagger Android injector for NearbyFragment; its nested factory builds one per instance.
 */
package app.booking;

import app.nearby.NearbyFragment;
import dagger.android.AndroidInjector;

public interface BookingSubcomponent extends AndroidInjector<NearbyFragment> {

    interface BookingSubcomponentBuilder extends AndroidInjector.Factory<NearbyFragment> {}
}
