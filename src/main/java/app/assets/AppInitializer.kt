package app.assets

import android.app.Application
import org.threeten.bp.zone.ZoneRulesInitializer

/**
 * Start-up work that must run before anything reads a date: the time-zone rules are loaded from
 * the app's assets (AssetLoader) on first use.
 */
object AppInitializer {

    private const val TZDB_ASSET = "org/threeten/bp/TZDB.dat"

    @JvmStatic
    fun initialize(application: Application) {
        ZoneRulesInitializer.setInitializer(AssetLoader(application, TZDB_ASSET))
    }
}
