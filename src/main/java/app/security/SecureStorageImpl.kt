package app.security

import android.content.Context
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Values were stored as `iv:ciphertext` (both Base64), AES/GCM under a key kept in the Android
 * key store. A value in any other form, or without the key, reads as null.
 */
class SecureStorageImpl(private val context: Context) : SecureStorage {

    override fun decrypt(value: String): String? = try {
        val parts = value.split(SEPARATOR)
        if (parts.size != 2) {
            null
        } else {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (keyStore.getKey(context.packageName + KEY_SUFFIX, null) as? SecretKey)?.let { key ->
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)))
                String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), Charsets.UTF_8)
            }
        }
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val SEPARATOR = ":"
        const val KEY_SUFFIX = ".secure_storage"
    }
}
