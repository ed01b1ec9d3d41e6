/*
 * Contract for acting on an app link URI, which may throw URISyntaxException; trip-period handling
 * defaults to on.
 */
package com.miterio.app.fcm

import java.net.URI
import java.net.URISyntaxException

interface DynamicLinkHandler {
    @Throws(URISyntaxException::class)
    fun handleAppDynamicLink(uri: URI, handleInTripPeriod: Boolean = true)
}
