/*
 * Dagger Android injector for BookingLandingFragment; the nested factory interface creates an
 * injector for each fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.landing.BookingLandingFragment;

import dagger.android.AndroidInjector;

public interface BookingLandingFragmentSubcomponent extends AndroidInjector<BookingLandingFragment> {

    interface BookingLandingFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingLandingFragment> {

    }

}
