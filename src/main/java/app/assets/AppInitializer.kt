package app.assets

import java.util.concurrent.atomic.AtomicBoolean
import android.app.Application
import org.threeten.bp.zone.ZoneRulesInitializer

/**
 * Start-up work that must run before anything reads a date: the time-zone rules are loaded from
 * the app's assets (AssetLoader) on first use.
 */
object AppInitializer {

    private const val TZDB_ASSET = "org/threeten/bp/TZDB.dat"
    private val initialized = AtomicBoolean()

    @JvmStatic
    fun initialize(application: Application) {
        // The rules can be set once per process.
        if (initialized.getAndSet(true)) return
        ZoneRulesInitializer.setInitializer(AssetLoader(application, TZDB_ASSET))
    }
}
