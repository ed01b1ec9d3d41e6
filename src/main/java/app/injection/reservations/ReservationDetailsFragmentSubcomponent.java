/*
 * Dagger Android injector for ReservationDetailsFragment; its nested Builder is the
 * AndroidInjector.Factory Dagger uses to create it.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsFragment;

import dagger.android.AndroidInjector;

public interface ReservationDetailsFragmentSubcomponent extends AndroidInjector<ReservationDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<ReservationDetailsFragment> {

    }
}
