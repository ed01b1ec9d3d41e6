/*
 * Builds the navigation action that shows a quote breakdown. toQuoteBreakdown wraps a required
 * BookingQuote, setTripProtection adds an optional flag, and the navigation library then reads
 * getActionId() and getArguments(). Arguments sit in a map whose keys also record which ones were
 * set.
 */
package app.injection;

import android.os.Bundle;
import android.os.Parcelable;

import com.miterio.guests.R;
import com.miterio.model.booking.BookingQuote;

import java.io.Serializable;
import java.util.HashMap;

public class QuoteDirections {
    /**
     * quote is required and null throws IllegalArgumentException, so the quote key is always
     * present and getArguments() always writes it.
     */
    public static ActionShowQuoteBreakdown toQuoteBreakdown(BookingQuote bookingQuote) {
        return new ActionShowQuoteBreakdown(bookingQuote);
    }

    public static class ActionShowQuoteBreakdown implements androidx.navigation.NavDirections {
        /**
         * Holds "quote" from the constructor and, once setTripProtection runs, "tripProtection" as
         * a Boolean; no method removes a key.
         */
        private final HashMap arguments;

        // Navigation action id.
        @Override
        public int getActionId() {
            return R.id.actionShowQuoteBreakdown;
        }

        public BookingQuote getQuote() {
            return (BookingQuote) this.arguments.get("quote");
        }

        /**
         * Returns the stored flag, or false until setTripProtection
         * has run. equals(), hashCode() and toString() all call it.
         */
        public boolean isTripProtection() {
            return Boolean.TRUE.equals(this.arguments.get("tripProtection"));
        }

        /**
         * Stores the boxed flag, so the key is present afterwards even for false.
         */
        public ActionShowQuoteBreakdown setTripProtection(boolean tripProtection) {
            this.arguments.put("tripProtection", Boolean.valueOf(tripProtection));
            return this;
        }

        /**
         * Private, and called from toQuoteBreakdown; stores quote only when it is non-null,
         * otherwise throws.
         */
        private ActionShowQuoteBreakdown(BookingQuote bookingQuote) {
            this.arguments = new HashMap();
            if (bookingQuote != null) {
                this.arguments.put("quote", bookingQuote);
                return;
            }
            throw new IllegalArgumentException("Argument \"quote\" is marked as non-null but was passed a null value.");
        }

        // Builds the navigation arguments.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true, since the constructor stores a non-null quote.
            if (this.arguments.containsKey("quote")) {
                BookingQuote bookingQuote = (BookingQuote) this.arguments.get("quote");
                // With a non-null quote the null test never decides: putParcelable is used if
                // BookingQuote implements Parcelable, else putSerializable if it implements
                // Serializable, else the exception below is thrown.
                if (Parcelable.class.isAssignableFrom(BookingQuote.class) || bookingQuote == null) {
                    bundle.putParcelable("quote", (Parcelable) Parcelable.class.cast(bookingQuote));
                } else if (Serializable.class.isAssignableFrom(BookingQuote.class)) {
                    bundle.putSerializable("quote", (Serializable) Serializable.class.cast(bookingQuote));
                } else {
                    throw new UnsupportedOperationException(BookingQuote.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("tripProtection")) {
                // The cast and unboxing rely on setTripProtection being the only writer of this
                // key, and it always stores a non-null Boolean.
                bundle.putBoolean("tripProtection", ((Boolean) this.arguments.get("tripProtection")).booleanValue());
            } else {
                // Unset tripProtection is written as false here, matching the default of
                // isTripProtection().
                bundle.putBoolean("tripProtection", false);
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
            ActionShowQuoteBreakdown actionShowQuoteBreakdown = (ActionShowQuoteBreakdown) obj;
            if (this.arguments.containsKey("quote") != actionShowQuoteBreakdown.arguments.containsKey("quote")) {
                return false;
            }
            if (getQuote() == null ? actionShowQuoteBreakdown.getQuote() == null : getQuote().equals(actionShowQuoteBreakdown.getQuote())) {
                // Requires the same presence of tripProtection as well as the same flag value, so
                // toQuoteBreakdown(q) and toQuoteBreakdown(q).setTripProtection(false) are unequal
                // here, though getArguments() writes the same bundle for both and hashCode() gives
                // both the same value.
                return this.arguments.containsKey("tripProtection") == actionShowQuoteBreakdown.arguments.containsKey("tripProtection") && isTripProtection() == actionShowQuoteBreakdown.isTripProtection() && getActionId() == actionShowQuoteBreakdown.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with tripProtection true, this is ((quoteHash + 31) * 31 + 1) * 31 + getActionId(),
            // which equals (quoteHash + 31) * 961 + 31 + getActionId().
            return (((((getQuote() != null ? getQuote().hashCode() : 0) + 31) * 31) + (isTripProtection() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints tripProtection=false for an unset flag, the same as for one set to false.
            return "ActionShowQuoteBreakdown(actionId=" + getActionId() + "){quote=" + getQuote() + ", tripProtection=" + isTripProtection() + "}";
        }
    }
}
