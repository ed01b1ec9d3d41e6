/*
 * Dagger Android injector for CancelReservationFragment, created through its nested Builder, which
 * is an AndroidInjector.Factory.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.cancellation.CancelReservationFragment;

import dagger.android.AndroidInjector;

public interface CancelReservationFragmentSubcomponent extends AndroidInjector<CancelReservationFragment> {


    interface Builder extends AndroidInjector.Factory<CancelReservationFragment> {

    }
}
