/*
 * Dagger Android injector for QuoteBreakdownFragment; its nested factory interface creates one
 * injector per fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.checkout.QuoteBreakdownFragment;

import dagger.android.AndroidInjector;

public interface QuoteBreakdownFragmentSubcomponent extends AndroidInjector<QuoteBreakdownFragment>{

    interface QuoteBreakdownFragmentSubcomponentBuilder extends AndroidInjector.Factory<QuoteBreakdownFragment> {

    }

}
