/*
 * Holds a message text with its identifier and an optional URL.
 */
package com.miterio.shared.model

data class SplitMessage(val uid: String, val message: String, val url: String?)
