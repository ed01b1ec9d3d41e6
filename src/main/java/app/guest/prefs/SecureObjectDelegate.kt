package app.guest.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import app.security.SecureStorage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import java.lang.reflect.Type
import app.core.GsonFactory
import logging.Logger

/**
 * Delegate for persisted object properties stored as JSON in [secretPrefs] under the key [prefName],
 * using the [gson] property.
 *
 * A value still stored encrypted in [oldPrefs] is decrypted with [secureStorage], written to [secretPrefs],
 * removed from [oldPrefs] and then deserialized.
 */
internal class SecureObjectDelegate<T>(
    private val oldPrefs: SharedPreferences,
    private val secretPrefs: SharedPreferences,
    private val prefName: String,
    private val secureStorage: SecureStorage,
    defaultValue: T?,
    private val type: Type
) : ReadWriteProperty<Any, T?> {
    private val gson: Gson = GsonFactory().createGsonForDate()
    /**
     * The default goes through the same JSON path as stored values, so reading a missing key
     * deserializes to it.
     */
    private val defaultJson = if(defaultValue != null) { gson.toJson(defaultValue) } else null

    private fun migrateValue(prefname: String): T? {
        val encrypted = oldPrefs.getString(prefname, defaultJson)
        val decrypted = if (encrypted != null) {
            secureStorage.decrypt(encrypted)
        } else null
        return if (decrypted != null) {
            secretPrefs.edit(commit = true) { putString(prefname, decrypted) }
            oldPrefs.edit(commit = true) { remove(prefname) }
            // The old entry is already removed here, so corrupt JSON cleared by deserialize is
            // gone from both files.
            deserialize(decrypted)
        } else null
    }

    private fun deserialize(json: String?) : T? {
        if(json != null) {
            try {
                // fromJson can return null, for example for the JSON literal null; that also ends
                // in null.
                gson.fromJson<T>(json, type)?.let {
                    return it
                }
            } catch (e: JsonSyntaxException) {
                    Logger.error(e) // The string in Json is corrupted, likely. We will log the issue, reset the value and return null.
                    // Clearing the key stops the same parse error from repeating on every read;
                    // getValue then tries the old preferences.
                    secretPrefs.edit(commit = true) { putString(prefName, null) }
            }
        }
        return null
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val v = secretPrefs.getString(prefName, defaultJson)
        // Null or unparsable JSON under the new key falls back to migrating from the old
        // preferences.
        return deserialize(v) ?: migrateValue(prefName)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // Save serialized value
        val valueJson = if(value != null) { gson.toJson(value) } else null
        // commit = true writes synchronously, so a read right after sees the new value.
        secretPrefs.edit(commit = true) {
            putString(prefName, valueJson)
        }
    }
}
