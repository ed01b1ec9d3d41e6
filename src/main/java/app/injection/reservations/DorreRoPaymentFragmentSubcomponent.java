package app.injection.reservations;

import com.miterio.app.ui.reservations.dorreRo.payment.DorreRoPaymentFragment;

/**
 * Injects DorreRoPaymentFragment; the nested Builder makes one injector per fragment instance.
 */
public interface DorreRoPaymentFragmentSubcomponent extends dagger.android.AndroidInjector<DorreRoPaymentFragment> {


    interface Builder extends dagger.android.AndroidInjector.Factory<DorreRoPaymentFragment> {

    }
}
