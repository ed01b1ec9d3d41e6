/*
 * Describes the device's make, model, OS and screen; only os has a default (android), so every
 * other field must be supplied.
 */
package com.miterio.shared.model

data class DeviceProperties(val make: String,
                            val model: String,
                            val os: String = "android",
                            val osVersion: String,
                            val screenWidth: Int,
                            val screenHeight: Int,
                            val screenDensity: Int)
