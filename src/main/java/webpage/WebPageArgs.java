/*
 * Reads a web page destination's two required string arguments, url and title, from a Bundle into
 * a private map, and hands them back through getUrl and getTitle. The constructor is private, so
 * fromBundle is the only way to get an instance. It throws rather than return one with either
 * argument missing or null.
 */
package webpage;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of a web page destination: the page's url and the title shown above it.
 */
public class WebPageArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebPageArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WebPageArgs fromBundle(Bundle bundle) {
    WebPageArgs __result = new WebPageArgs();
    bundle.setClassLoader(WebPageArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url = bundle.getString("url");
      // A key that is present but holds null is refused just like a missing key, so getUrl and
      // getTitle never return null.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }
}
