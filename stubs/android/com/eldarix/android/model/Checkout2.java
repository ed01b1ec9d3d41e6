// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import java.util.Map;

/** The checkout as its JSON adapter ($AutoValue_Checkout.GsonTypeAdapter) reads and writes it. */
public final class Checkout2 {
    private final String orderId;
    private final Map<String, Item> items;
    private final Map<String, Discount> discounts;
    private final Currency2 currency;
    private final Shipping shipping;
    private final Billing billing;
    private final Integer shippingAmount;
    private final Integer taxAmount;
    private final Integer total;
    private final Map<String, String> metadata;
    private final String financingProgram;

    private Checkout2(CheckoutBuilder builder) {
        orderId = builder.orderId;
        items = builder.items;
        discounts = builder.discounts;
        currency = builder.currency;
        shipping = builder.shipping;
        billing = builder.billing;
        shippingAmount = builder.shippingAmount;
        taxAmount = builder.taxAmount;
        total = builder.total;
        metadata = builder.metadata;
        financingProgram = builder.financingProgram;
    }

    public String orderId() {
        return orderId;
    }

    public Map<String, Item> items() {
        return items;
    }

    public Map<String, Discount> discounts() {
        return discounts;
    }

    public Currency2 currency() {
        return currency;
    }

    public Shipping shipping() {
        return shipping;
    }

    public Billing billing() {
        return billing;
    }

    public Integer shippingAmount() {
        return shippingAmount;
    }

    public Integer taxAmount() {
        return taxAmount;
    }

    public Integer total() {
        return total;
    }

    public Map<String, String> metadata() {
        return metadata;
    }

    public String financingProgram() {
        return financingProgram;
    }

    /** A new, empty builder. */
    public static CheckoutBuilder builder() {
        return new CheckoutBuilder();
    }

    public static final class CheckoutBuilder {
        private String orderId;
        private Map<String, Item> items;
        private Map<String, Discount> discounts;
        private Currency2 currency;
        private Shipping shipping;
        private Billing billing;
        private Integer shippingAmount;
        private Integer taxAmount;
        private Integer total;
        private Map<String, String> metadata;
        private String financingProgram;

        CheckoutBuilder() {
        }

        public CheckoutBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CheckoutBuilder setItems(Map<String, Item> items) {
            this.items = items;
            return this;
        }

        public CheckoutBuilder setDiscounts(Map<String, Discount> discounts) {
            this.discounts = discounts;
            return this;
        }

        public CheckoutBuilder setCurrency(Currency2 currency) {
            this.currency = currency;
            return this;
        }

        public CheckoutBuilder setShipping(Shipping shipping) {
            this.shipping = shipping;
            return this;
        }

        public CheckoutBuilder setBilling(Billing billing) {
            this.billing = billing;
            return this;
        }

        public CheckoutBuilder setShippingAmount(Integer shippingAmount) {
            this.shippingAmount = shippingAmount;
            return this;
        }

        public CheckoutBuilder setTaxAmount(Integer taxAmount) {
            this.taxAmount = taxAmount;
            return this;
        }

        public CheckoutBuilder setTotal(Integer total) {
            this.total = total;
            return this;
        }

        public CheckoutBuilder setMetadata(Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        public CheckoutBuilder setFinancingProgram(String financingProgram) {
            this.financingProgram = financingProgram;
            return this;
        }

        public Checkout2 build() {
            return new Checkout2(this);
        }
    }
}
