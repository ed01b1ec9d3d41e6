// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** The AffirmTrackOrder that AffirmTrackOrderValue.Builder builds. */
final class AffirmTrackOrderImpl extends AffirmTrackOrderValue {
    AffirmTrackOrderImpl(String storeName, String orderId, String paymentMethod, String checkoutId, String coupon,
            Currency currency, Integer discount, Integer revenue, Integer shipping, String shippingMethod, Integer tax,
            Integer total) {
        super(storeName, orderId, paymentMethod, checkoutId, coupon, currency, discount, revenue, shipping,
                shippingMethod, tax, total);
    }
}
