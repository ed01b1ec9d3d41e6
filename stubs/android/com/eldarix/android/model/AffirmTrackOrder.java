// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** A tracked order; AffirmTrackOrderValue holds the values and has the builder. */
public abstract class AffirmTrackOrder {
    public abstract String getStoreName();

    public abstract String getOrderId();

    public abstract String getPaymentMethod();

    public abstract String getCheckoutId();

    public abstract String getCoupon();

    public abstract Currency getCurrency();

    public abstract Integer getDiscount();

    public abstract Integer getRevenue();

    public abstract Integer getShipping();

    public abstract String getShippingMethod();

    public abstract Integer getTax();

    public abstract Integer getTotal();

    public abstract static class Builder {
        public abstract Builder setStoreName(String storeName);

        public abstract Builder setOrderId(String orderId);

        public abstract Builder setPaymentMethod(String paymentMethod);

        public abstract Builder setCheckoutId(String checkoutId);

        public abstract Builder setCoupon(String coupon);

        public abstract Builder setCurrency(Currency currency);

        public abstract Builder setDiscount(Integer discount);

        public abstract Builder setRevenue(Integer revenue);

        public abstract Builder setShipping(Integer shipping);

        public abstract Builder setShippingMethod(String shippingMethod);

        public abstract Builder setTax(Integer tax);

        public abstract Builder setTotal(Integer total);

        public abstract AffirmTrackOrder build();
    }
}
