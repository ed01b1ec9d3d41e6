/*
 * Pairs a push token with an install identifier; equality ignores the fixed tags.
 */
package com.miterio.shared.model

data class PushDeviceToken(var deviceToken: String,
                           var appInstallIdentifier: String) {
    val deviceOS = "android"
    val appIdentifier = "guest_android"
}
