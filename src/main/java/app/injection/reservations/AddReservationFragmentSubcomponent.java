/*
 * Dagger Android injector for AddReservationFragment; its nested Builder is the factory Dagger
 * calls to create it.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.add.AddReservationFragment;

import dagger.android.AndroidInjector;

public interface AddReservationFragmentSubcomponent extends AndroidInjector<AddReservationFragment> {


    interface Builder extends AndroidInjector.Factory<AddReservationFragment> {

    }
}
