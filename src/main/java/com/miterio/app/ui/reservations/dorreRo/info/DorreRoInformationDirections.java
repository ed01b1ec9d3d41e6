package com.miterio.app.ui.reservations.dorreRo.info;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;

import java.util.HashMap;

public class DorreRoInformationDirections {
    @NonNull
    @CheckResult
    public static DorreRoPaymentAction toDorreRoPayment() {
        return new DorreRoPaymentAction();
    }

    /**
     * Works as a mutable builder: setReservationId may be called repeatedly, and the last value
     * wins because the map entry is overwritten.
     */
    public static class DorreRoPaymentAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private DorreRoPaymentAction() {
        }

        @NonNull
        public DorreRoPaymentAction setReservationId(@NonNull String reservationId) {
            // Null is refused so the map only ever holds a String under this key, which lets the
            // casts in getArguments and getReservationId go unchecked.
            if (reservationId == null) {
                throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reservationId", reservationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("reservationId")) {
                String reservationId = (String) this.arguments.get("reservationId");
                __result.putString("reservationId", reservationId);
            } else {
                __result.putString("reservationId", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionDorreRoInformationToDorreRoPayment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getReservationId() {
            return (String) this.arguments.get("reservationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DorreRoPaymentAction that = (DorreRoPaymentAction) object;
            // Set and unset are told apart by key presence. An action never given an id differs
            // from one given the empty string, even though both produce the same Bundle.
            if (this.arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With no id set, the getter yields null, so this step gives 31 and the final hash is
            // 31*31 + actionId = 961 + actionId.
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDorreRoInformationToDorreRoPayment(actionId=" + getActionId() + "){"
                    + "reservationId=" + getReservationId()
                    + "}";
        }
    }
}
