/*
 * Dagger Android injector for CheckoutOverviewFragment; its nested factory interface creates one
 * injector for each fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.checkout.CheckoutOverviewFragment;

import dagger.android.AndroidInjector;

public interface CheckoutOverviewFragmentSubcomponent extends AndroidInjector<CheckoutOverviewFragment>{

    interface CheckoutOverviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<CheckoutOverviewFragment> {

    }

}
