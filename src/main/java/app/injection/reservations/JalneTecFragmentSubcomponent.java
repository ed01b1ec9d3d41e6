package app.injection.reservations;

import com.miterio.app.ui.reservations.lanrolio.payment.JalneTecFragment;

import dagger.android.AndroidInjector;

/**
 * Injects JalneTecFragment; the nested Builder makes one injector per fragment
 * instance.
 */
public interface JalneTecFragmentSubcomponent extends AndroidInjector<JalneTecFragment> {


    interface Builder extends AndroidInjector.Factory<JalneTecFragment> {

    }
}
