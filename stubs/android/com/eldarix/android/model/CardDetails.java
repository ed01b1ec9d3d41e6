// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/**
 * The card the checkout hands back. e() is the CVV, f() the expiration and j() the number (the same values as cvv(),
 * expiration() and number()).
 */
public abstract class CardDetails {
    public abstract String cardholderName();

    public abstract String checkoutToken();

    public abstract String cvv();

    public abstract String expiration();

    public abstract String number();

    public abstract String callbackId();

    public abstract String id();

    public String e() {
        return cvv();
    }

    public String f() {
        return expiration();
    }

    public String j() {
        return number();
    }

    /** A new, empty builder. */
    public static CardDetailsBuilder builder() {
        return new CardDetailsBuilder();
    }

    public static final class CardDetailsBuilder {
        private String cardholderName;
        private String checkoutToken;
        private String cvv;
        private String expiration;
        private String number;
        private String callbackId;
        private String id;

        CardDetailsBuilder() {
        }

        public CardDetailsBuilder setCardholderName(String cardholderName) {
            this.cardholderName = cardholderName;
            return this;
        }

        public CardDetailsBuilder setCheckoutToken(String checkoutToken) {
            this.checkoutToken = checkoutToken;
            return this;
        }

        public CardDetailsBuilder setCvv(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public CardDetailsBuilder setExpiration(String expiration) {
            this.expiration = expiration;
            return this;
        }

        public CardDetailsBuilder setNumber(String number) {
            this.number = number;
            return this;
        }

        public CardDetailsBuilder setCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public CardDetailsBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public CardDetails build() {
            return new $CardDetails(cardholderName, checkoutToken, cvv, expiration, number, callbackId, id);
        }
    }
}
