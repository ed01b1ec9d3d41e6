// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import android.os.Parcelable;

/**
 * Billing details (address, name, phone number, email). BillingValue holds them for the builder; address(), name(),
 * phoneNumber() and email() read the same values as the getters.
 */
public abstract class Billing implements Parcelable {
    public abstract Address getAddress();

    public abstract Name getName();

    public abstract String getPhoneNumber();

    public abstract String getEmail();

    public Address address() {
        return getAddress();
    }

    public Name name() {
        return getName();
    }

    public String phoneNumber() {
        return getPhoneNumber();
    }

    public String email() {
        return getEmail();
    }

    /** A new, empty builder. */
    public static BillingBuilder builder() {
        return new BillingValue.Builder();
    }

    public abstract static class BillingBuilder {
        public abstract BillingBuilder setAddress(Address address);

        public abstract BillingBuilder setName(Name name);

        public abstract BillingBuilder setPhoneNumber(String phoneNumber);

        public abstract BillingBuilder setEmail(String email);

        public abstract Billing build();
    }

    public abstract static class Builder extends BillingBuilder {
    }
}
