/*
 * Dagger Android injector for CheckoutRentalAgreementFragment; the nested factory interface
 * creates an injector for each fragment instance it receives.
 */
package app.booking;

import com.miterio.app.ui.booking.checkout.CheckoutRentalAgreementFragment;

import dagger.android.AndroidInjector;

public interface CheckoutRentalAgreementFragmentSubcomponent extends AndroidInjector<CheckoutRentalAgreementFragment>{

    interface CheckoutRentalAgreementFragmentSubcomponentBuilder extends AndroidInjector.Factory<CheckoutRentalAgreementFragment> {

    }

}
