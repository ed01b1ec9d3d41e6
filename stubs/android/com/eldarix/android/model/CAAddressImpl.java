// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** The CAAddress that CAAddressValue.Builder builds. */
final class CAAddressImpl extends CAAddressValue {
    CAAddressImpl(String street1, String street2, String city, String region1Code, String postalCode, String countryCode) {
        super(street1, street2, city, region1Code, postalCode, countryCode);
    }
}
