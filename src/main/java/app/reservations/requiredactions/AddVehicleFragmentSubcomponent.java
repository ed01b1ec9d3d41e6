/*
 * Dagger injector contract for AddVehicleFragment, with a nested Factory that produces the
 * injector for a given fragment.
 */
package app.reservations.requiredactions;

import com.miterio.app.ui.reservations.requiredactions.vehicles.add.AddVehicleFragment;

import dagger.android.AndroidInjector;

public interface AddVehicleFragmentSubcomponent extends AndroidInjector<AddVehicleFragment> {
  interface Factory extends AndroidInjector.Factory<AddVehicleFragment> {
  }
}
