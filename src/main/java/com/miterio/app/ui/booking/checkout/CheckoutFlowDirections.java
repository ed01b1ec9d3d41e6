/*
 * Creates the navigation requests for the checkout flow. Two plain actions carry only a
 * destination id, and two builder actions record boolean flags in a private map through chained
 * setters. getArguments turns that map into a Bundle and writes false for every flag left unset,
 * while the getters answer false for unset flags by way of Boolean.TRUE.equals. Equality checks
 * which flags were set as well as their values, and the hash uses only the values and the action
 * id.
 */
package com.miterio.app.ui.booking.checkout;

import android.os.Bundle;

import com.miterio.guests.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CheckoutFlowDirections {
  /**
   * Only the destination id travels, so the target receives no arguments.
   */
  public static NavDirections successAction() {
    return new ActionOnlyNavDirections(R.id.actionNavigateToSuccess);
  }

  /**
   * Each call returns a fresh builder with no flags set.
   */
  public static EnterCreditCardAction enterCreditCardAction() {
    return new EnterCreditCardAction();
  }

  public static FutureStayCreditAction futureStayCreditAction() {
    return new FutureStayCreditAction();
  }

  public static NavDirections showRentalAgreementAction() {
    return new ActionOnlyNavDirections(R.id.actionShowRentalAgreement);
  }

  public static class EnterCreditCardAction implements NavDirections {
    /**
     * Holds only flags whose setters ran. An absent key stands for the false default.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so builders come only from the factory methods of the enclosing class.
     */
    private EnterCreditCardAction() {
    }

    @SuppressWarnings("unchecked")
    public EnterCreditCardAction setRedeemFSC(boolean redeemFSC) {
      // Autoboxes the flag. A second call replaces the earlier entry, and returning this lets
      // setters chain.
      this.arguments.put("redeemFSC", redeemFSC);
      return this;
    }

    @SuppressWarnings("unchecked")
    public EnterCreditCardAction setTripProtectionEnabled(boolean tripProtectionEnabled) {
      this.arguments.put("tripProtectionEnabled", tripProtectionEnabled);
      return this;
    }

    @SuppressWarnings("unchecked")
    public EnterCreditCardAction setPayWithAffirm(boolean payWithAffirm) {
      this.arguments.put("payWithAffirm", payWithAffirm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Always emits all three flags. A value set by the caller is copied and any other becomes
      // false, so the receiver never meets a missing key.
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
      // Boolean.TRUE.equals gives false both for an unset flag and for one set to false, and it
      // never unboxes.
      return Boolean.TRUE.equals(arguments.get("redeemFSC"));
    }

    @SuppressWarnings("unchecked")
    public boolean getTripProtectionEnabled() {
      return Boolean.TRUE.equals(arguments.get("tripProtectionEnabled"));
    }

    @SuppressWarnings("unchecked")
    public boolean getPayWithAffirm() {
      return Boolean.TRUE.equals(arguments.get("payWithAffirm"));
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
      // Presence is compared before value. A builder with redeemFSC set to false and one that
      // never set it read the same through the getter and produce the same Bundle, yet they are
      // not equal.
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
      // Flags are folded in order as 1 for true and 0 for false, then the action id is added. With
      // only redeemFSC true: 31*1+1 = 32, 31*32+0 = 992, 31*992+0 = 30752, then 31*30752 = 953312
      // plus the action id.
      result = 31 * result + (getRedeemFSC() ? 1 : 0);
      result = 31 * result + (getTripProtectionEnabled() ? 1 : 0);
      result = 31 * result + (getPayWithAffirm() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so an unset flag prints as false, just as in the Bundle.
      return "ActionNavigateToEnterCreditCard(actionId=" + getActionId() + "){"
          + "redeemFSC=" + getRedeemFSC()
          + ", tripProtectionEnabled=" + getTripProtectionEnabled()
          + ", payWithAffirm=" + getPayWithAffirm()
          + "}";
    }
  }

  public static class FutureStayCreditAction implements NavDirections {
    /**
     * Holds only the flags whose setters ran. An absent key means false.
     */
    private final HashMap arguments = new HashMap();

    private FutureStayCreditAction() {
    }

    @SuppressWarnings("unchecked")
    public FutureStayCreditAction setShowFSCDetails(boolean showFSCDetails) {
      // Autoboxes and overwrites any earlier value, then returns this for chaining.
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
      // Writes both flags on every call, copying set values and using false otherwise.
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
      // Returns false for an unset flag as well as for an explicit false.
      return Boolean.TRUE.equals(arguments.get("showFSCDetails"));
    }

    @SuppressWarnings("unchecked")
    public boolean getTripProtectionEnabled() {
      return Boolean.TRUE.equals(arguments.get("tripProtectionEnabled"));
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
      // Key presence must match before values are compared, so an explicit false differs from an
      // unset flag.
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
      // Example with both flags true: 31*1+1 = 32, 31*32+1 = 993, then 31*993 = 30783 plus the
      // action id.
      result = 31 * result + (getShowFSCDetails() ? 1 : 0);
      result = 31 * result + (getTripProtectionEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so an unset flag shows as false.
      return "ActionNavigateToFutureStayCredit(actionId=" + getActionId() + "){"
          + "showFSCDetails=" + getShowFSCDetails()
          + ", tripProtectionEnabled=" + getTripProtectionEnabled()
          + "}";
    }
  }
}
