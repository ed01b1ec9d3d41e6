/*
 * Collects every navigation action reachable from the reservations list. Four factories delegate
 * to TripDirections, and actionLogin returns an argument-free ActionOnlyNavDirections. Four more
 * build nested NavDirections classes that store arguments in a raw map by name. Those classes copy
 * the map into a Bundle when the navigation controller calls getArguments.
 * ReservationDetailsAction takes selectedTab at construction; the others start empty and take an
 * id through a chaining setter. Unset reservationId arguments reach the destination as empty
 * strings, and an unset resid as null.
 */
package com.miterio.app.ui.reservations.list;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;

import java.util.HashMap;

import app.injection.TripDirections;

public class ReservationsListDirections {
    @NonNull
    @CheckResult
    public static AddReservationAction actionAddReservation() {
        return new AddReservationAction();
    }

    @NonNull
    @CheckResult
    public static TripDirections.ActionAddReview actionAddReview() {
        // The returned action comes from TripDirections, so its arguments and setters are defined
        // there rather than in this file.
        return TripDirections.toAddReview();
    }

    @NonNull
    @CheckResult
    public static TripDirections.ActionEarlyCheckIn actionEarlyCheckIn() {
        return TripDirections.toEarlyCheckIn();
    }

    @NonNull
    @CheckResult
    public static IdentityVerificationAction actionIdentityVerification() {
        return new IdentityVerificationAction();
    }

    @NonNull
    @CheckResult
    public static TripDirections.ActionLanroLio actionLanroLio() {
        return TripDirections.toLanroLio();
    }

    @NonNull
    @CheckResult
    public static NavDirections actionLogin() {
        // ActionOnlyNavDirections carries only the action id and an empty Bundle, so the login
        // destination receives no arguments from here.
        return new ActionOnlyNavDirections(R.id.actionLogin);
    }

    @NonNull
    @CheckResult
    public static DorreRoInformationFragmentAction actionDorreRoInformationFragment() {
        return new DorreRoInformationFragmentAction();
    }

    @NonNull
    @CheckResult
    public static ReservationDetailsAction actionReservationDetails(int selectedTab) {
        // selectedTab is required and has no setter, so the tab is fixed when the action is
        // created; reservationId can be added afterwards.
        return new ReservationDetailsAction(selectedTab);
    }

    @NonNull
    @CheckResult
    public static TripDirections.ActionTripRequiredActions actionTripRequiredActions() {
        return TripDirections.toTripRequiredActions();
    }

    /**
     * Unlike the reservationId actions, resid is nullable. setResid(null) is accepted and stored
     * as a present key holding a null value.
     */
    public static class AddReservationAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private AddReservationAction() {
        }

