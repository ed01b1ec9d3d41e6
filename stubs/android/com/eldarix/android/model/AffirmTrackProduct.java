// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** A tracked product; AffirmTrackProductValue holds the values and has the builder. */
public abstract class AffirmTrackProduct {
    public abstract String getProductId();

    public abstract String getBrand();

    public abstract String getCategory();

    public abstract String getCoupon();

    public abstract String getName();

    public abstract Integer getPrice();

    public abstract Integer getQuantity();

    public abstract String getVariant();

    public abstract static class Builder {
        public abstract Builder setProductId(String productId);

        public abstract Builder setBrand(String brand);

        public abstract Builder setCategory(String category);

        public abstract Builder setCoupon(String coupon);

        public abstract Builder setName(String name);

        public abstract Builder setPrice(Integer price);

        public abstract Builder setQuantity(Integer quantity);

        public abstract Builder setVariant(String variant);

        public abstract AffirmTrackProduct build();
    }
}
