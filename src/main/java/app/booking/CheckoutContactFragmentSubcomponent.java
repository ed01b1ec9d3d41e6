/*
 * Dagger Android injector for CheckoutContactFragment; its nested factory interface creates one
 * injector per fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.checkout.CheckoutContactFragment;

import dagger.android.AndroidInjector;

public interface CheckoutContactFragmentSubcomponent extends AndroidInjector<CheckoutContactFragment>{

    interface CheckoutContactFragmentSubcomponentBuilder extends AndroidInjector.Factory<CheckoutContactFragment> {

    }

}
