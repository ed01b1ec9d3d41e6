// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** Holds the seven card values (the CardDetails that the builder builds). */
class $CardDetails extends CardDetails {
    private final String cardholderName;
    private final String checkoutToken;
    private final String cvv;
    private final String expiration;
    private final String number;
    private final String callbackId;
    private final String id;

    $CardDetails(String cardholderName, String checkoutToken, String cvv, String expiration, String number,
            String callbackId, String id) {
        this.cardholderName = cardholderName;
        this.checkoutToken = checkoutToken;
        this.cvv = cvv;
        this.expiration = expiration;
        this.number = number;
        this.callbackId = callbackId;
        this.id = id;
    }

    @Override
    public String cardholderName() {
        return cardholderName;
    }

    @Override
    public String checkoutToken() {
        return checkoutToken;
    }

    @Override
    public String cvv() {
        return cvv;
    }

    @Override
    public String expiration() {
        return expiration;
    }

    @Override
    public String number() {
        return number;
    }

    @Override
    public String callbackId() {
        return callbackId;
    }

    @Override
    public String id() {
        return id;
    }
}
