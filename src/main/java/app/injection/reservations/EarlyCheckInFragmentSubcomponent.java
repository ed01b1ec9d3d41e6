/*
 * Dagger Android injector for EarlyCheckInFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.earlycheckin.EarlyCheckInFragment;

import dagger.android.AndroidInjector;

public interface EarlyCheckInFragmentSubcomponent extends AndroidInjector<EarlyCheckInFragment> {


    interface Builder extends AndroidInjector.Factory<EarlyCheckInFragment> {

    }
}
