/*
 * Reads the reservation screen's navigation arguments out of a Bundle and exposes them through
 * typed getters. fromBundle is the only way to obtain an instance because the constructor is
 * private. It checks each key and copies it into a private map, which the getters, equals,
 * hashCode and toString all read. reservationId is optional, with an empty-string default, but may
 * not be null; selectedTab is required.
 */
package app.reservation.nav;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ReservationFragmentArgs implements NavArgs {
    /**
     * Raw map holding "reservationId" as a String and "selectedTab" as an Integer; once fromBundle
     * returns, both keys are present.
     */
    private final HashMap values = new HashMap();

    private ReservationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ReservationFragmentArgs fromBundle(Bundle bundle) {
        ReservationFragmentArgs __result = new ReservationFragmentArgs();
        // The bundle must not be null, since this call is made on it before any key is read.
        bundle.setClassLoader(ReservationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reservationId")) {
            String reservationId = bundle.getString("reservationId");
            // A key that is present but holds null is rejected rather than replaced by the
            // default, so only an absent key falls back to the empty string.
            if (reservationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("reservationId", reservationId);
        } else {
            __result.values.put("reservationId", "");
        }
        if (bundle.containsKey("selectedTab")) {
            int selectedTab = bundle.getInt("selectedTab");
            __result.values.put("selectedTab", selectedTab);
        } else {
            // selectedTab has no default, so a bundle without it fails here instead of producing
            // an args object.
            throw new IllegalArgumentException(
                    "Required argument \"selectedTab\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getReservationId() {
        return (String) values.get("reservationId");
    }

    public int getSelectedTab() {
        // Unboxes the stored Integer; this cannot meet null, because fromBundle either stored a
        // value or threw.
        return (int) values.get("selectedTab");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReservationFragmentArgs that = (ReservationFragmentArgs) object;
        // Key presence is compared before the value, although after fromBundle both objects always
        // hold both keys.
        if (values.containsKey("reservationId") != that.values.containsKey("reservationId")) {
            return false;
        }
        if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
            return false;
        }
        if (values.containsKey("selectedTab") != that.values.containsKey("selectedTab")) {
            return false;
        }
        if (getSelectedTab() != that.getSelectedTab()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
        // The int tab value is folded in directly, and arithmetic overflow simply wraps, which is
        // acceptable for a hash.
        result = 31 * result + getSelectedTab();
        return result;
    }

    @Override
    public String toString() {
        return "ReservationFragmentArgs{"
                + "reservationId=" + getReservationId()
                + ", selectedTab=" + getSelectedTab()
                + "}";
    }
}
