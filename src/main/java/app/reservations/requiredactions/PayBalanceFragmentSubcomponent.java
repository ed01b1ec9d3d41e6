/*
 * Dagger injector contract for PayBalanceFragment, with a nested Factory that produces the
 * injector for a given fragment.
 */
package app.reservations.requiredactions;

import com.miterio.app.ui.reservations.requiredactions.paybalance.PayBalanceFragment;

import dagger.android.AndroidInjector;

public interface PayBalanceFragmentSubcomponent extends AndroidInjector<PayBalanceFragment> {
  interface Factory extends AndroidInjector.Factory<PayBalanceFragment> {
  }
}
