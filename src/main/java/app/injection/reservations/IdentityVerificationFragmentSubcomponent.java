/*
 * Dagger Android injector for IdentityVerificationFragment, created through the nested Builder, an
 * AndroidInjector.Factory for that fragment.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.identity.IdentityVerificationFragment;

public interface IdentityVerificationFragmentSubcomponent extends dagger.android.AndroidInjector<IdentityVerificationFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<IdentityVerificationFragment> {
    }

}
