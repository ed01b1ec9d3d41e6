/*
 * Backs a Boolean property with one key in a single SharedPreferences file. Reads return
 * defaultValue when the key is missing, and each assignment is committed synchronously.
 */
package app.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [ReadWriteProperty] which stores and retrieves a boolean value from a shared preferences file.
 */
class BooleanPreferenceDelegate(
	private val preferences: SharedPreferences,
	private val name: String,
	private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {
	@SuppressLint("CommitPrefEdits")
	override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
		preferences.edit(commit = true) { putBoolean(name, value) }
	}

	override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
		return preferences.getBoolean(name, defaultValue)
	}
}
