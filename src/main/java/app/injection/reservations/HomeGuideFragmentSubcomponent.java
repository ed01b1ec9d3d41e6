/*
 * Dagger Android injector for HomeGuideFragment; its nested Builder is the AndroidInjector.Factory
 * that creates it.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.details.tabs.guide.HomeGuideFragment;

import dagger.android.AndroidInjector;

public interface HomeGuideFragmentSubcomponent extends AndroidInjector<HomeGuideFragment> {


    interface Builder extends AndroidInjector.Factory<HomeGuideFragment> {

    }
}
