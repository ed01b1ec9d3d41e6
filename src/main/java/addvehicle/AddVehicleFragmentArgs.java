package addvehicle;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of the add/edit vehicle screen: vehicleId is the license number of the vehicle to
 * edit, or null to add a new one.
 */
public class AddVehicleFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddVehicleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AddVehicleFragmentArgs fromBundle(Bundle bundle) {
    AddVehicleFragmentArgs __result = new AddVehicleFragmentArgs();
    bundle.setClassLoader(AddVehicleFragmentArgs.class.getClassLoader());
    // A missing key means a new vehicle, the same as an explicit null.
    __result.arguments.put("vehicleId", bundle.containsKey("vehicleId") ? bundle.getString("vehicleId") : null);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getVehicleId() {
    return (String) arguments.get("vehicleId");
  }
}
