/*
 * Dagger Android injector for BookingUnitDetailsFragment; its nested factory interface creates an
 * injector for each fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.details.BookingUnitDetailsFragment;

import dagger.android.AndroidInjector;

public interface BookingUnitDetailsFragmentSubcomponent extends AndroidInjector<BookingUnitDetailsFragment>{

    interface BookingUnitDetailsFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingUnitDetailsFragment> {

    }

}
