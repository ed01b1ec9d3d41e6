package app.guest.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import app.security.SecureStorage
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for state strings kept in the secret preferences under [newStateName].
 *
 * A value still stored encrypted in the old preferences under [oldStateName] is decrypted with [secureStorage],
 * written to the secret preferences and removed from the old preferences.
 */
internal class SecureStateDelegate(
    private val oldPrefs: SharedPreferences,
    private val secretPrefs: SharedPreferences,
    private val oldStateName: String,
    private val newStateName: String,
    private val secureStorage: SecureStorage,
    private val defaultValue: String?
) : ReadWriteProperty<Any, String?> {
    /**
     * Only reached when the secret preferences give null for the new key, so a stored null retries
     * migration on every read.
     */
    private fun migrateState(oldKey: String, newKey: String): String? {
        val encryptedValue = oldPrefs.getString(oldKey, defaultValue)
        val decryptedValue = if (encryptedValue != null) {
            secureStorage.decrypt(encryptedValue)
        } else null
        if (decryptedValue != null) {
            // Written before the old entry is removed, so a stop between the two commits never
            // loses the value.
            secretPrefs.edit(commit = true) { putString(newKey, decryptedValue) }
            oldPrefs.edit(commit = true) { remove(oldKey) }
            return decryptedValue
        }
        // Nothing stored, or decryption gave null: the old entry stays for the next read.
        return null
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        val v = secretPrefs.getString(newStateName, defaultValue)
        return v ?: migrateState(oldStateName, newStateName)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        secretPrefs.edit(commit = true) { putString(newStateName, value) }
    }
}
