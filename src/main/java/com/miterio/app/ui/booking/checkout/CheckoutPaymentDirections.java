/*
 * Builds the navigation requests for the checkout payment screen. All three actions are builders
 * that record boolean flags in a private map through chained setters, and getArguments turns that
 * map into a Bundle in which each unset flag is written as false. Every getter except
 * getPayWithAffirm unboxes the stored value directly with no presence check, so those getters
 * expect the flag to have been set first. equals, hashCode and toString call these getters, so
 * they share that expectation.
 */
package com.miterio.app.ui.booking.checkout;

import android.os.Bundle;

import com.miterio.guests.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class CheckoutPaymentDirections {
  /**
   * Each factory returns a fresh builder with no flags set.
   */
  public static PaymentAction paymentAction() {
    return new PaymentAction();
  }

  public static EnterCreditCardAction enterCreditCardAction() {
    return new EnterCreditCardAction();
  }

  public static FutureStayCreditAction futureStayCreditAction() {
    return new FutureStayCreditAction();
  }

  public static class PaymentAction implements NavDirections {
    /**
     * Holds only the flags whose setters ran. An absent key is written as false by getArguments.
     */
    private final HashMap arguments = new HashMap();

    private PaymentAction() {
    }

    @SuppressWarnings("unchecked")
    public PaymentAction setShowFSCOption(boolean showFSCOption) {
      // Autoboxes and overwrites any earlier value, then returns this so setters chain.
      this.arguments.put("showFSCOption", showFSCOption);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PaymentAction setShowFSCWarning(boolean showFSCWarning) {
      this.arguments.put("showFSCWarning", showFSCWarning);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PaymentAction setTripProtectionEnabled(boolean tripProtectionEnabled) {
      this.arguments.put("tripProtectionEnabled", tripProtectionEnabled);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call with all three keys present, copied when set and false
      // otherwise. In the Bundle an unset flag looks the same as an explicit false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showFSCOption")) {
        boolean showFSCOption = (boolean) arguments.get("showFSCOption");
        __result.putBoolean("showFSCOption", showFSCOption);
      } else {
        __result.putBoolean("showFSCOption", false);
      }
      if (arguments.containsKey("showFSCWarning")) {
        boolean showFSCWarning = (boolean) arguments.get("showFSCWarning");
        __result.putBoolean("showFSCWarning", showFSCWarning);
      } else {
        __result.putBoolean("showFSCWarning", false);
      }
      if (arguments.containsKey("tripProtectionEnabled")) {
        boolean tripProtectionEnabled = (boolean) arguments.get("tripProtectionEnabled");
        __result.putBoolean("tripProtectionEnabled", tripProtectionEnabled);
      } else {
        __result.putBoolean("tripProtectionEnabled", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionNavigateToPayment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowFSCOption() {
      // Unboxes the stored Boolean with no presence check, so this expects setShowFSCOption to
      // have been called. Only getArguments supplies the false default.
      return (boolean) arguments.get("showFSCOption");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowFSCWarning() {
      // Same expectation as getShowFSCOption: setShowFSCWarning must have run first.
      return (boolean) arguments.get("showFSCWarning");
    }

    @SuppressWarnings("unchecked")
    public boolean getTripProtectionEnabled() {
      // Same expectation: setTripProtectionEnabled must have run first.
      return (boolean) arguments.get("tripProtectionEnabled");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PaymentAction that = (PaymentAction) object;
      // Presence is compared before value. With every flag set, two builders are equal only when
      // all three values and the action id match.
      if (arguments.containsKey("showFSCOption") != that.arguments.containsKey("showFSCOption")) {
        return false;
      }
      if (getShowFSCOption() != that.getShowFSCOption()) {
        return false;
      }
      if (arguments.containsKey("showFSCWarning") != that.arguments.containsKey("showFSCWarning")) {
        return false;
      }
      if (getShowFSCWarning() != that.getShowFSCWarning()) {
        return false;
      }
      if (arguments.containsKey("tripProtectionEnabled") != that.arguments.containsKey("tripProtectionEnabled")) {
        return false;
      }
      if (getTripProtectionEnabled() != that.getTripProtectionEnabled()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with all three flags true: 31*1+1 = 32, 31*32+1 = 993, 31*993+1 = 30784, then
      // 31*30784 = 954304 plus the action id.
      result = 31 * result + (getShowFSCOption() ? 1 : 0);
      result = 31 * result + (getShowFSCWarning() ? 1 : 0);
      result = 31 * result + (getTripProtectionEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds the text through the getters, so it expects every flag to have been set.
      return "ActionNavigateToPayment(actionId=" + getActionId() + "){"
          + "showFSCOption=" + getShowFSCOption()
          + ", showFSCWarning=" + getShowFSCWarning()
          + ", tripProtectionEnabled=" + getTripProtectionEnabled()
          + "}";
    }
  }

  public static class EnterCreditCardAction implements NavDirections {
    /**
     * Holds only the flags whose setters ran. getArguments turns each absent key into false.
     */
    private final HashMap arguments = new HashMap();

    private EnterCreditCardAction() {
    }

    @SuppressWarnings("unchecked")
    public EnterCreditCardAction setRedeemFSC(boolean redeemFSC) {
      // Autoboxes and overwrites any earlier entry, returning this for chaining.
      this.arguments.put("redeemFSC", redeemFSC);
      return this;
    }

    @SuppressWarnings("unchecked")
    public EnterCreditCardAction setTripProtectionEnabled(boolean tripProtectionEnabled) {
      this.arguments.put("tripProtectionEnabled", tripProtectionEnabled);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes all three flags on every call, copying values found in the map and writing false
      // for the rest.
      Bundle __result = new Bundle();
      if (arguments.containsKey("redeemFSC")) {
        boolean redeemFSC = (boolean) arguments.get("redeemFSC");
        __result.putBoolean("redeemFSC", redeemFSC);
      } else {
        __result.putBoolean("redeemFSC", false);
      }
      if (arguments.containsKey("tripProtectionEnabled")) {
        boolean tripProtectionEnabled = (boolean) arguments.get("tripProtectionEnabled");
        __result.putBoolean("tripProtectionEnabled", tripProtectionEnabled);
      } else {
        __result.putBoolean("tripProtectionEnabled", false);
      }
      if (arguments.containsKey("payWithAffirm")) {
        boolean payWithAffirm = (boolean) arguments.get("payWithAffirm");
        __result.putBoolean("payWithAffirm", payWithAffirm);
      } else {
        __result.putBoolean("payWithAffirm", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionNavigateToEnterCreditCard;
    }

    @SuppressWarnings("unchecked")
    public boolean getRedeemFSC() {
      // Unboxes directly, so this expects setRedeemFSC to have run first.
      return (boolean) arguments.get("redeemFSC");
    }

    @SuppressWarnings("unchecked")
    public boolean getTripProtectionEnabled() {
      // Unboxes directly, so this expects setTripProtectionEnabled to have run first.
      return (boolean) arguments.get("tripProtectionEnabled");
    }

    @SuppressWarnings("unchecked")
    public boolean getPayWithAffirm() {
      // Checks for the key before unboxing, so this getter returns false when payWithAffirm is
      // absent from the map.
      return arguments.containsKey("payWithAffirm") && (boolean) arguments.get("payWithAffirm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EnterCreditCardAction that = (EnterCreditCardAction) object;
      // Presence is compared before value for each flag in turn, then the action id is compared.
      if (arguments.containsKey("redeemFSC") != that.arguments.containsKey("redeemFSC")) {
        return false;
      }
      if (getRedeemFSC() != that.getRedeemFSC()) {
        return false;
      }
      if (arguments.containsKey("tripProtectionEnabled") != that.arguments.containsKey("tripProtectionEnabled")) {
        return false;
      }
      if (getTripProtectionEnabled() != that.getTripProtectionEnabled()) {
        return false;
      }
      if (arguments.containsKey("payWithAffirm") != that.arguments.containsKey("payWithAffirm")) {
        return false;
      }
      if (getPayWithAffirm() != that.getPayWithAffirm()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with only redeemFSC true: 31*1+1 = 32, 31*32+0 = 992, 31*992+0 = 30752, then
      // 31*30752 = 953312 plus the action id.
      result = 31 * result + (getRedeemFSC() ? 1 : 0);
      result = 31 * result + (getTripProtectionEnabled() ? 1 : 0);
      result = 31 * result + (getPayWithAffirm() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Goes through the getters, so the redeemFSC and tripProtectionEnabled flags must have been
      // set.
      return "ActionNavigateToEnterCreditCard(actionId=" + getActionId() + "){"
          + "redeemFSC=" + getRedeemFSC()
          + ", tripProtectionEnabled=" + getTripProtectionEnabled()
          + ", payWithAffirm=" + getPayWithAffirm()
          + "}";
    }
  }

  public static class FutureStayCreditAction implements NavDirections {
    /**
     * Holds only the flags whose setters ran. getArguments fills in false for the rest.
     */
    private final HashMap arguments = new HashMap();

    private FutureStayCreditAction() {
    }

    @SuppressWarnings("unchecked")
    public FutureStayCreditAction setShowFSCDetails(boolean showFSCDetails) {
      // Autoboxes and overwrites any earlier entry, returning this for chaining.
      this.arguments.put("showFSCDetails", showFSCDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    public FutureStayCreditAction setTripProtectionEnabled(boolean tripProtectionEnabled) {
      this.arguments.put("tripProtectionEnabled", tripProtectionEnabled);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Emits both flags on every call, with false for any flag not in the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showFSCDetails")) {
        boolean showFSCDetails = (boolean) arguments.get("showFSCDetails");
        __result.putBoolean("showFSCDetails", showFSCDetails);
      } else {
        __result.putBoolean("showFSCDetails", false);
      }
      if (arguments.containsKey("tripProtectionEnabled")) {
        boolean tripProtectionEnabled = (boolean) arguments.get("tripProtectionEnabled");
        __result.putBoolean("tripProtectionEnabled", tripProtectionEnabled);
      } else {
        __result.putBoolean("tripProtectionEnabled", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionNavigateToFutureStayCredit;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowFSCDetails() {
      // Unboxes directly, so this expects setShowFSCDetails to have run first.
      return (boolean) arguments.get("showFSCDetails");
    }

    @SuppressWarnings("unchecked")
    public boolean getTripProtectionEnabled() {
      // Unboxes directly, so this expects setTripProtectionEnabled to have run first.
      return (boolean) arguments.get("tripProtectionEnabled");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FutureStayCreditAction that = (FutureStayCreditAction) object;
      // Key presence must match before values are compared, and the action id is compared last.
      if (arguments.containsKey("showFSCDetails") != that.arguments.containsKey("showFSCDetails")) {
        return false;
      }
      if (getShowFSCDetails() != that.getShowFSCDetails()) {
        return false;
      }
      if (arguments.containsKey("tripProtectionEnabled") != that.arguments.containsKey("tripProtectionEnabled")) {
        return false;
      }
      if (getTripProtectionEnabled() != that.getTripProtectionEnabled()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with showFSCDetails false and tripProtectionEnabled true: 31*1+0 = 31, 31*31+1 =
      // 962, then 31*962 = 29822 plus the action id.
      result = 31 * result + (getShowFSCDetails() ? 1 : 0);
      result = 31 * result + (getTripProtectionEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so both flags are expected to be set.
      return "ActionNavigateToFutureStayCredit(actionId=" + getActionId() + "){"
          + "showFSCDetails=" + getShowFSCDetails()
          + ", tripProtectionEnabled=" + getTripProtectionEnabled()
          + "}";
    }
  }
}
