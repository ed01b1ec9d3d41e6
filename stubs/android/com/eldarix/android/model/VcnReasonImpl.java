// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The VcnReason that VcnReason.builder() builds; parcels its two values. */
final class VcnReasonImpl extends VcnReason {
    public static final Parcelable.Creator<VcnReasonImpl> CREATOR = new Parcelable.Creator<VcnReasonImpl>() {
        @Override
        public VcnReasonImpl createFromParcel(Parcel in) {
            return new VcnReasonImpl(in.readString(), in.readString());
        }

        @Override
        public VcnReasonImpl[] newArray(int size) {
            return new VcnReasonImpl[size];
        }
    };

    private final String checkoutToken;
    private final String reason;

    VcnReasonImpl(String checkoutToken, String reason) {
        this.checkoutToken = checkoutToken;
        this.reason = reason;
    }

    @Override
    public String getCheckoutToken() {
        return checkoutToken;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(checkoutToken);
        out.writeString(reason);
    }

    static final class Builder extends VcnReason.Builder {
        private String checkoutToken;
        private String reason;

        @Override
        public VcnReason.Builder setCheckoutToken(String checkoutToken) {
            this.checkoutToken = checkoutToken;
            return this;
        }

        @Override
        public VcnReason.Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public VcnReason build() {
            return new VcnReasonImpl(checkoutToken, reason);
        }
    }
}
