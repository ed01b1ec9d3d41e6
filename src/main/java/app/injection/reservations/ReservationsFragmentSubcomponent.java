/*
 * Dagger Android injector for ReservationsFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.list.ReservationsFragment;

import dagger.android.AndroidInjector;

public interface ReservationsFragmentSubcomponent extends AndroidInjector<ReservationsFragment> {

    interface Builder extends AndroidInjector.Factory<ReservationsFragment> {

    }
}
