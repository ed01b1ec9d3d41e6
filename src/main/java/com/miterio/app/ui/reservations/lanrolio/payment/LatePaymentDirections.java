/*
 * Offers two exits from the late-payment screen. toPaymentHome returns the action built by
 * TripDirections.toJalneTec, and toPayBalance builds a PartialPaymentErrorToPayBalanceAction. That
 * action starts empty and takes a reservationId through a chaining setter. It is then handed to
 * the navigation controller, which reads its action id and argument Bundle. An unset reservationId
 * reaches the destination as an empty string.
 */
package com.miterio.app.ui.reservations.lanrolio.payment;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;

import java.util.HashMap;

import app.injection.TripDirections;

public class LatePaymentDirections {
    @NonNull
    @CheckResult
    public static TripDirections.ActionJalneTec toPaymentHome() {
        // The action type and its arguments come entirely from TripDirections; nothing is added
        // here.
        return TripDirections.toJalneTec();
    }

    @NonNull
    @CheckResult
    public static PartialPaymentErrorToPayBalanceAction toPayBalance() {
        return new PartialPaymentErrorToPayBalanceAction();
    }

    /**
     * The caller must call setReservationId before navigating if the pay-balance screen needs a
     * real id. Otherwise only the empty-string fallback from getArguments is sent.
     */
    public static class PartialPaymentErrorToPayBalanceAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private PartialPaymentErrorToPayBalanceAction() {
        }

        @NonNull
        public PartialPaymentErrorToPayBalanceAction setReservationId(@NonNull String reservationId) {
            // Null is refused so the map only ever holds a String under this key, which lets
            // getArguments and getReservationId cast without checking.
            if (reservationId == null) {
                throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reservationId", reservationId);
            // Returning this lets toPayBalance().setReservationId(id) be written as one
            // expression.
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
                // Used when no id was set, so the Bundle always contains the reservationId key.
                __result.putString("reservationId", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionPartialPaymentErrorToPayBalance;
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
            PartialPaymentErrorToPayBalanceAction that = (PartialPaymentErrorToPayBalanceAction) object;
            // An unset id and an id of "" build the same Bundle but compare unequal here, because
            // only one map contains the key.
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
            // An unset id contributes 0, giving 961 + actionId overall. An id with hash h gives
            // 31*(31+h) + actionId.
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPartialPaymentErrorToPayBalance(actionId=" + getActionId() + "){"
                    + "reservationId=" + getReservationId()
                    + "}";
        }
    }
}
