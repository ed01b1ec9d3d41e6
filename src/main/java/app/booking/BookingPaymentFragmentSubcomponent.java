/*
 * Dagger Android injector for BookingPaymentFragment; its nested factory interface creates an
 * injector for each fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.payment.BookingPaymentFragment;

import dagger.android.AndroidInjector;

public interface BookingPaymentFragmentSubcomponent extends AndroidInjector<BookingPaymentFragment>{

    interface BookingPaymentFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingPaymentFragment> {

    }

}
