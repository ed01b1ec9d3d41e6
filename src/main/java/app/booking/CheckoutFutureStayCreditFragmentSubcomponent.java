/*
 * Dagger Android injector for CheckoutFutureStayCreditFragment; the nested factory interface
 * creates an injector for each fragment instance it receives.
 */
package app.booking;

import com.miterio.app.ui.booking.checkout.CheckoutFutureStayCreditFragment;

import dagger.android.AndroidInjector;

public interface CheckoutFutureStayCreditFragmentSubcomponent extends AndroidInjector<CheckoutFutureStayCreditFragment>{

    interface CheckoutFutureStayCreditFragmentSubcomponentBuilder extends AndroidInjector.Factory<CheckoutFutureStayCreditFragment> {

    }

}
