/*
 * Dagger Android injector for ReservationRatingFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.review.ReservationRatingFragment;

import dagger.android.AndroidInjector;

public interface ReservationRatingFragmentSubcomponent extends AndroidInjector<ReservationRatingFragment> {


    interface Builder extends AndroidInjector.Factory<ReservationRatingFragment> {

    }
}
