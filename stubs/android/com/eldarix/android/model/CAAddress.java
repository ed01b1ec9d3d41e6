// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/**
 * A Canadian address. CAAddressValue holds the values for the builder; street1() and the other short accessors read
 * the same values as the getters.
 */
public abstract class CAAddress {
    public abstract String getStreet1();

    public abstract String getStreet2();

    public abstract String getCity();

    public abstract String getRegion1Code();

    public abstract String getPostalCode();

    public abstract String getCountryCode();

    public String street1() {
        return getStreet1();
    }

    public String street2() {
        return getStreet2();
    }

    public String city() {
        return getCity();
    }

    public String region1Code() {
        return getRegion1Code();
    }

    public String postalCode() {
        return getPostalCode();
    }

    public String countryCode() {
        return getCountryCode();
    }

    /** A new, empty builder. */
    public static Builder builder() {
        return new CAAddressValue.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setStreet1(String street1);

        public abstract Builder setStreet2(String street2);

        public abstract Builder setCity(String city);

        public abstract Builder setRegion1Code(String region1Code);

        public abstract Builder setPostalCode(String postalCode);

        public abstract Builder setCountryCode(String countryCode);

        public abstract CAAddress build();
    }
}
