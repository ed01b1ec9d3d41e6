/*
 * Stores a nullable object as a JSON string under one key, using Gson. The secret flag chooses the
 * encrypted or the plain store, and the same choice applies to reads and writes. The default is
 * serialized once at construction.
 */
package app.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import app.core.GsonFactory
import logging.Logger
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [ReadWriteProperty] which stores/retrieves an object as JSON in a shared preferences file,
 * using Gson to perform the (de)serialization.
 */
class GsonPreferenceDelegate<T>(
	private val preferences: SharedPreferences,
	private val secretPreferences: SharedPreferences,
	private val name: String,
	defaultValue: T?,
	private val secret: Boolean,
	private val type: Type
) : ReadWriteProperty<Any, T?> {
	private val gson = GsonFactory().createGsonForDate()
	/**
	 * With no stored key, a read deserializes this JSON, giving a fresh copy of the default each
	 * time. A null default yields null.
	 */
	private val defaultJson = defaultValue?.let(gson::toJson)

	@SuppressLint("CommitPrefEdits")
	override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
		// A null value writes a null string, which SharedPreferences treats as removing the key,
		// so the next read falls back to the default.
		val json = value?.let(gson::toJson)

		if (secret) {
			secretPreferences.edit(commit = true) { putString(name, json) }
		} else {
			preferences.edit(commit = true) { putString(name, json) }
		}

	}

	override fun getValue(thisRef: Any, property: KProperty<*>): T? {
		val json = if (secret) {
			secretPreferences.getString(name, defaultJson)
		} else {
			preferences.getString(name, defaultJson)
		}

		return json?.let {
			try {
				gson.fromJson(it, type)
			} catch (e: JsonSyntaxException) {
				Logger.logException(e)

				if (secret) {
					secretPreferences.edit(commit = true) {
						putString(name, null)
					}
				} else {
					preferences.edit(commit = true) {
						putString(name, null)
					}
				}

				null
			}
		}
	}
}
