package com.miterio.app.ui.reservations.requiredactions.vehicles.register;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.miterio.guests.R;

/**
 * Navigation out of the registered vehicles screen: the add/edit vehicle form.
 */
public class VehicleRegisterActions {
    public static ActionAddVehicle create() {
        return new ActionAddVehicle();
    }

    /**
     * vehicleId stays null to add a vehicle; set it to a registered license number to edit that
     * vehicle.
     */
    public static class ActionAddVehicle implements NavDirections {
        private String vehicleId;

        private ActionAddVehicle() {
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("vehicleId", vehicleId);
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionAddVehicle;
        }
    }
}
