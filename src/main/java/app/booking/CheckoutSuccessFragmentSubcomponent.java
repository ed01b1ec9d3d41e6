/*
 * Dagger Android injector for CheckoutSuccessFragment; its nested factory interface creates one
 * injector per fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.checkout.CheckoutSuccessFragment;

import dagger.android.AndroidInjector;

public interface CheckoutSuccessFragmentSubcomponent extends AndroidInjector<CheckoutSuccessFragment> {

    interface CheckoutSuccessFragmentSubcomponentBuilder extends AndroidInjector.Factory<CheckoutSuccessFragment> {

    }

}
