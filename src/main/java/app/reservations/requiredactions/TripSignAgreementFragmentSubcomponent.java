/*
 * Dagger injector contract for TripSignAgreementFragment, with a nested Factory that produces the
 * injector for a given fragment instance.
 */
package app.reservations.requiredactions;

import com.miterio.app.ui.reservations.requiredactions.agreement.TripSignAgreementFragment;

import dagger.android.AndroidInjector;

public interface TripSignAgreementFragmentSubcomponent
    extends AndroidInjector<TripSignAgreementFragment> {
  interface Factory
      extends AndroidInjector.Factory<TripSignAgreementFragment> {
  }
}
