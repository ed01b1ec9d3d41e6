// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** A checkout discount: display name and amount. */
public abstract class Discount {
    public abstract String discountDisplayName();

    public abstract Integer discountAmount();

    /** A new, empty builder. */
    public static DiscountBuilder builder() {
        return new DiscountBuilder();
    }

    public static final class DiscountBuilder {
        private String discountDisplayName;
        private Integer discountAmount;

        DiscountBuilder() {
        }

        public DiscountBuilder setDiscountDisplayName(String discountDisplayName) {
            this.discountDisplayName = discountDisplayName;
            return this;
        }

        public DiscountBuilder setDiscountAmount(Integer discountAmount) {
            this.discountAmount = discountAmount;
            return this;
        }

        public Discount build() {
            return new $Discount(discountDisplayName, discountAmount);
        }
    }
}
