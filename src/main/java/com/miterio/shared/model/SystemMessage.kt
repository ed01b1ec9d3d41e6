/*
 * Holds a text and a mode string; the companion names two mode values.
 */
package com.miterio.shared.model

data class SystemMessage(val text: String, val mode: String) {
    companion object {
        val MODE_INFO = "Info"
        val MODE_DISABLEAPP = "DisableApp"
    }
}
