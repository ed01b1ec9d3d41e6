/*
 * Answers feature checks through an Optimizely client that is created lazily and then cached in a
 * field. Each check goes through getOptimizelyTreatment, which either uses the cached client or
 * builds a manager, waits for its asynchronous initialize callback, stores the client and then
 * evaluates. evaluateTreatment asks whether the feature is enabled for the tracker's anonymous id,
 * logs the outcome as an analytics event and hands the client on so the caller can read feature
 * variables. The build type from setBuildType is sent as an attribute only in evaluations that run
 * after it is set.
 */
package app.tracking2

import android.content.Context
import data.vacasa.VacasaEnvironment
import com.miterio.shared.model.SplitMessage
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.shared.DatafileConfig

open class OptimizelyExperiments(
    private val context: Context,
    private val analytics: AnalyticsTracker,
    private val endpoint: VacasaEnvironment
) : Experiments {

    /**
     * Null until an initialize callback delivers a client; once set, it is reused by every later
     * check and never cleared.
     */
    private var optimizelyClient: OptimizelyClient? = null
    /**
     * Stays null until setBuildType runs, and a null value is still put into the attributes under
     * AppBuildType.
     */
    private var buildType: String? = null

    private fun buildOptimizelyClient(): OptimizelyManager {
        // The datafile comes from the experiment service of the settings, at <host>/datafiles/<sdk key>.json.
        return OptimizelyManager.builder()
            .withSDKKey(endpoint.optimizelyKey())
            .withDatafileConfig(DatafileConfig(null, endpoint.optimizelyKey(), endpoint.experimentsBaseUrl.trimEnd('/')))
            .build(context)
    }

    private fun getUserId(): String {
        // the tracker's anonymous id is used as the experiment user id
        return analytics.getAnonymousId()
    }

    private fun setOptimizelyClient(optimizelyClient: OptimizelyClient) {
        this.optimizelyClient = optimizelyClient
    }

    private fun evaluateTreatment(
        optimizelyClient: OptimizelyClient,
        experimentId: String,
        email: String?,
        onCompletion: (Boolean, OptimizelyClient ,  String?) -> Unit
    ) {

        // AppBuildType is always present in the attributes, possibly as null, while email is added
        // only when one was passed.
        val traits = mutableMapOf<String, Any?>()
        traits["AppBuildType"] = buildType
        if (email != null) {
            traits["email"] = email
        }

        val isEnabled: Boolean = optimizelyClient.isFeatureEnabled(experimentId, getUserId(), traits)
        // Every evaluation is reported; for example, a disabled covid check sends
        // split=guest-mobile-enable-covid-message and treatment=false.
        analytics.trackEvent("Split Experiment",
            "split" to experimentId,
            "treatment" to isEnabled)

        onCompletion(isEnabled, optimizelyClient, getUserId())
    }

    // onCompletion receives the treatment, the optimizely client and the user id
    protected fun getOptimizelyTreatment(
        experimentId: String,
        email: String? = null,
        onCompletion: (Boolean,OptimizelyClient ,  String?) -> Unit
    ) {

        optimizelyClient?.let {
            evaluateTreatment(it, experimentId, email, onCompletion)
        } ?: run {

           // Casting null to Int? picks the overload with a datafile resource parameter and
           // supplies none; the lambda runs once the client is ready.
           buildOptimizelyClient().initialize(context, null as Int?) {
               onOptimizelyClientReady(experimentId, email, onCompletion, it)
            }
        }
    }

    private fun onOptimizelyClientReady(
        experimentId: String,
        email: String?,
        onCompletion: (Boolean, OptimizelyClient, String?) -> Unit, it: OptimizelyClient
    ) {
        optimizelyClient = it
        evaluateTreatment(it, experimentId, email, onCompletion)
    }

    override fun setBuildType(buildType: String) {
        this.buildType = buildType

        // Starts initialization early when no client is cached, so a later check can find the
        // client already stored; here the client is only stored and nothing is evaluated.
        optimizelyClient ?: run {
            buildOptimizelyClient().initialize(context, null as Int?) {
                setOptimizelyClient(it)
            }
        }
    }

    override fun checkInAppMessage(callback: (Boolean, SplitMessage) -> Unit) {
        val defaultMessage = SplitMessage("", "", null)

        getOptimizelyTreatment("guest-mobile-in-app-messaging") { isEnabled, optimizelyClient, userId ->
         if (optimizelyClient == null || userId == null) {
                callback(false, defaultMessage)
            } else {

                val uid = optimizelyClient.getFeatureVariableString("guest-mobile-in-app-messaging","uid", userId)
                val message = optimizelyClient.getFeatureVariableString("guest-mobile-in-app-messaging", "message", userId)
                val url = optimizelyClient.getFeatureVariableString("guest-mobile-in-app-messaging", "url", userId)

              // Enabled is reported only when both uid and message exist; for example, a uid with
              // a null message gives false with the empty default message, while url may be null.
              uid?.let {
                    if (message == null) {
                        callback(false, defaultMessage)
                    } else {
                        callback(isEnabled, SplitMessage(it, message, url))
                    }
                } ?: run {
                    callback(false, defaultMessage)
                }
            }

        }
    }

    override fun checkCovidMessage(callback: (Boolean) -> Unit) {
        getOptimizelyTreatment("guest-mobile-enable-covid-message") { isEnabled, _, _ ->
            callback(isEnabled)
        }
    }
    override fun checkUpgradeNotification(callback: (Boolean, String?) -> Unit) {
        getOptimizelyTreatment("upgrade-app-notification") { isEnabled, optimizelyClient, userId ->

            if (optimizelyClient == null || userId == null) {
               callback(false, null)
            } else {
                // A missing message forces false even when the feature is enabled.
                optimizelyClient.getFeatureVariableString("upgrade-app-notification", "message", userId)?.let {
                    callback(isEnabled, it)
                } ?: run {
                    callback(false, null)
                }
            }

        }
    }

    // Reports whether the landing-screen experiment is enabled and its variable value ("" when
    // there is no client, user id or value).
    override fun fetchExperiment(callback: (Boolean, String) -> Unit) {
        getOptimizelyTreatment("guest-mobile-booking-landing") { isEnabled, optimizelyClient, userId ->
            if (optimizelyClient == null || userId == null) {
                callback(false, "")
            } else {
                val value = optimizelyClient.getFeatureVariableString("guest-mobile-booking-landing", "value", userId)
                // Unlike the other checks, a missing value still passes the real treatment
                // through, paired with an empty string.
                callback(isEnabled, value ?: "")
            }
        }
    }
}
