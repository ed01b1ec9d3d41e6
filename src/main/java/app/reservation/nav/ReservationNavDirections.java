/*
 * Supplies navigation directions for actions reachable from a reservation screen. Static methods
 * either forward to TripDirections or create one of six nested NavDirections classes, each pairing
 * a fixed action ID with a private argument map. Callers chain setters to fill that map;
 * navigation then reads getActionId and getArguments, and getArguments supplies a default for any
 * argument that was never set. All nested classes follow one pattern: setters that write the map,
 * getters that read it, and equals, hashCode and toString built from the same getters plus the
 * action ID.
 */
package app.reservation.nav;

import android.os.Bundle;

import com.miterio.guests.R;

import java.util.HashMap;

import app.injection.TripDirections;

import androidx.navigation.NavDirections;

public class ReservationNavDirections {
    /**
     * getPrimaryAction, getSecondaryAction and getTertiaryAction only forward to TripDirections
     * and return its types unchanged. The other six methods each create a fresh action from this
     * file with no arguments set.
     */
    public static TripDirections.ActionEarlyCheckIn getPrimaryAction() {
        return TripDirections.toEarlyCheckIn();
    }

    /**
     * Each call returns a new mutable object, so arguments set on one returned action never leak
     * into another.
     */
    public static InviteGuestAction inviteGuestAction() {
        return new InviteGuestAction();
    }

    public static TripDirections.ActionLanroLio getSecondaryAction() {
        return TripDirections.toLanroLio();
    }

    public static MatterportAction matterportAction() {
        return new MatterportAction();
    }

    public static CancelReservationAction cancelReservationAction() {
        return new CancelReservationAction();
    }

    public static RegisterVehiclesAction registerVehiclesAction() {
        return new RegisterVehiclesAction();
    }

    public static TripDirections.ActionTripRequiredActions getTertiaryAction() {
        return TripDirections.toTripRequiredActions();
    }

    public static TripSignAgreementAction tripSignAgreementAction() {
        return new TripSignAgreementAction();
    }

    public static ViewReceiptAction viewReceiptAction() {
        return new ViewReceiptAction();
    }

    /**
     * Direction for the agreement-signing action, carrying a single String argument,
     * reservationId.
     */
    public static class TripSignAgreementAction implements NavDirections {
        /**
         * Holds only the arguments that were set through setters. An absent key means "use the
         * default" in getArguments and is treated as different from a set value by equals.
         */
        private final HashMap arguments = new HashMap();

