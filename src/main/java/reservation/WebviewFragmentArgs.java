package reservation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of the web page destination (the 3D tour): the page's url, the title shown above it and whether it
 * takes the whole screen, under the names the directions that reach it set them.
 */
public class WebviewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WebviewFragmentArgs fromBundle(Bundle bundle) {
    WebviewFragmentArgs __result = new WebviewFragmentArgs();
    bundle.setClassLoader(WebviewFragmentArgs.class.getClassLoader());
    __result.arguments.put("url", bundle.containsKey("url") ? bundle.getString("url") : "https://www.google.com");
    __result.arguments.put("title", bundle.containsKey("title") ? bundle.getString("title") : "3d Tour");
    __result.arguments.put("fullscreen", bundle.containsKey("fullscreen") ? bundle.getBoolean("fullscreen") : true);
    return __result;
  }

  public String getUrl() {
    return (String) arguments.get("url");
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  public boolean getFullscreen() {
    return (Boolean) arguments.get("fullscreen");
  }
}
