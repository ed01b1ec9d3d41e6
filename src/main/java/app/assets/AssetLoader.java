/*
 * Loads time-zone rules from a named Android asset into a ThreeTenBP TzdbZoneRulesProvider and
 * registers that provider when the library calls initializeProviders.
 */
package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class AssetLoader extends ZoneRulesInitializer {
  private final Context context;
  private final String assetName;

  AssetLoader(Context context, String assetName) {
    this.context = context;
    this.assetName = assetName;
  }

  @Override protected void initializeProviders() {
    InputStream is = null;
    TzdbZoneRulesProvider provider;
    try {
      is = context.getAssets().open(assetName);
      provider = new TzdbZoneRulesProvider(is);
    } catch (IOException e) {
      // initializeProviders declares no checked exceptions, so a missing or unreadable asset
      // becomes an IllegalStateException that keeps the IOException as its cause.
      throw new IllegalStateException(assetName + " missing from assets", e);
    } finally {
      // A failure while closing is ignored, so a provider already built from the stream is still
      // registered.
      if (is != null) {
        try {
          is.close();
        } catch (IOException ignored) {
        }
      }
    }
    // Registered only after the asset stream has been closed
    ZoneRulesProvider.registerProvider(provider);
  }
}
