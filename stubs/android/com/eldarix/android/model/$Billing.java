// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** Holds the four billing values that $AutoValue_Billing passes on. */
abstract class $Billing extends Billing {
    private final Address address;
    private final Name name;
    private final String phoneNumber;
    private final String email;

    $Billing(Address address, Name name, String phoneNumber, String email) {
        this.address = address;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getEmail() {
        return email;
    }
}
