// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import java.io.Serializable;
import java.math.BigDecimal;

/** A checkout item: c display name, d URL, e quantity, f SKU, h unit price, i image URL. */
public final class Item implements Serializable {
    private final String displayName;
    private final String url;
    private final int quantity;
    private final String sku;
    private final BigDecimal unitPrice;
    private final String imageUrl;

    private Item(Builder builder) {
        displayName = builder.displayName;
        url = builder.url;
        quantity = builder.quantity;
        sku = builder.sku;
        unitPrice = builder.unitPrice;
        imageUrl = builder.imageUrl;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String displayName;
        private String url;
        private int quantity;
        private String sku;
        private BigDecimal unitPrice;
        private String imageUrl;

        public Builder c(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder d(String url) {
            this.url = url;
            return this;
        }

        public Builder e(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder f(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder h(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public Builder i(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Item b() {
            return new Item(this);
        }
    }
}
