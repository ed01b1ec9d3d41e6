/*
 * Builds six navigation actions that carry optional string arguments. Each factory method returns
 * a fresh instance with an empty map; callers chain setters to fill in reservationId, and for
 * ActionTripPayBalance also url, then pass the action to the navigation library, which reads
 * getActionId() and getArguments(). Every setter here rejects null, so a stored value is never
 * null, while getArguments() writes a fixed default for any key left unset. Five of the classes
 * differ only in their action id and toString() label.
 */
package app.injection;

import android.os.Bundle;

import com.miterio.guests.R;

import java.util.HashMap;

public class TripDirections {
    /**
     * Returns an instance with no arguments; until setReservationId runs, getReservationId()
     * returns null while getArguments() would send the default.
     */
    public static ActionAddReview toAddReview() {
        return new ActionAddReview();
    }

    /**
     * Each call makes a new object, so setters on one returned action never affect another.
     */
    public static ActionEarlyCheckIn toEarlyCheckIn() {
        return new ActionEarlyCheckIn();
    }

    public static ActionLanroLio toLanroLio() {
        return new ActionLanroLio();
    }

    public static ActionJalneTec toJalneTec() {
        return new ActionJalneTec();
    }

    /**
     * The returned action has neither url nor reservationId set.
     */
    public static ActionTripPayBalance toTripPayBalance() {
        return new ActionTripPayBalance();
    }

    /**
     * Like the others, starts empty and relies on getArguments() to fill in the default
     * reservationId.
     */
    public static ActionTripRequiredActions toTripRequiredActions() {
        return new ActionTripRequiredActions();
    }

    /**
     * Starts with an empty map. reservationId is optional, and getArguments() supplies a default when it is
     * missing.
     */
    public static class ActionAddReview implements androidx.navigation.NavDirections {
        /**
         * Holds at most the single key "reservationId"; no method removes it once set.
         */
        private final HashMap arguments;

        // Navigation action id.
        @Override
        public int getActionId() {
            return R.id.actionAddReview;
        }

        /**
         * Null means the key is unset, since the setter never stores null.
         */
        public String getReservationId() {
            return (String) this.arguments.get("reservationId");
        }

