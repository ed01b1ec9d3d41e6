/*
 * Dagger injector contract for RequiredActionsFragment, with a nested Factory that produces the
 * injector for a given fragment.
 */
package app.reservations.requiredactions;

import com.miterio.app.ui.reservations.requiredactions.RequiredActionsFragment;

import dagger.android.AndroidInjector;

public interface RequiredActionsFragmentSubcomponent extends AndroidInjector<RequiredActionsFragment> {
  interface Factory extends AndroidInjector.Factory<RequiredActionsFragment> {
  }
}
