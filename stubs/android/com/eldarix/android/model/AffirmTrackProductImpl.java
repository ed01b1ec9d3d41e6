// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** The AffirmTrackProduct that AffirmTrackProductValue.Builder builds. */
final class AffirmTrackProductImpl extends AffirmTrackProductValue {
    AffirmTrackProductImpl(String productId, String brand, String category, String coupon, String name, Integer price,
            Integer quantity, String variant) {
        super(productId, brand, category, coupon, name, price, quantity, variant);
    }
}