        private TripSignAgreementAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // An unset reservationId still goes into the bundle, as an empty string, so the
            // destination always finds the key.
            if (arguments.containsKey("reservationId")) {
                __outBundle.putString("reservationId", (String) arguments.get("reservationId"));
            } else {
                __outBundle.putString("reservationId", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionTripSignAgreement;
        }

        @SuppressWarnings("unchecked")
        public String getReservationId() {
            // Reads the map directly, so this returns null until setReservationId is called, even
            // though getArguments would send an empty string in that case.
            return (String) arguments.get("reservationId");
        }

        @SuppressWarnings("unchecked")
        public TripSignAgreementAction setReservationId(String reservationId) {
            // Rejecting null means the map only ever holds a real String under this key; the unset
            // case is covered by the bundle default instead.
            if (reservationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reservationId", reservationId);
            return this;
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
            TripSignAgreementAction that = (TripSignAgreementAction) object;
            // Because presence is compared first, an action whose reservationId was set explicitly
            // to the empty string is not equal to one where it was never set, even though both
            // produce the same bundle.
            if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example with reservationId unset: result starts at 1, becomes 31 * 1 + 0 =
            // 31, then 31 * 31 + actionId = 961 + actionId. Key presence is not hashed; this stays
            // consistent with equals, because objects that equals accepts have equal values.
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // An unset reservationId prints as null, because the getter returns the raw map value,
            // not the bundle default.
            return "ActionTripSignAgreement(actionId="
                    + getActionId()
                    + "){"
                    + "reservationId="
                    + getReservationId()
                    + "}";
        }
    }

    /**
     * Same shape as TripSignAgreementAction, differing only in its action ID and its toString
     * label; one required-non-null reservationId argument that is sent as an empty string when
     * unset.
     */
    public static class RegisterVehiclesAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private RegisterVehiclesAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The String cast is unchecked because the map is raw, but the only writer of this key
            // is setReservationId, which stores a String.
            if (arguments.containsKey("reservationId")) {
                __outBundle.putString("reservationId", (String) arguments.get("reservationId"));
            } else {
                __outBundle.putString("reservationId", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionRegisterVehicles;
        }

        @SuppressWarnings("unchecked")
        public String getReservationId() {
            return (String) arguments.get("reservationId");
        }

        @SuppressWarnings("unchecked")
        public RegisterVehiclesAction setReservationId(String reservationId) {
            // Called before any map write, so a failed call leaves the action unchanged.
            if (reservationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reservationId", reservationId);
            return this;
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
            RegisterVehiclesAction that = (RegisterVehiclesAction) object;
            // Equality needs the same key presence, the same value and the same action ID; the
            // action ID is fixed per class, so in practice only the argument checks can fail.
            if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRegisterVehicles(actionId="
                    + getActionId()
                    + "){"
                    + "reservationId="
                    + getReservationId()
                    + "}";
        }
    }

    /**
     * Direction with three arguments: url and title as Strings and fullscreen as a boolean, each
     * with its own bundle default.
     */
    public static class MatterportAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private MatterportAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("url")) {
                __outBundle.putString("url", (String) arguments.get("url"));
            } else {
                // Unset url and title get fixed default values here, while getUrl and getTitle
                // still return null for them.
                __outBundle.putString("url", "https://www.google.com");
            }
            if (arguments.containsKey("title")) {
                __outBundle.putString("title", (String) arguments.get("title"));
            } else {
                __outBundle.putString("title", "3d Tour");
            }
            if (arguments.containsKey("fullscreen")) {
                // The cast unboxes a stored Boolean; when the key is absent, true is written
                // instead.
                __outBundle.putBoolean("fullscreen", (boolean) arguments.get("fullscreen"));
            } else {
                __outBundle.putBoolean("fullscreen", true);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionMatterport;
        }

        @SuppressWarnings("unchecked")
        public boolean isFullscreen() {
            // Mirrors the bundle default: an absent key reads as true, otherwise the stored
            // Boolean is unboxed.
            return !arguments.containsKey("fullscreen") || (boolean) arguments.get("fullscreen");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public String getUrl() {
            return (String) arguments.get("url");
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
            MatterportAction that = (MatterportAction) object;
            // Each of the three arguments gets the same presence-then-value check in declaration
            // order, and the comparison stops at the first difference.
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("fullscreen") != that.arguments.containsKey("fullscreen")) {
                return false;
            }
            // Compares the effective value, so two actions without the key compare equal here,
            // having already matched on presence.
            if (isFullscreen() != that.isFullscreen()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example with nothing set: 1, then 31 after url, 961 after title, 31 * 961 + 1
            // = 29792 after fullscreen (true counts as 1), and finally 31 * 29792 + actionId =
            // 923552 + actionId.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (isFullscreen() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        public MatterportAction setTitle(String title) {
            // As with url, a null title is refused so that the getter can return null only for an
            // unset title.
            if (title == null) {
                throw new IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @Override
        public String toString() {
            // Prints the effective fullscreen value through isFullscreen, so an unset flag shows
            // as true while unset url and title show as null.
            return "ActionMatterport(actionId="
                    + getActionId()
                    + "){"
                    + "url="
                    + getUrl()
                    + ", title="
                    + getTitle()
                    + ", fullscreen="
                    + isFullscreen()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        public MatterportAction setUrl(String url) {
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }
    }

    /**
     * Direction with two String arguments: guestId, which may be null, and reservationId, which
     * may not.
     */
    public static class InviteGuestAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private InviteGuestAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("guestId")) {
                __outBundle.putString("guestId", (String) arguments.get("guestId"));
            } else {
                // guestId defaults to null, so the destination receives the key with a null value
                // whenever no guest ID was set.
                __outBundle.putString("guestId", null);
            }
            if (arguments.containsKey("reservationId")) {
                __outBundle.putString("reservationId", (String) arguments.get("reservationId"));
            } else {
                __outBundle.putString("reservationId", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionInviteGuest;
        }

        @SuppressWarnings("unchecked")
        public String getGuestId() {
            return (String) arguments.get("guestId");
        }

        @SuppressWarnings("unchecked")
        public String getReservationId() {
            return (String) arguments.get("reservationId");
        }

        @SuppressWarnings("unchecked")
        public InviteGuestAction setGuestId(String guestId) {
            // Has no null check, unlike the other setters, so null can be stored; that puts the
            // key into the map with a null value.
            this.arguments.put("guestId", guestId);
            return this;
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
            InviteGuestAction that = (InviteGuestAction) object;
            // Because of this presence check, calling setGuestId(null) and never calling
            // setGuestId give the same bundle and the same getGuestId result but compare unequal.
            if (arguments.containsKey("guestId") != that.arguments.containsKey("guestId")) {
                return false;
            }
            if (getGuestId() != null ? !getGuestId().equals(that.getGuestId()) : that.getGuestId() != null) {
                return false;
            }
            if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
                return false;
            }
            // reservationId is compared only after guestId has matched, in both presence and
            // value.
            if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        public InviteGuestAction setReservationId(String reservationId) {
            if (reservationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reservationId", reservationId);
            return this;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null guestId contributes 0 here whether it was set to null or never set, which
            // still agrees with equals.
            result = 31 * result + (getGuestId() != null ? getGuestId().hashCode() : 0);
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInviteGuest(actionId="
                    + getActionId()
                    + "){"
                    + "guestId="
                    + getGuestId()
                    + ", reservationId="
                    + getReservationId()
                    + "}";
        }
    }

    /**
     * Same single-argument pattern as TripSignAgreementAction, under the cancel-reservation action
     * ID; reservationId is sent as an empty string when unset.
     */
    public static class CancelReservationAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private CancelReservationAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("reservationId")) {
                __outBundle.putString("reservationId", (String) arguments.get("reservationId"));
            } else {
                // Keeps the key present in the bundle even when unset, matching the other
                // reservation-ID actions in this file.
                __outBundle.putString("reservationId", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionNavigateToCancelReservation;
        }

        @SuppressWarnings("unchecked")
        public String getReservationId() {
            return (String) arguments.get("reservationId");
        }

        @SuppressWarnings("unchecked")
        public CancelReservationAction setReservationId(String reservationId) {
            if (reservationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reservationId", reservationId);
            return this;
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
            CancelReservationAction that = (CancelReservationAction) object;
            if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
                return false;
            }
            // The value check handles null on both sides, so two actions without a reservationId
            // compare equal once their presence flags match.
            if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigateToCancelReservation(actionId="
                    + getActionId()
                    + "){"
                    + "reservationId="
                    + getReservationId()
                    + "}";
        }
    }

    /**
     * Direction with a String reservationId and a boolean showNavBar; when unset, these default in
     * the bundle to an empty string and true.
     */
    public static class ViewReceiptAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ViewReceiptAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("reservationId")) {
                __outBundle.putString("reservationId", (String) arguments.get("reservationId"));
            } else {
                __outBundle.putString("reservationId", "");
            }
            if (arguments.containsKey("showNavBar")) {
                // The stored value is always a Boolean, because setShowNavBar takes a primitive
                // that is autoboxed on insertion.
                __outBundle.putBoolean("showNavBar", (boolean) arguments.get("showNavBar"));
            } else {
                __outBundle.putBoolean("showNavBar", true);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionViewReceipt;
        }

        @SuppressWarnings("unchecked")
        public String getReservationId() {
            return (String) arguments.get("reservationId");
        }

        @SuppressWarnings("unchecked")
        public boolean isShowNavBar() {
            // Treats an absent key as true, the same value getArguments writes, so the getter and
            // the bundle agree for this argument.
            return !arguments.containsKey("showNavBar") || (boolean) arguments.get("showNavBar");
        }

        @SuppressWarnings("unchecked")
        public ViewReceiptAction setReservationId(String reservationId) {
            if (reservationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"reservationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reservationId", reservationId);
            return this;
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
            ViewReceiptAction that = (ViewReceiptAction) object;
            if (arguments.containsKey("reservationId") != that.arguments.containsKey("reservationId")) {
                return false;
            }
            if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
                return false;
            }
            // As in the other classes, calling setShowNavBar(true) makes this action unequal to
            // one left at the default, even though both report true.
            if (arguments.containsKey("showNavBar") != that.arguments.containsKey("showNavBar")) {
                return false;
            }
            if (isShowNavBar() != that.isShowNavBar()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        public ViewReceiptAction setShowNavBar(boolean showNavBar) {
            // Takes a primitive, so unlike the String setters there is no null case to reject.
            this.arguments.put("showNavBar", showNavBar);
            return this;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
            // Worked example with nothing set: 1, then 31 after reservationId, 31 * 31 + 1 = 962
            // after showNavBar, then 31 * 962 + actionId = 29822 + actionId.
            result = 31 * result + (isShowNavBar() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionViewReceipt(actionId="
                    + getActionId()
                    + "){"
                    + "reservationId="
                    + getReservationId()
                    + ", showNavBar="
                    + isShowNavBar()
                    + "}";
        }
    }
}
