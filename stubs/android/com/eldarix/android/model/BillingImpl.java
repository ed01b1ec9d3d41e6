// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The Billing that BillingValue.Builder builds; parcels its four values. */
final class BillingImpl extends BillingValue {
    public static final Parcelable.Creator<BillingImpl> CREATOR = new Parcelable.Creator<BillingImpl>() {
        @Override
        public BillingImpl createFromParcel(Parcel in) {
            return new BillingImpl((Address) in.readSerializable(), (Name) in.readSerializable(), in.readString(), in.readString());
        }

        @Override
        public BillingImpl[] newArray(int size) {
            return new BillingImpl[size];
        }
    };

    BillingImpl(Address address, Name name, String phoneNumber, String email) {
        super(address, name, phoneNumber, email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(getAddress());
        out.writeSerializable(getName());
        out.writeString(getPhoneNumber());
        out.writeString(getEmail());
    }
}
