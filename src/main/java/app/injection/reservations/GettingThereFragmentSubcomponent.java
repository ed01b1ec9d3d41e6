/*
 * Dagger Android injector for GettingThereFragment, built through the nested Builder, which
 * extends AndroidInjector.Factory.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.details.tabs.gettingthere.GettingThereFragment;

import dagger.android.AndroidInjector;

public interface GettingThereFragmentSubcomponent extends AndroidInjector<GettingThereFragment> {


    interface Builder extends AndroidInjector.Factory<GettingThereFragment> {

    }
}
