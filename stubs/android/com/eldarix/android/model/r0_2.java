// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import java.math.BigDecimal;
import java.util.Map;

/**
 * A checkout: g items by SKU, j shipping, o tax amount, m shipping amount, q total, h metadata, d currency.
 */
public final class r0_2 {
    private final Map<String, Item> items;
    private final Shipping shipping;
    private final BigDecimal taxAmount;
    private final BigDecimal shippingAmount;
    private final BigDecimal total;
    private final Map<String, String> metadata;
    private final t0_2 currency;

    private r0_2(Builder builder) {
        items = builder.items;
        shipping = builder.shipping;
        taxAmount = builder.taxAmount;
        shippingAmount = builder.shippingAmount;
        total = builder.total;
        metadata = builder.metadata;
        currency = builder.currency;
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        private Map<String, Item> items;
        private Shipping shipping;
        private BigDecimal taxAmount;
        private BigDecimal shippingAmount;
        private BigDecimal total;
        private Map<String, String> metadata;
        private t0_2 currency;

        public Builder g(Map<String, Item> items) {
            this.items = items;
            return this;
        }

        public Builder j(Shipping shipping) {
            this.shipping = shipping;
            return this;
        }

        public Builder o(BigDecimal taxAmount) {
            this.taxAmount = taxAmount;
            return this;
        }

        public Builder m(BigDecimal shippingAmount) {
            this.shippingAmount = shippingAmount;
            return this;
        }

        public Builder q(BigDecimal total) {
            this.total = total;
            return this;
        }

        public Builder h(Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder d(t0_2 currency) {
            this.currency = currency;
            return this;
        }

        public r0_2 b() {
            return new r0_2(this);
        }
    }
}
