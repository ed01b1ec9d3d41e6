/*
 * Declares callback-based checks that report whether a feature is enabled, some with a message or
 * value, plus a build-type setter.
 */
package app.tracking2

import com.miterio.shared.model.SplitMessage

interface Experiments {
    fun checkInAppMessage(callback: (Boolean, SplitMessage) -> Unit)
    fun checkCovidMessage(callback: (Boolean) -> Unit)
    fun setBuildType(buildType: String)
    fun checkUpgradeNotification(callback: (Boolean, String?) -> Unit)
    fun fetchExperiment(callback: (Boolean, String) -> Unit)
}
