/*
 * Dagger injector contract for RegisteredVehiclesFragment, with a nested Factory that produces the
 * injector for a given fragment instance.
 */
package app.reservations.requiredactions;

import com.miterio.app.ui.reservations.requiredactions.vehicles.register.RegisteredVehiclesFragment;

import dagger.android.AndroidInjector;

public interface RegisteredVehiclesFragmentSubcomponent extends AndroidInjector<RegisteredVehiclesFragment> {
  interface Factory extends AndroidInjector.Factory<RegisteredVehiclesFragment> {
  }
}
