// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** Holds the six address values that $AutoValue_CAAddress passes on. */
abstract class $CAAddress extends CAAddress {
    private final String street1;
    private final String street2;
    private final String city;
    private final String region1Code;
    private final String postalCode;
    private final String countryCode;

    $CAAddress(String street1, String street2, String city, String region1Code, String postalCode, String countryCode) {
        this.street1 = street1;
        this.street2 = street2;
        this.city = city;
        this.region1Code = region1Code;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }

    @Override
    public String getStreet1() {
        return street1;
    }

    @Override
    public String getStreet2() {
        return street2;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getRegion1Code() {
        return region1Code;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }
}
