/*
 * Backs a nullable String property with one key, read from and committed to either the encrypted
 * or the plain SharedPreferences depending on secret.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [ReadWriteProperty] which stores and retrieves a string from a shared preferences file.
 */
class StringPreferenceDelegate(
	private val preferences: SharedPreferences,
	private val secretPreferences: SharedPreferences,
	private val name: String,
	private val defaultValue: String?,
	private val secret: Boolean
) : ReadWriteProperty<Any, String?> {
	override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
		if (secret) {
			// Assigning null removes the key, so the next read returns defaultValue again.
			secretPreferences.edit(commit = true) { putString(name, value) }
		} else {
			preferences.edit(commit = true) { putString(name, value) }
		}
	}

	override fun getValue(thisRef: Any, property: KProperty<*>): String? {
		return if (secret) {
			secretPreferences.getString(name, defaultValue)
		} else {
			preferences.getString(name, defaultValue)
		}
	}
}
