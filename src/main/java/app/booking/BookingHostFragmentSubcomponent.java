/*
 * Dagger Android injector for BookingHostFragment; its nested factory interface creates one
 * injector per fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.BookingHostFragment;

import dagger.android.AndroidInjector;

public interface BookingHostFragmentSubcomponent extends AndroidInjector<BookingHostFragment> {

    interface BookingHostFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingHostFragment> {

    }

}
