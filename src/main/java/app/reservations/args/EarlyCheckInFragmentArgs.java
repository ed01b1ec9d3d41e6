/*
 * Navigation arguments for the early check-in screen, holding one string, reservationId, in a raw
 * HashMap that only fromBundle fills.
 */
package app.reservations.args;

import android.annotation.SuppressLint;
import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EarlyCheckInFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private EarlyCheckInFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static EarlyCheckInFragmentArgs fromBundle(Bundle bundle) {
        EarlyCheckInFragmentArgs __result = new EarlyCheckInFragmentArgs();
        // Sets the class loader before any read so the bundle can unpack its values with this
        // class's loader.
        bundle.setClassLoader(EarlyCheckInFragmentArgs.class.getClassLoader());
        // A missing key falls back to an empty string, while a key present with a null value is
        // rejected, so getReservationId never returns null for instances built here.
        if (bundle.containsKey("reservationId")) {
            String reservationId;
            reservationId = bundle.getString("reservationId");
            if (reservationId == null) {
                throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reservationId", reservationId);
        } else {
            __result.arguments.put("reservationId", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getReservationId() {
        return (String) arguments.get("reservationId");
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EarlyCheckInFragmentArgs that = (EarlyCheckInFragmentArgs) object;
        // fromBundle puts the key in both branches, so for instances it builds this check never
        // differs; the value comparison below decides.
        if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
            return false;
        }
        if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public int hashCode() {
        int result = 1;
        // Starts from 1, so the result is 31 plus the id's hash, or 31 when the id is null.
        result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public String toString() {
        return "EarlyCheckInFragmentArgs{"
                + "reservationId=" + getReservationId()
                + "}";
    }
}
