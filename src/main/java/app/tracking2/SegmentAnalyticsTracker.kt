/*
 * Sends tracking to Segment through the singleton that initialize builds from the environment's
 * write key, with application lifecycle events enabled. Every other method fetches that singleton
 * with Analytics.with(context), so the settings from initialize apply only to calls made after it.
 * The vararg overloads turn their pairs into a map and delegate to the map overloads, which drop
 * null-valued entries before sending.
 */
package app.tracking2

import android.content.Context
import data.vacasa.VacasaEnvironment
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class SegmentAnalyticsTracker(
    private val context: Context,
    private  val endpoint: VacasaEnvironment
) : AnalyticsTracker {

    override fun getAnonymousId(): String {
        return Analytics.with(context).analyticsContext.traits().anonymousId()
    }

    override fun identify2(userId: String, email: String?, loginType: String?) {
        // Only the traits that were given are set, and identify is called with null options.
        val traits = Traits()

        if(email != null) traits.putEmail(email)
        if (loginType != null) traits.putValue("login_type",loginType )
        Analytics.with(context).identify(userId, traits, null)
    }

    override fun trackScreen(
        screenName: String,
        vararg properties: Pair<String, Any?>
    ) {
        // mapOf keeps the last value for a repeated key, so ("a" to 1, "a" to 2) sends a=2;
        // passing no pairs still gives an empty, non-null map.
        trackScreen(screenName, mapOf(*properties))
    }

    override fun trackScreen(screenName: String, properties: Map<String, Any?>?) {
        // Null-valued entries are filtered out, so a map of "a" to 1 and "b" to null sends only a;
        // a null map sends the screen with no properties.
        if (properties != null) {
            val segmentProperties = Properties()
                .apply {
                    putAll(
                        properties
                            .filter { it.value != null}
                    )
                }
            Analytics.with(context).screen(screenName, segmentProperties)
        }
        else Analytics.with(context).screen(screenName)
    }

    override fun trackEvent(
        event: String,
        vararg properties: Pair<String, Any?>
    ) {
        trackEvent(event, mapOf(*properties))
    }

    override fun trackEvent(event: String, properties: Map<String, Any?>?) {
        // Uses the same filtering as trackScreen, and a null map sends the bare event.
        if (properties != null) {
            val segmentProperties = Properties()
                .apply {
                    putAll(
                        properties
                            .filter { it.value != null}
                    )
                }
            Analytics.with(context).track(event, segmentProperties)
        }
        else Analytics.with(context).track(event)
    }

    override fun initialize() {
        val analyticsInstance = Analytics.Builder(context, endpoint.segmentWriteKey())
           .trackApplicationLifecycleEvents()
          .build()
        Analytics.setSingletonInstance(analyticsInstance)
    }

}
