// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Shipping details: c email, d name, e phone number, b address. Parcelable, as the checkout value writes it. */
public final class Shipping implements Parcelable {
    public static final Parcelable.Creator<Shipping> CREATOR = new Parcelable.Creator<Shipping>() {
        @Override
        public Shipping createFromParcel(Parcel in) {
            Builder builder = new Builder();
            builder.email = in.readString();
            builder.name = (Name) in.readSerializable();
            builder.phoneNumber = in.readString();
            builder.address = (u_2) in.readSerializable();
            return builder.a();
        }

        @Override
        public Shipping[] newArray(int size) {
            return new Shipping[size];
        }
    };

    private final String email;
    private final Name name;
    private final String phoneNumber;
    private final u_2 address;

    private Shipping(Builder builder) {
        email = builder.email;
        name = builder.name;
        phoneNumber = builder.phoneNumber;
        address = builder.address;
    }

    public static Builder b() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeSerializable(name);
        out.writeString(phoneNumber);
        out.writeSerializable(address);
    }

    public static final class Builder {
        private String email;
        private Name name;
        private String phoneNumber;
        private u_2 address;

        public Builder c(String email) {
            this.email = email;
            return this;
        }

        public Builder d(Name name) {
            this.name = name;
            return this;
        }

        public Builder e(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder b(u_2 address) {
            this.address = address;
            return this;
        }

        public Shipping a() {
            return new Shipping(this);
        }
    }
}