        /**
         * Throws IllegalArgumentException on null instead of storing it, so the key stays absent;
         * a second call replaces the first value.
         */
        public ActionAddReview setReservationId(String str) {
            if (str != null) {
                this.arguments.put("reservationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Private, so instances come from toAddReview, and the map starts empty.
         */
        private ActionAddReview() {
            this.arguments = new HashMap();
        }

        // Builds the navigation arguments.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Presence decides the branch; a present key always holds a non-null string because of
            // the setter's check.
            if (this.arguments.containsKey("reservationId")) {
                bundle.putString("reservationId", (String) this.arguments.get("reservationId"));
            } else {
                bundle.putString("reservationId", "");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionAddReview actionAddReview = (ActionAddReview) obj;
            // Because the setter rejects null, presence and a non-null value go together, so after
            // this check the value comparison alone decides: two unset actions are equal, and two
            // set ones are equal when the strings match.
            if (this.arguments.containsKey("reservationId") != actionAddReview.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() == null ? actionAddReview.getReservationId() == null : getReservationId().equals(actionAddReview.getReservationId())) {
                // getActionId() is constant per class and getClass() already matched, so this always holds.
                return getActionId() == actionAddReview.getActionId();
            }
            return false;
        }

        /**
         * With reservationId "a", whose String hash is 97, the result is (97 + 31) * 31 +
         * getActionId() = 3968 + getActionId().
         */
        @Override
        public int hashCode() {
            // Unset reservationId hashes as 0: (0 + 31) * 31 + getActionId() = 961 + getActionId().
            return (((getReservationId() != null ? getReservationId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // An unset reservationId prints as null here, even though getArguments() would send
            // the default string.
            return "ActionAddReview(actionId=" + getActionId() + "){reservationId=" + getReservationId() + "}";
        }
    }

    /**
     * Same shape as ActionAddReview with its own action id: one optional reservationId that the
     * setter refuses to make null.
     */
    public static class ActionEarlyCheckIn implements androidx.navigation.NavDirections {
        private final HashMap arguments;

        // Navigation action id.
        @Override
        public int getActionId() {
            return R.id.actionEarlyCheckIn;
        }

        public String getReservationId() {
            return (String) this.arguments.get("reservationId");
        }

        /**
         * Null throws IllegalArgumentException and leaves any earlier value in place.
         */
        public ActionEarlyCheckIn setReservationId(String str) {
            if (str != null) {
                this.arguments.put("reservationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Starts with no reservationId, so getReservationId() returns null until the setter runs.
         */
        private ActionEarlyCheckIn() {
            this.arguments = new HashMap();
        }

        // Builds the navigation arguments.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset reservationId still appears in the bundle, holding the default, so the
            // destination always finds the key.
            if (this.arguments.containsKey("reservationId")) {
                bundle.putString("reservationId", (String) this.arguments.get("reservationId"));
            } else {
                bundle.putString("reservationId", "");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionEarlyCheckIn actionEarlyCheckIn = (ActionEarlyCheckIn) obj;
            // Equal only when both lack reservationId or both hold equal strings; the action id
            // test after that cannot fail, as getClass() already matched.
            if (this.arguments.containsKey("reservationId") != actionEarlyCheckIn.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() == null ? actionEarlyCheckIn.getReservationId() == null : getReservationId().equals(actionEarlyCheckIn.getReservationId())) {
                return getActionId() == actionEarlyCheckIn.getActionId();
            }
            return false;
        }

        /**
         * For reservationId "ab", hash 97 * 31 + 98 = 3105, the result is (3105 + 31) * 31 +
         * getActionId() = 97216 + getActionId().
         */
        @Override
        public int hashCode() {
            // Unset reservationId gives 961 + getActionId().
            return (((getReservationId() != null ? getReservationId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionEarlyCheckIn(actionId=" + getActionId() + "){reservationId=" + getReservationId() + "}";
        }
    }

    /**
     * Carries one optional reservationId, handled exactly as in the other single-argument actions
     * here.
     */
    public static class ActionLanroLio implements androidx.navigation.NavDirections {
        private final HashMap arguments;

        // Navigation action id.
        @Override
        public int getActionId() {
            return R.id.actionLanroLio;
        }

        public String getReservationId() {
            return (String) this.arguments.get("reservationId");
        }

        /**
         * Returns this so the call can chain onto toLanroLio(); a null argument throws before
         * anything is stored.
         */
        public ActionLanroLio setReservationId(String str) {
            if (str != null) {
                this.arguments.put("reservationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Private; toLanroLio creates each instance with an empty map.
         */
        private ActionLanroLio() {
            this.arguments = new HashMap();
        }

        // Builds the navigation arguments.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A set value and the default both go in as strings, so the receiver reads
            // reservationId the same way in either case.
            if (this.arguments.containsKey("reservationId")) {
                bundle.putString("reservationId", (String) this.arguments.get("reservationId"));
            } else {
                bundle.putString("reservationId", "");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionLanroLio actionLanroLio = (ActionLanroLio) obj;
            // Presence is compared first; with null never stored, a mismatch here means exactly
            // one side is set and the other unset.
            if (this.arguments.containsKey("reservationId") != actionLanroLio.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() == null ? actionLanroLio.getReservationId() == null : getReservationId().equals(actionLanroLio.getReservationId())) {
                return getActionId() == actionLanroLio.getActionId();
            }
            return false;
        }

        /**
         * With reservationId "b", hash 98, the result is (98 + 31) * 31 + getActionId() = 3999 +
         * getActionId().
         */
        @Override
        public int hashCode() {
            // Unset reservationId gives (0 + 31) * 31 + getActionId() = 961 + getActionId().
            return (((getReservationId() != null ? getReservationId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionLanroLio(actionId=" + getActionId() + "){reservationId=" + getReservationId() + "}";
        }
    }

    /**
     * Another single-argument action; only its action id and toString() label set it apart from
     * ActionAddReview.
     */
    public static class ActionJalneTec implements androidx.navigation.NavDirections {
        private final HashMap arguments;

        // Navigation action id.
        @Override
        public int getActionId() {
            return R.id.actionJalneTec;
        }

        public String getReservationId() {
            return (String) this.arguments.get("reservationId");
        }

        /**
         * Rejects null so that getReservationId() returning null always means unset.
         */
        public ActionJalneTec setReservationId(String str) {
            if (str != null) {
                this.arguments.put("reservationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Private; toJalneTec is its factory, and the instance starts without reservationId.
         */
        private ActionJalneTec() {
            this.arguments = new HashMap();
        }

        // Builds the navigation arguments.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Builds a new Bundle on each call, so setter calls made later change what the next
            // getArguments() returns.
            if (this.arguments.containsKey("reservationId")) {
                bundle.putString("reservationId", (String) this.arguments.get("reservationId"));
            } else {
                bundle.putString("reservationId", "");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionJalneTec actionJalneTec = (ActionJalneTec) obj;
            if (this.arguments.containsKey("reservationId") != actionJalneTec.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() == null ? actionJalneTec.getReservationId() == null : getReservationId().equals(actionJalneTec.getReservationId())) {
                // Reached only when both values match; the action ids are equal whenever
                // getClass() matched.
                return getActionId() == actionJalneTec.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Unset reservationId hashes to 961 + getActionId().
            return (((getReservationId() != null ? getReservationId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionJalneTec(actionId=" + getActionId() + "){reservationId=" + getReservationId() + "}";
        }
    }

    /**
     * Two optional arguments, url and reservationId. Both setters reject null, and getArguments() writes a
     * default for each one left unset.
     */
    public static class ActionTripPayBalance implements androidx.navigation.NavDirections {
        /**
         * Holds up to two keys, "url" and "reservationId", each non-null when present.
         */
        private final HashMap arguments;

        // Navigation action id.
        @Override
        public int getActionId() {
            return R.id.actionTripPayBalance;
        }

        public String getReservationId() {
            return (String) this.arguments.get("reservationId");
        }

        /**
         * Null when setUrl has not run; getArguments() sends a default url in that case.
         */
        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public ActionTripPayBalance setReservationId(String str) {
            if (str != null) {
                this.arguments.put("reservationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same rule as setReservationId: null throws IllegalArgumentException and the key stays as
         * it was.
         */
        public ActionTripPayBalance setUrl(String str) {
            if (str != null) {
                this.arguments.put("url", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }

        /**
         * Private; toTripPayBalance returns it with both arguments unset.
         */
        private ActionTripPayBalance() {
            this.arguments = new HashMap();
        }

        // Builds the navigation arguments.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each argument is handled on its own, so one may be set while the other takes its
            // default.
            if (this.arguments.containsKey("url")) {
                bundle.putString("url", (String) this.arguments.get("url"));
            } else {
                bundle.putString("url", "https://www.rentals.example");
            }
            if (this.arguments.containsKey("reservationId")) {
                bundle.putString("reservationId", (String) this.arguments.get("reservationId"));
            } else {
                bundle.putString("reservationId", "");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionTripPayBalance actionTripPayBalance = (ActionTripPayBalance) obj;
            // Compares url presence and value before reservationId; both must match for equality.
            if (this.arguments.containsKey("url") != actionTripPayBalance.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() == null ? actionTripPayBalance.getUrl() != null : !getUrl().equals(actionTripPayBalance.getUrl())) {
                return false;
            }
            if (this.arguments.containsKey("reservationId") != actionTripPayBalance.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() == null ? actionTripPayBalance.getReservationId() == null : getReservationId().equals(actionTripPayBalance.getReservationId())) {
                return getActionId() == actionTripPayBalance.getActionId();
            }
            return false;
        }

        /**
         * With url "a" (hash 97) and reservationId unset: ((97 + 31) * 31 + 0) * 31 +
         * getActionId() = 123008 + getActionId().
         */
        @Override
        public int hashCode() {
            // Both unset: ((0 + 31) * 31 + 0) * 31 + getActionId() = 29791 + getActionId().
            return (((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + (getReservationId() != null ? getReservationId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Unset arguments print as null rather than as the defaults getArguments() would send.
            return "ActionTripPayBalance(actionId=" + getActionId() + "){url=" + getUrl() + ", reservationId=" + getReservationId() + "}";
        }
    }

    /**
     * Single optional reservationId, treated the same as in ActionAddReview.
     */
    public static class ActionTripRequiredActions implements androidx.navigation.NavDirections {
        private final HashMap arguments;

        // Navigation action id.
        @Override
        public int getActionId() {
            return R.id.actionTripRequiredActions;
        }

        public String getReservationId() {
            return (String) this.arguments.get("reservationId");
        }

        /**
         * A second call overwrites the stored id; null throws and keeps the old one.
         */
        public ActionTripRequiredActions setReservationId(String str) {
            if (str != null) {
                this.arguments.put("reservationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Private; toTripRequiredActions creates it with an empty map.
         */
        private ActionTripRequiredActions() {
            this.arguments = new HashMap();
        }

        // Builds the navigation arguments.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Same default rule: an unset id is written as the default string, never left out of
            // the bundle.
            if (this.arguments.containsKey("reservationId")) {
                bundle.putString("reservationId", (String) this.arguments.get("reservationId"));
            } else {
                bundle.putString("reservationId", "");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionTripRequiredActions actionTripRequiredActions = (ActionTripRequiredActions) obj;
            // Since the setter never stores null, equality here means both unset or both holding
            // equal strings.
            if (this.arguments.containsKey("reservationId") != actionTripRequiredActions.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() == null ? actionTripRequiredActions.getReservationId() == null : getReservationId().equals(actionTripRequiredActions.getReservationId())) {
                return getActionId() == actionTripRequiredActions.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Unset reservationId gives 961 + getActionId().
            return (((getReservationId() != null ? getReservationId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Shows reservationId=null when unset.
            return "ActionTripRequiredActions(actionId=" + getActionId() + "){reservationId=" + getReservationId() + "}";
        }
    }
}
