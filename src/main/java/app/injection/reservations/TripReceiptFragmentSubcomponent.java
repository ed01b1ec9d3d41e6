/*
 * Dagger Android injector for TripReceiptFragment, built through the nested Builder, which extends
 * AndroidInjector.Factory.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.receipt.TripReceiptFragment;

import dagger.android.AndroidInjector;

public interface TripReceiptFragmentSubcomponent extends AndroidInjector<TripReceiptFragment> {


    interface Builder extends AndroidInjector.Factory<TripReceiptFragment> {

    }
}
