/*
 * Builds navigation requests for the account screens. The plain actions carry only a destination
 * id. EditPersonalInfoAction collects optional arguments in a private map through chained setters.
 * When getArguments is called, each known key is copied into a new Bundle, and a default is
 * written for every key the caller left unset, so the Bundle always holds url, title and
 * fullscreen.
 */
package com.miterio.app.ui.account;

import android.os.Bundle;

import com.miterio.guests.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AccountDirections {
  /**
   * Only the action id travels, so the destination receives no arguments.
   */
  public static NavDirections loginAction() {
    return new ActionOnlyNavDirections(R.id.actionLogin);
  }

  public static class EditPersonalInfoAction implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after its setter ran, and that
     * presence is what tells an unset argument apart from one set to a value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from editPersonalInfoAction().
     */
    private EditPersonalInfoAction() {
    }

    @SuppressWarnings("unchecked")
    public EditPersonalInfoAction setUrl(String url) {
      // Rejects null up front, so a stored url is never null. getUrl can still return null when no
      // url was ever set.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call and leaves the map untouched. Missing keys get fixed
      // defaults: a built-in address for url, a default title, and false for fullscreen.
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      } else {
        __result.putString("url", "https://www.google.com");
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "Edit Personal Information");
      }
      if (arguments.containsKey("fullscreen")) {
        boolean fullscreen = (boolean) arguments.get("fullscreen");
        __result.putBoolean("fullscreen", fullscreen);
      } else {
        __result.putBoolean("fullscreen", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionEditPersonalInfo;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      // Returns null when setUrl was never called, not the default that getArguments would supply.
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getFullscreen() {
      // The presence check runs first, so an unset flag yields false instead of unboxing null.
      return arguments.containsKey("fullscreen") && (boolean) arguments.get("fullscreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EditPersonalInfoAction that = (EditPersonalInfoAction) object;
      // Compares key presence as well as value, so an action whose url was set never equals one
      // that relies on the default, even though both still yield a Bundle.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("fullscreen") != that.arguments.containsKey("fullscreen")) {
        return false;
      }
      if (getFullscreen() != that.getFullscreen()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the values that equals compares but ignores key presence, so equal objects always
      // share a hash. Example with everything unset: 31*1+0 = 31, 31*31+0 = 961, 31*961+0 = 29791,
      // then 31*29791 = 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getFullscreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so an unset url or title prints as null rather than its Bundle
      // default.
      return "ActionEditPersonalInfo(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + ", fullscreen=" + getFullscreen()
          + "}";
    }
  }

  public static NavDirections notificationSettingsAction() {
    return new ActionOnlyNavDirections(R.id.actionNotificationSettings);
  }

  public static NavDirections appFeedbackAction() {
    return new ActionOnlyNavDirections(R.id.actionAppFeedback);
  }

  public static NavDirections aboutAction() {
    return new ActionOnlyNavDirections(R.id.actionAbout);
  }

  /**
   * Returns a new builder on each call, so no arguments are shared between callers.
   */
  public static EditPersonalInfoAction editPersonalInfoAction() {
    return new EditPersonalInfoAction();
  }
}
