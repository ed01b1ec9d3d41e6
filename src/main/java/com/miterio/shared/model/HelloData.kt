/*
 * Groups the app, install and version identifiers with device properties; appIdentifier defaults
 * to guest_android.
 */
package com.miterio.shared.model

data class HelloData(val appIdentifier: String = "guest_android",
                     val appInstallIdentifier: String,
                     val version: String,
                     val deviceProperties: DeviceProperties)
