/*
 * Dagger Android injector for ReservationFragment, created through the nested Builder, an
 * AndroidInjector.Factory.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.details.ReservationFragment;

import dagger.android.AndroidInjector;

public interface ReservationFragmentSubcomponent extends AndroidInjector<ReservationFragment> {

    interface Builder extends AndroidInjector.Factory<ReservationFragment> {
    }
}