        @NonNull
        public AddReservationAction setResid(@Nullable String resid) {
            // There is no null check here, so a null is kept as a value and containsKey then
            // reports the key as present.
            this.arguments.put("resid", resid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("resid")) {
                String resid = (String) this.arguments.get("resid");
                __result.putString("resid", resid);
            } else {
                // An unset resid is written as an explicit null. The destination therefore sees
                // the same Bundle as after setResid(null).
                __result.putString("resid", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionAddReservation;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getResid() {
            return (String) this.arguments.get("resid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AddReservationAction that = (AddReservationAction) object;
            // setResid(null) and never calling setResid give identical Bundles but compare unequal
            // here, since only one map has the key. Their hash codes still match at 961 + action
            // id.
            if (this.arguments.containsKey("resid") != that.arguments.containsKey("resid")) {
                return false;
            }
            if (getResid() != null ? !getResid().equals(that.getResid()) : that.getResid() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getResid() != null ? getResid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAddReservation(actionId=" + getActionId() + "){"
                    + "resid=" + getResid()
                    + "}";
        }
    }

    /**
     * The only nested action here with two arguments. selectedTab is boxed into the map as an
     * Integer and unboxed again by getSelectedTab.
     */
    public static class ReservationDetailsAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ReservationDetailsAction(int selectedTab) {
            // Stored in the constructor, so the selectedTab key is present for the life of the
            // object. The unboxing in getSelectedTab therefore never meets a missing value.
            this.arguments.put("selectedTab", selectedTab);
        }

        @NonNull
        public ReservationDetailsAction setReservationId(@NonNull String reservationId) {
            // Null is refused so the unchecked String cast in getArguments and getReservationId
            // always holds.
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
                // Fallback when setReservationId was never called, so the destination always
                // receives a reservationId string.
                __result.putString("reservationId", "");
            }
            // Always true given the constructor. The value is unboxed and copied with putInt, not
            // stored as an object.
            if (this.arguments.containsKey("selectedTab")) {
                int selectedTab = (Integer) this.arguments.get("selectedTab");
                __result.putInt("selectedTab", selectedTab);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionReservationDetails;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getReservationId() {
            return (String) this.arguments.get("reservationId");
        }

        @SuppressWarnings("unchecked")
        public int getSelectedTab() {
            // The stored Integer is cast and then auto-unboxed to int.
            return (Integer) this.arguments.get("selectedTab");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ReservationDetailsAction that = (ReservationDetailsAction) object;
            if (this.arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
                return false;
            }
            // Plain int comparison. The key-presence check above always passes, since both objects
            // received selectedTab in their constructors.
            if (getSelectedTab() != that.getSelectedTab()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            // Worked example: with reservationId unset and selectedTab 2, the steps give 31, then
            // 31*31+2 = 963, then 31*963 + actionId = 29853 + actionId.
            result = 31 * result + getSelectedTab();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionReservationDetails(actionId=" + getActionId() + "){"
                    + "reservationId=" + getReservationId()
                    + ", selectedTab=" + getSelectedTab()
                    + "}";
        }
    }

    /**
     * Has the same shape as DorreRoInformationFragmentAction and differs only in action id and
     * toString label. Because equals checks the exact class, instances of the two never compare
     * equal even with the same reservationId.
     */
    public static class IdentityVerificationAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private IdentityVerificationAction() {
        }

        @NonNull
        public IdentityVerificationAction setReservationId(@NonNull String reservationId) {
            // The null check keeps the map holding only a String under this key, so later casts do
            // not fail.
            if (reservationId == null) {
                throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reservationId", reservationId);
            // Returning this allows actionIdentityVerification().setReservationId(id) in a single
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
                // Used when no id was set, so the verification screen still finds the key, holding
                // an empty string.
                __result.putString("reservationId", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionIdentityVerification;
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
            IdentityVerificationAction that = (IdentityVerificationAction) object;
            // Key presence is compared first, so an unset id is not equal to an explicitly set
            // empty string.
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
            // An unset id contributes 0, so the hash becomes 961 + actionId.
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionIdentityVerification(actionId=" + getActionId() + "){"
                    + "reservationId=" + getReservationId()
                    + "}";
        }
    }

    /**
     * Carries a reservationId to the DorreRo information screen under its own action id, separate
     * from DorreRoInformationDirections' payment action.
     */
    public static class DorreRoInformationFragmentAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private DorreRoInformationFragmentAction() {
        }

        @NonNull
        public DorreRoInformationFragmentAction setReservationId(@NonNull String reservationId) {
            // The null check guards the unchecked String casts in getArguments and
            // getReservationId.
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
                // Fallback when no id was set, so the information screen always receives the
                // reservationId key.
                __result.putString("reservationId", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionDorreRoInformationFragment;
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
            DorreRoInformationFragmentAction that = (DorreRoInformationFragmentAction) object;
            // Key presence must match before the values are compared, so unset and "" are treated
            // as different.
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
            // For an id with hash h, the result is 31*(31+h) + actionId; with no id set, it is 961
            // + actionId.
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDorreRoInformationFragment(actionId=" + getActionId() + "){"
                    + "reservationId=" + getReservationId()
                    + "}";
        }
    }
}
