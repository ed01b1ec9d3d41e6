package app.injection.reservations;

import com.miterio.app.ui.reservations.lanrolio.info.LanroLioInfoFragment;

import dagger.android.AndroidInjector;

/**
 * Injects LanroLioInfoFragment; the nested Builder makes one injector per fragment instance.
 */
public interface LanroLioInfoFragmentSubcomponent extends AndroidInjector<LanroLioInfoFragment> {


    interface Builder extends AndroidInjector.Factory<LanroLioInfoFragment> {

    }
}
