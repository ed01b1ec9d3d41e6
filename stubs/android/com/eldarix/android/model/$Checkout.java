// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import android.os.Parcelable;

import java.util.Map;

/**
 * Holds the eleven checkout values that $AutoValue_Checkout passes on, in CheckoutImpl's order: the seventh is the
 * tax, the eighth the shipping amount (CheckoutImpl parcels them in that order).
 */
abstract class $Checkout implements Parcelable {
    private final String checkoutId;
    private final Map<String, Item> items;
    private final Map<String, Discount> discounts;
    private final Currency2 currency;
    private final Shipping shipping;
    private final Billing billing;
    private final Integer tax;
    private final Integer shippingAmount;
    private final Integer total;
    private final Map<String, String> metadata;
    private final String merchantPromoCode;

    $Checkout(String checkoutId, Map<String, Item> items, Map<String, Discount> discounts, Currency2 currency,
            Shipping shipping, Billing billing, Integer tax, Integer shippingAmount, Integer total,
            Map<String, String> metadata, String merchantPromoCode) {
        this.checkoutId = checkoutId;
        this.items = items;
        this.discounts = discounts;
        this.currency = currency;
        this.shipping = shipping;
        this.billing = billing;
        this.tax = tax;
        this.shippingAmount = shippingAmount;
        this.total = total;
        this.metadata = metadata;
        this.merchantPromoCode = merchantPromoCode;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public Map<String, Item> getItems() {
        return items;
    }

    public Map<String, Discount> getDiscounts() {
        return discounts;
    }

    public Currency2 getCurrency() {
        return currency;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public Billing getBilling() {
        return billing;
    }

    public Integer getTax() {
        return tax;
    }

    public Integer getShippingAmount() {
        return shippingAmount;
    }

    public Integer getTotal() {
        return total;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getMerchantPromoCode() {
        return merchantPromoCode;
    }
}
