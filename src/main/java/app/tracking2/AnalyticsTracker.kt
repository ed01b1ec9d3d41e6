/*
 * Declares tracking of events, screens and user identity, with each tracking call offered as
 * vararg pairs or as an optional map, plus an anonymous id.
 */
package app.tracking2

interface AnalyticsTracker  {
    fun initialize()
    fun identify2(userId: String, email: String?, loginType: String?)
    fun trackScreen(screenName: String, vararg properties: Pair<String, Any?>)
    fun trackEvent(event: String, vararg properties: Pair<String, Any?>)
    fun getAnonymousId(): String
    fun trackScreen(screenName: String, properties: Map<String, Any?>?=null)
    fun trackEvent(event: String, properties: Map<String, Any?>?=null)
}
