/*
 * Declares an abstract record of a checkout token and a reason; it is Parcelable, and its getters
 * carry the serialized names checkout_token and reason. Instances come from builder(), which
 * returns a VcnReasonImpl.Builder, and typeAdapter supplies the Gson adapter for the type.
 */
package com.eldarix.android.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class VcnReason implements Parcelable {

  public abstract static class Builder {
    public abstract Builder setCheckoutToken(String checkoutToken);

    public abstract Builder setReason(String reason);

    public abstract VcnReason build();
  }

  @SerializedName("checkout_token")
  public abstract String getCheckoutToken();

  @SerializedName("reason")
  public abstract String getReason();

  public static Builder builder() {
    return new VcnReasonImpl.Builder();
  }

  public static TypeAdapter<VcnReason> typeAdapter(final Gson gson) {
    return new $AutoValue_VcnReason.GsonTypeAdapter(gson);
  }
}
