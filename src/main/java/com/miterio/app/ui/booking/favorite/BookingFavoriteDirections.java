/*
 * Builds the navigation requests that leave the favorites screen: an argument-less login action,
 * or the unit details action. The unit details action requires unitId and showBack at construction
 * and stores both in a private HashMap. getArguments copies them into a Bundle and always writes a
 * dateRange key, null when nothing was stored. equals, hashCode and toString read through the
 * getters, so they stay consistent with each other.
 */
package com.miterio.app.ui.booking.favorite;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;
import com.miterio.model.booking.DateRange;

import java.io.Serializable;
import java.util.HashMap;

public class BookingFavoriteDirections {

    public static NavDirections toLogin() {
        return new ActionOnlyNavDirections(R.id.actionLogin);
    }

    @NonNull
    public static BookingFavoriteDirections.ActionNavigateToBookingUnitDetails toBookingUnitDetails(@NonNull String unitId, boolean showBack) {
        return new BookingFavoriteDirections.ActionNavigateToBookingUnitDetails(unitId, showBack);
    }

    public static class ActionNavigateToBookingUnitDetails implements NavDirections {
        private final HashMap arguments;

        /**
         * unitId and showBack are stored together only after the null check passes, so a
         * constructed action always holds both keys.
         */
        private ActionNavigateToBookingUnitDetails(@NonNull String unitId, boolean showBack) {
            this.arguments = new HashMap();
            if (unitId == null) {
                throw new IllegalArgumentException("Argument \"unitId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("unitId", unitId);
                this.arguments.put("showBack", showBack);
            }
        }

        @NonNull
        public String getUnitId() {
            return (String)this.arguments.get("unitId");
        }

        public boolean getShowBack() {
            // The constructor always stores showBack as a Boolean, so this unboxing does not meet
            // a missing key.
            return (Boolean)this.arguments.get("showBack");
        }

        @Nullable
        public DateRange getDateRange() {
            return (DateRange)this.arguments.get("dateRange");
        }

        @Override
        public int getActionId() {
            return R.id.actionNavigateToBookingUnitDetails;
        }

        @Override
        public Bundle getArguments() {
            // unitId and showBack are copied only when present, which after construction is always
            // the case. They therefore have no default branch, unlike dateRange.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("unitId")) {
                String unitId = (String)this.arguments.get("unitId");
                __result.putString("unitId", unitId);
            }

            if (this.arguments.containsKey("showBack")) {
                boolean showBack = (Boolean)this.arguments.get("showBack");
                __result.putBoolean("showBack", showBack);
            }

            DateRange dateRange;
            if (this.arguments.containsKey("dateRange")) {
                dateRange = (DateRange)this.arguments.get("dateRange");
                // DateRange goes into the Bundle as a Parcelable if its class implements
                // Parcelable, or if the value is null, since casting null succeeds for any type.
                // Otherwise it must be Serializable, or an UnsupportedOperationException is thrown
                // when arguments are requested.
                if (Parcelable.class.isAssignableFrom(DateRange.class) || dateRange == null) {
                    __result.putParcelable("dateRange", (Parcelable)Parcelable.class.cast(dateRange));
                } else {
                    if (!Serializable.class.isAssignableFrom(DateRange.class)) {
                        throw new UnsupportedOperationException(DateRange.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("dateRange", (Serializable)Serializable.class.cast(dateRange));
                }
            } else {
                // Writing an explicit null keeps the dateRange key present in every Bundle built
                // by this action.
                __result.putSerializable("dateRange", (Serializable)null);
            }

            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                BookingFavoriteDirections.ActionNavigateToBookingUnitDetails that = (BookingFavoriteDirections.ActionNavigateToBookingUnitDetails)object;
                if (this.arguments.containsKey("unitId") != that.arguments.containsKey("unitId")) {
                    return false;
                } else if (this.getUnitId() != null ? !this.getUnitId().equals(that.getUnitId()) : that.getUnitId() != null) {
                    return false;
                } else if (this.arguments.containsKey("showBack") != that.arguments.containsKey("showBack")) {
                    return false;
                } else if (this.getShowBack() != that.getShowBack()) {
                    return false;
                } else if (this.arguments.containsKey("dateRange") != that.arguments.containsKey("dateRange")) {
                    return false;
                } else if (this.getDateRange() != null ? !this.getDateRange().equals(that.getDateRange()) : that.getDateRange() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getUnitId() != null ? this.getUnitId().hashCode() : 0);
            result = 31 * result + (this.getShowBack() ? 1 : 0);
            result = 31 * result + (this.getDateRange() != null ? this.getDateRange().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigateToBookingUnitDetails(actionId=" + this.getActionId() + "){unitId=" + this.getUnitId() + ", showBack=" + this.getShowBack() + ", dateRange=" + this.getDateRange() + "}";
        }
    }
}
