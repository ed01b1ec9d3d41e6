/*
 * Supplies the navigation actions that leave the booking landing screen. Two static factories
 * return actions built by BookingDirections, and one builds a NavigateToBookingHostAction here.
 * That nested class implements NavDirections, so a caller passes it to the navigation controller.
 * The controller reads getActionId to pick the graph action and getArguments to fill the
 * destination's Bundle. Its only argument, screenName, is fixed at construction and cannot change
 * afterwards.
 */
package com.miterio.app.ui.booking.landing;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;

import java.util.HashMap;

import app.injection.BookingDirections;

public class BookingLandingDirections {
    @NonNull
    @CheckResult
    public static NavDirections toBookingHome() {
        // The returned action and its arguments are whatever BookingDirections.toLogin builds;
        // this method adds nothing of its own.
        return BookingDirections.toLogin();
    }

    @NonNull
    @CheckResult
    public static NavigateToBookingHostAction toBookingHost(@NonNull String screenName) {
        return new NavigateToBookingHostAction(screenName);
    }

    @NonNull
    @CheckResult
    public static BookingDirections.ActionNavigateToBookingUnitDetails actionNavigateToBookingUnitDetails(
            @NonNull String screenName
    ) {
        return BookingDirections.toUnitDetails(screenName);
    }

    /**
     * Keeps its argument in a raw map keyed by argument name. equals, hashCode and toString all
     * read back through getScreenName and getActionId, so two instances with the same screen name
     * are interchangeable.
     */
    public static class NavigateToBookingHostAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToBookingHostAction(@NonNull String screenName) {
            // The @NonNull annotation only warns callers at build time, so null is refused here at
            // runtime. This keeps the map holding a String, which the unchecked cast in
            // getScreenName relies on.
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenName", screenName);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores screenName, so this branch always runs and the Bundle
            // always carries the key.
            if (this.arguments.containsKey("screenName")) {
                String screenName = (String) this.arguments.get("screenName");
                __result.putString("screenName", screenName);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionNavigateToBookingHost;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getScreenName() {
            return (String) this.arguments.get("screenName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToBookingHostAction that = (NavigateToBookingHostAction) object;
            if (this.arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
                return false;
            }
            // Null-aware comparison of the two screen names; an instance can only come from the
            // factory, which passes through the constructor's null check.
            if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a screen-name hash h and action id a, the result is 31*(31+h)+a. For example,
            // h=0 gives 961+a.
            result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigateToBookingHost(actionId=" + getActionId() + "){"
                    + "screenName=" + getScreenName()
                    + "}";
        }
    }
}
