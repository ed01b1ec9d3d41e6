/*
 * Builds the navigation requests that leave the booking details screen. Login, checkout and image
 * gallery use argument-less ActionOnlyNavDirections; the 3D tour and similar-home routes return
 * action objects that keep their arguments in a private HashMap until the navigation component
 * calls getArguments. Setters only copy values into that map, and defaults are filled in only when
 * the Bundle is built, so getUrl returns null until setUrl is called while the Bundle still
 * carries a default. equals, hashCode and toString all read through the getters, so they agree on
 * which fields identify an action.
 */
package com.miterio.app.ui.booking.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;
import com.miterio.model.booking.DateRange;
import com.miterio.model.booking.GuestFilter;

import java.io.Serializable;
import java.util.HashMap;

public class BookingDetailsDirections {

    /**
     * ActionOnlyNavDirections carries an empty argument Bundle, so the login destination receives
     * nothing beyond the action id.
     */
    public static NavDirections toLogin() {
        return new ActionOnlyNavDirections(R.id.actionLogin);
    }

    /**
     * Returns an action with no arguments stored; callers chain setUrl and setTitle before
     * navigating, and any key left unset falls back to the default written in getArguments.
     */
    @NonNull
    public static BookingDetailsDirections.ActionMatterport toMatterport() {
        return new BookingDetailsDirections.ActionMatterport();
    }

    public static NavDirections toCheckout() {
        return new ActionOnlyNavDirections(R.id.actionNavigateToCheckout);
    }

    public static NavDirections toImageGallery() {
        return new ActionOnlyNavDirections(R.id.actionNavigateToImageGallery);
    }

    @NonNull
    public static BookingDetailsDirections.ActionNavigateToSimilarHome toSimilarHome(@NonNull String unitId) {
        return new BookingDetailsDirections.ActionNavigateToSimilarHome(unitId);
    }

    public static class ActionMatterport implements NavDirections {
        /**
         * Keys here are the same strings used as Bundle keys. The raw map stores values as Object,
         * so every getter casts. Whether a key is present matters on its own, because equals
         * compares presence separately from value.
         */
        private final HashMap arguments = new HashMap();

        private ActionMatterport() {
        }

        @NonNull
        public BookingDetailsDirections.ActionMatterport setUrl(@NonNull String url) {
            // @NonNull is only an annotation and is not enforced at runtime, so this explicit
            // check rejects null before it can reach the map and later the Bundle.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("url", url);
                return this;
            }
        }

        @NonNull
        public BookingDetailsDirections.ActionMatterport setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        @NonNull
        public String getUrl() {
            return (String)this.arguments.get("url");
        }

        @NonNull
        public String getTitle() {
            return (String)this.arguments.get("title");
        }

        public boolean getFullscreen() {
            // Nothing in this class stores a fullscreen value, so this normally yields the true
            // fallback, matching the default that getArguments writes.
            Boolean fullscreen = (Boolean)this.arguments.get("fullscreen");
            return fullscreen != null ? fullscreen : true;
        }

        @Override
        public int getActionId() {
            return R.id.actionMatterport;
        }

        @Override
        public Bundle getArguments() {
            // Every key is written, either with its stored value or with a fixed default, so the
            // destination can always read url, title and fullscreen from the Bundle.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("url")) {
                String url = (String)this.arguments.get("url");
                __result.putString("url", url);
            } else {
                __result.putString("url", "https://www.google.com");
            }

            if (this.arguments.containsKey("title")) {
                String title = (String)this.arguments.get("title");
                __result.putString("title", title);
            } else {
                __result.putString("title", "3d Tour");
            }

