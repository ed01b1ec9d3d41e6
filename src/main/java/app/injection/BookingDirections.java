/*
 * Builds two navigation actions: a plain login action with no arguments, and a unit-details action
 * that must carry a unitId and may carry a date range, guest filter and checkout id. Callers get
 * the details action from toUnitDetails, chain its setters, and hand it to the navigation library,
 * which reads getActionId() and getArguments(). The action's map records which arguments were set,
 * and equals() compares that record as well as the values.
 */
package app.injection;

import android.os.Bundle;
import android.os.Parcelable;

import com.miterio.guests.R;
import com.miterio.model.booking.DateRange;
import com.miterio.model.booking.GuestFilter;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Factory methods for navigation actions; argument holders keep their values in a map and turn
 * them into a Bundle in getArguments().
 */
public class BookingDirections {
    /**
     * Uses the library's ActionOnlyNavDirections, so only the action id travels and the argument
     * bundle is empty.
     */
    public static androidx.navigation.NavDirections toLogin() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.actionLogin);
    }

    /**
     * The only way to create the details action, since its constructor is private; a null unitId
     * makes the constructor throw IllegalArgumentException.
     */
    public static ActionNavigateToBookingUnitDetails toUnitDetails(String str) {
        return new ActionNavigateToBookingUnitDetails(str);
    }

    public static class ActionNavigateToBookingUnitDetails implements androidx.navigation.NavDirections {
        /**
         * Raw map from argument name to value. A key's presence means its setter or the
         * constructor ran, even when the stored value is null, and both getArguments() and
         * equals() read that presence separately from the value.
         */
        private final HashMap arguments;

        // Navigation action id.
        @Override
        public int getActionId() {
            return R.id.actionNavigateToBookingUnitDetails;
        }

        /**
         * Returns null both when checkoutId was never set and when it was set to null; only the
         * map's key tells those apart.
         */
        public String getCheckoutId() {
            return (String) this.arguments.get("checkoutId");
        }

        public DateRange getDateRange() {
            return (DateRange) this.arguments.get("dateRange");
        }

        public GuestFilter getGuests() {
            return (GuestFilter) this.arguments.get("guests");
        }

        public String getUnitId() {
            return (String) this.arguments.get("unitId");
        }

        /**
         * Unlike the unitId check in the constructor, the three setters accept null and still mark
         * the key as set. They return this so calls can chain, for example
         * toUnitDetails(id).setDateRange(range).setGuests(guests).
         */
        public ActionNavigateToBookingUnitDetails setCheckoutId(String str) {
            this.arguments.put("checkoutId", str);
            return this;
        }

        public ActionNavigateToBookingUnitDetails setDateRange(DateRange dateRange) {
            this.arguments.put("dateRange", dateRange);
            return this;
        }

        public ActionNavigateToBookingUnitDetails setGuests(GuestFilter guestFilter) {
            this.arguments.put("guests", guestFilter);
            return this;
        }

        /**
         * Stores unitId as the first entry, and no method removes keys, so every instance holds a
         * non-null unitId for its whole life.
         */
        private ActionNavigateToBookingUnitDetails(String str) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("unitId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"unitId\" is marked as non-null but was passed a null value.");
        }

        // Builds the navigation arguments.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true, because the constructor stores unitId for every instance.
            if (this.arguments.containsKey("unitId")) {
                bundle.putString("unitId", (String) this.arguments.get("unitId"));
            }
            if (this.arguments.containsKey("dateRange")) {
                DateRange dateRange = (DateRange) this.arguments.get("dateRange");
                // The type test comes before the null test, so a null dateRange goes to
                // putParcelable whatever DateRange implements, since Class.cast accepts null. A
                // non-null value uses putParcelable if DateRange is Parcelable, otherwise
                // putSerializable if it is Serializable.
                if (Parcelable.class.isAssignableFrom(DateRange.class) || dateRange == null) {
                    bundle.putParcelable("dateRange", (Parcelable) Parcelable.class.cast(dateRange));
                } else if (Serializable.class.isAssignableFrom(DateRange.class)) {
                    bundle.putSerializable("dateRange", (Serializable) Serializable.class.cast(dateRange));
                } else {
                    throw new UnsupportedOperationException(DateRange.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset dateRange is still written, as null under its key, so the receiving
                // bundle holds dateRange either way and cannot tell unset from set-to-null.
                bundle.putSerializable("dateRange", null);
            }
            if (this.arguments.containsKey("guests")) {
                GuestFilter guestFilter = (GuestFilter) this.arguments.get("guests");
                if (Parcelable.class.isAssignableFrom(GuestFilter.class) || guestFilter == null) {
                    bundle.putParcelable("guests", (Parcelable) Parcelable.class.cast(guestFilter));
                } else if (Serializable.class.isAssignableFrom(GuestFilter.class)) {
                    bundle.putSerializable("guests", (Serializable) Serializable.class.cast(guestFilter));
                } else {
                    throw new UnsupportedOperationException(GuestFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Same default for guests: the key is written even when unset, holding null.
                bundle.putSerializable("guests", null);
            }
            if (this.arguments.containsKey("checkoutId")) {
                bundle.putString("checkoutId", (String) this.arguments.get("checkoutId"));
            } else {
                // checkoutId also defaults to a null string, so unless an
                // UnsupportedOperationException stops it, the bundle ends up with all four keys.
                bundle.putString("checkoutId", null);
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
            ActionNavigateToBookingUnitDetails actionNavigateToBookingUnitDetails = (ActionNavigateToBookingUnitDetails) obj;
            // Every instance stores unitId in its constructor, so this presence check never
            // differs and the value comparison below does the real work.
            if (this.arguments.containsKey("unitId") != actionNavigateToBookingUnitDetails.arguments.containsKey("unitId")) {
                return false;
            }
            if (getUnitId() == null ? actionNavigateToBookingUnitDetails.getUnitId() != null : !getUnitId().equals(actionNavigateToBookingUnitDetails.getUnitId())) {
                return false;
            }
            // Whether an argument was set is compared before its value. So an action with
            // dateRange set to null is not equal to one never given a dateRange, though getArguments() builds
            // the same bundle for both.
            if (this.arguments.containsKey("dateRange") != actionNavigateToBookingUnitDetails.arguments.containsKey("dateRange")) {
                return false;
            }
            if (getDateRange() == null ? actionNavigateToBookingUnitDetails.getDateRange() != null : !getDateRange().equals(actionNavigateToBookingUnitDetails.getDateRange())) {
                return false;
            }
            if (this.arguments.containsKey("guests") != actionNavigateToBookingUnitDetails.arguments.containsKey("guests")) {
                return false;
            }
            if (getGuests() == null ? actionNavigateToBookingUnitDetails.getGuests() != null : !getGuests().equals(actionNavigateToBookingUnitDetails.getGuests())) {
                return false;
            }
            if (this.arguments.containsKey("checkoutId") != actionNavigateToBookingUnitDetails.arguments.containsKey("checkoutId")) {
                return false;
            }
            // The sense of this test is reversed from the ones above: it is true when the
            // checkoutIds match, and only that path can return true.
            if (getCheckoutId() == null ? actionNavigateToBookingUnitDetails.getCheckoutId() == null : getCheckoutId().equals(actionNavigateToBookingUnitDetails.getCheckoutId())) {
                // getActionId() is constant per class and getClass() already matched, so this comparison
                // always holds here.
                return getActionId() == actionNavigateToBookingUnitDetails.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses values only, not which keys are set, which stays consistent with equals(). All
            // four null gives 28629151 + getActionId(); int overflow wraps.
            return (((((((((getUnitId() != null ? getUnitId().hashCode() : 0) + 31) * 31) + (getDateRange() != null ? getDateRange().hashCode() : 0)) * 31) + (getGuests() != null ? getGuests().hashCode() : 0)) * 31) + (getCheckoutId() != null ? getCheckoutId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Unset and null-valued arguments both print as null here, so the string does not show
            // which keys were set.
            return "ActionNavigateToBookingUnitDetails(actionId=" + getActionId() + "){unitId=" + getUnitId() + ", dateRange=" + getDateRange() + ", guests=" + getGuests() + ", checkoutId=" + getCheckoutId() + "}";
        }
    }
}
