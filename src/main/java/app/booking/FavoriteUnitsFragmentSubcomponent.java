/*
 * Dagger Android injector for FavoriteUnitsFragment; its nested factory interface creates one
 * injector per fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.favorite.FavoriteUnitsFragment;

import dagger.android.AndroidInjector;

public interface FavoriteUnitsFragmentSubcomponent extends AndroidInjector<FavoriteUnitsFragment>{

    interface FavoriteUnitsFragmentSubcomponentBuilder extends AndroidInjector.Factory<FavoriteUnitsFragment> {

    }

}
