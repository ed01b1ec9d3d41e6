package app.injection.reservations;

import com.miterio.app.ui.reservations.dorreRo.info.DorreRoInformationFragment;

/**
 * Injects DorreRoInformationFragment; the nested Builder makes one injector per fragment
 * instance.
 */
public interface DorreRoInformationFragmentSubcomponent extends dagger.android.AndroidInjector<DorreRoInformationFragment> {


    interface Builder extends dagger.android.AndroidInjector.Factory<DorreRoInformationFragment> {

    }
}
