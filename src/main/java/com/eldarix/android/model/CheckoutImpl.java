/*
 * Adds Android Parcel support to a checkout record of eleven values: CREATOR rebuilds an object by
 * reading a parcel in exactly the order writeToParcel writes it. The nullable strings and the
 * currency are each preceded by a marker int, 0 when a value follows and 1 for null. Maps go
 * through writeMap and readHashMap, and the nested shipping and billing objects through
 * writeParcelable.
 */
package com.eldarix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Checkout model class
 * This class supports Parcelable.
 */
final class CheckoutImpl extends $AutoValue_Checkout {
  public static final Parcelable.Creator<CheckoutImpl> CREATOR = new Creator<CheckoutImpl>() {
    @Override
    public CheckoutImpl createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, which is what makes the read order line up
      // with the write order. The currency is restored from its enum name through valueOf.
      return new CheckoutImpl(in.readInt() == 0 ? in.readString() : null, in.readHashMap(Item.class.getClassLoader()), in.readHashMap(Discount.class.getClassLoader()), in.readInt() == 0 ? Currency.valueOf(in.readString()) : null, (Shipping)in.readParcelable(Shipping.class.getClassLoader()), (Billing)in.readParcelable(Billing.class.getClassLoader()), in.readInt(), in.readInt(), in.readInt(), in.readHashMap(String.class.getClassLoader()), in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public CheckoutImpl[] newArray(int size) {
      return new CheckoutImpl[size];
    }
  };

  CheckoutImpl(final String checkoutId, final Map<String, Item> items, final Map<String, Discount> discounts, final Currency currency, final Shipping shipping, final Billing billing, final Integer tax, final Integer shippingAmount, final Integer total, final Map<String, String> metadata, final String merchantPromoCode) {
    super(checkoutId, items, discounts, currency, shipping, billing, tax, shippingAmount, total, metadata, merchantPromoCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    if (this.getCheckoutId() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.getCheckoutId());
    }

    out.writeMap(this.getItems());
    out.writeMap(this.getDiscounts());
    if (this.getCurrency() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.getCurrency().name());
    }

    out.writeParcelable(this.getShipping(), flags);
    out.writeParcelable(this.getBilling(), flags);
    // tax, shippingAmount and total are written as plain ints, so they must be non-null when
    // parceling, because unboxing a null Integer throws NullPointerException.
    out.writeInt(this.getTax());
    out.writeInt(this.getShippingAmount());
    out.writeInt(this.getTotal());
    out.writeMap(this.getMetadata());
    if (this.getMerchantPromoCode() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.getMerchantPromoCode());
    }

  }
}
