package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import mq.c_2;
import mq.g_2;
import mq.h_2;

final class AssetLoader extends g_2 {
  private final Context context;
  private final String assetName;

  AssetLoader(Context context, String assetName) {
    this.context = context;
    this.assetName = assetName;
  }

  /**
   * A missing asset is a hard failure. A failed close is ignored.
   */
  @Override protected void b() {
    InputStream is = null;
    c_2 provider;
    try {
      is = context.getAssets().open(assetName);
      // The stream is closed right after this constructor returns, so anything needed from it must
      // be read here.
      provider = new c_2(is);
    } catch (IOException e) {
      throw new IllegalStateException(assetName + " missing from assets", e);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException ignored) {
        }
      }
    }
    // Registered only after the asset stream has been closed
    h_2.f(provider);
  }
}