            if (this.arguments.containsKey("fullscreen")) {
                boolean fullscreen = (Boolean)this.arguments.get("fullscreen");
                __result.putBoolean("fullscreen", fullscreen);
            } else {
                __result.putBoolean("fullscreen", true);
            }

            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                BookingDetailsDirections.ActionMatterport that = (BookingDetailsDirections.ActionMatterport)object;
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else if (this.getUrl() != null ? !this.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                    return false;
                } else if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                } else if (this.arguments.containsKey("fullscreen") != that.arguments.containsKey("fullscreen")) {
                    return false;
                } else if (this.getFullscreen() != that.getFullscreen()) {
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
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + (this.getFullscreen() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMatterport(actionId=" + this.getActionId() + "){url=" + this.getUrl() + ", title=" + this.getTitle() + ", fullscreen=" + this.getFullscreen() + "}";
        }
    }

    public static class ActionNavigateToSimilarHome implements NavDirections {
        private final HashMap arguments;

        /**
         * The map is created before the null check, and unitId is the only argument stored at
         * construction. A null unitId throws before any navigation can use this action.
         */
        private ActionNavigateToSimilarHome(@NonNull String unitId) {
            this.arguments = new HashMap();
            if (unitId == null) {
                throw new IllegalArgumentException("Argument \"unitId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("unitId", unitId);
            }
        }

        /**
         * Unlike setUrl, this setter accepts null and stores it, so the key becomes present with a
         * null value. getArguments then writes a null Parcelable under dateRange.
         */
        public ActionNavigateToSimilarHome setDateRange(DateRange dateRange) {
            this.arguments.put("dateRange", dateRange);
            return this;
        }

        public ActionNavigateToSimilarHome setGuests(GuestFilter guests) {
            this.arguments.put("guests", guests);
            return this;
        }

        @NonNull
        public String getUnitId() {
            return (String)this.arguments.get("unitId");
        }

        public DateRange getDateRange() {
            return (DateRange)this.arguments.get("dateRange");
        }

        public GuestFilter getGuests() {
            return (GuestFilter)this.arguments.get("guests");
        }

        @Nullable
        public String getCheckoutId() {
            return (String)this.arguments.get("checkoutId");
        }

        @Override
        public int getActionId() {
            return R.id.actionNavigateToSimilarHome;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores unitId, so this branch runs on every call; unlike the
            // other keys, it has no else that writes a fallback.
            if (this.arguments.containsKey("unitId")) {
                String unitId = (String)this.arguments.get("unitId");
                __result.putString("unitId", unitId);
            }

            DateRange dateRange;
            if (this.arguments.containsKey("dateRange")) {
                dateRange = (DateRange)this.arguments.get("dateRange");
                // The class check picks the Bundle method: DateRange goes in as a Parcelable if it
                // implements Parcelable. A null value also takes this path, because casting null
                // succeeds for any type.
                if (Parcelable.class.isAssignableFrom(DateRange.class) || dateRange == null) {
                    __result.putParcelable("dateRange", (Parcelable)Parcelable.class.cast(dateRange));
                } else {
                    // If DateRange implements neither Parcelable nor Serializable, the failure
                    // surfaces only when the navigation component asks for arguments, not when
                    // setDateRange is called.
                    if (!Serializable.class.isAssignableFrom(DateRange.class)) {
                        throw new UnsupportedOperationException(DateRange.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("dateRange", (Serializable)Serializable.class.cast(dateRange));
                }
            } else {
                // An unset dateRange is still written, as null, so the Bundle always contains the
                // key. This does not record whether the value was left unset or set to null.
                __result.putSerializable("dateRange", (Serializable)null);
            }

            GuestFilter guests;
            if (this.arguments.containsKey("guests")) {
                guests = (GuestFilter)this.arguments.get("guests");
                // The same Parcelable-then-Serializable selection used for dateRange, applied to
                // GuestFilter; a null guests value also takes the Parcelable branch.
                if (Parcelable.class.isAssignableFrom(GuestFilter.class) || guests == null) {
                    __result.putParcelable("guests", (Parcelable)Parcelable.class.cast(guests));
                } else {
                    if (!Serializable.class.isAssignableFrom(GuestFilter.class)) {
                        throw new UnsupportedOperationException(GuestFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("guests", (Serializable)Serializable.class.cast(guests));
                }
            } else {
                __result.putSerializable("guests", (Serializable)null);
            }

            if (this.arguments.containsKey("checkoutId")) {
                String checkoutId = (String)this.arguments.get("checkoutId");
                __result.putString("checkoutId", checkoutId);
            } else {
                __result.putString("checkoutId", (String)null);
            }

            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                BookingDetailsDirections.ActionNavigateToSimilarHome that = (BookingDetailsDirections.ActionNavigateToSimilarHome)object;
                if (this.arguments.containsKey("unitId") != that.arguments.containsKey("unitId")) {
                    return false;
                } else if (this.getUnitId() != null ? !this.getUnitId().equals(that.getUnitId()) : that.getUnitId() != null) {
                    return false;
                } else if (this.arguments.containsKey("dateRange") != that.arguments.containsKey("dateRange")) {
                    return false;
                } else if (this.getDateRange() != null ? !this.getDateRange().equals(that.getDateRange()) : that.getDateRange() != null) {
                    return false;
                } else if (this.arguments.containsKey("guests") != that.arguments.containsKey("guests")) {
                    return false;
                } else if (this.getGuests() != null ? !this.getGuests().equals(that.getGuests()) : that.getGuests() != null) {
                    return false;
                } else if (this.arguments.containsKey("checkoutId") != that.arguments.containsKey("checkoutId")) {
                    return false;
                } else if (this.getCheckoutId() != null ? !this.getCheckoutId().equals(that.getCheckoutId()) : that.getCheckoutId() != null) {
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
            result = 31 * result + (this.getDateRange() != null ? this.getDateRange().hashCode() : 0);
            result = 31 * result + (this.getGuests() != null ? this.getGuests().hashCode() : 0);
            result = 31 * result + (this.getCheckoutId() != null ? this.getCheckoutId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigateToSimilarHome(actionId=" + this.getActionId() + "){unitId=" + this.getUnitId() + ", dateRange=" + this.getDateRange() + ", guests=" + this.getGuests() + ", checkoutId=" + this.getCheckoutId() + "}";
        }
    }
}
