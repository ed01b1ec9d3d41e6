/*
 * Dagger Android injector for CheckoutPaymentFragment; its nested factory interface creates one
 * injector per fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.checkout.CheckoutPaymentFragment;

import dagger.android.AndroidInjector;

public interface CheckoutPaymentFragmentSubcomponent extends AndroidInjector<CheckoutPaymentFragment>{

    interface CheckoutPaymentFragmentSubcomponentBuilder extends AndroidInjector.Factory<CheckoutPaymentFragment> {

    }

}
