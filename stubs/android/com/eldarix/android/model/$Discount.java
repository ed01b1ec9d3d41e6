// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** Holds the two discount values (the Discount that the builder builds). */
class $Discount extends Discount {
    private final String discountDisplayName;
    private final Integer discountAmount;

    $Discount(String discountDisplayName, Integer discountAmount) {
        this.discountDisplayName = discountDisplayName;
        this.discountAmount = discountAmount;
    }

    @Override
    public String discountDisplayName() {
        return discountDisplayName;
    }

    @Override
    public Integer discountAmount() {
        return discountAmount;
    }
}
