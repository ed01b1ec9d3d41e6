/*
 * Registers an in-memory provider under the name "AndroidKeyStore". Its generator makes AES keys,
 * and its store reads them back. Both go through one map in the companion object, so any KeyStore
 * instance sees every key the generator has made. Before each app setup, the plugin clears the map
 * and installs a new provider. A key can only be made after the generator is given a
 * KeyGenParameterSpec.
 */
package host

import android.security.keystore.KeyGenParameterSpec
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's key store, which Robolectric lacks: an "AndroidKeyStore" provider that keeps the app's AES keys in
 * memory, so EncryptedSharedPreferences (the app's secure storage) runs under the host. Installed before each start.
 */
class DeviceKeyStore : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The lock is the same one the generator takes, so a key being made on another thread
        // can't slip in during the clear.
        synchronized(keys) { keys.clear() }
        // Security.addProvider does nothing if a provider with the same name is already installed,
        // so the old one is removed first.
        Security.removeProvider(NAME)
        Security.addProvider(DeviceKeyStoreProvider())
    }

    class DeviceKeyStoreProvider : Provider(NAME, "1.0", "the device's key store, in memory") {
        init {
            // KeyStore.getInstance("AndroidKeyStore") makes a Store by reflection from this class
            // name.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and each Store reads the shared map.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date given is the time of the call, not the time the key was made.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted; any other key fails this cast.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * A copy of the aliases is taken, so later changes to the map don't affect the
         * enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Loading and storing do nothing, because the keys live only in the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        /**
         * Any spec other than a KeyGenParameterSpec fails this cast.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        override fun engineGenerateKey(): SecretKey {
            // Calling generateKey before engineInit throws IllegalStateException.
            val spec = checkNotNull(spec)
            val generator = KeyGenerator.getInstance("AES")
            // If the spec gives no positive key size, a 256-bit key is made.
            generator.init(if (spec.keySize > 0) spec.keySize else 256)
            // Two threads that find no key and both make one (the app's start and a request thread, or a thread left
            // from the last test) share the first: a later one must not replace the key that a keyset was sealed with.
            return synchronized(keys) { keys.getOrPut(spec.keystoreAlias) { generator.generateKey() } }
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Keys are held by alias and last for the whole JVM, except that onSetupApplicationState
         * clears them.
         */
        private val keys = mutableMapOf<String, SecretKey>()
    }
}
