/*
 * Pairs a URL with cookie text; equality ignores the fixed Android tags.
 */
package com.miterio.shared.model

data class Cookie(var url: String,
                  var cookie: String) {
    val deviceOS = "android"
    val appIdentifier = "guest_android"
}
