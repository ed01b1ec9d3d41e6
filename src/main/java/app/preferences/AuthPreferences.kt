/*
 * Implements AuthSettings over two SharedPreferences stores: a private plain file and an encrypted
 * one. The encrypted store is either passed in or built with EncryptedSharedPreferences and an
 * AES256-GCM master key. Most settings live in delegated properties. String delegates flagged true
 * (auth state and authorization request state) go to the encrypted store, and the rest go to the
 * plain one. Currency and the install identifier read and write the plain store directly. Every
 * write here uses commit, so it finishes before the setter returns.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.util.UUID

/**
 * Accessor for app preferences.
 */
abstract class AuthPreferences(
	context: Context,
	preferenceName: String,
	securePreferenceName: String,
	securePrefs: SharedPreferences?
) : AuthSettings {
	companion object
	
	protected val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(
		preferenceName,
		Context.MODE_PRIVATE
	)
	/**
	 * A caller-supplied store replaces the encrypted file that would otherwise be created under
	 * securePreferenceName.
	 */
	protected val securePrefs = securePrefs ?: EncryptedSharedPreferences.create(
		context,
		securePreferenceName,
		MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
			.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
			.build(),
		EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
		EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
	)

	// Registered on the plain preferences; it does not react to changes
	private val preferenceListener =
		OnSharedPreferenceChangeListener { _, _ -> }

	/**
	 * Kotlin runs property initialisers and init blocks in declaration order, so prefs is already
	 * set when this runs.
	 */
	init {
		prefs.registerOnSharedPreferenceChangeListener(preferenceListener)
	}

	/**
	 * The trailing true routes this value to the encrypted store, and the null default makes
	 * authState() return null until a value is set.
	 */
	private var authStatePref by StringPreferenceDelegate(
		prefs,
		this.securePrefs,
		"pref_auth_state",
		defaultValue = null,
		true
	)

	private var authorizationRequestStatePref by StringPreferenceDelegate(
		prefs,
		this.securePrefs,
		"pref_authorization_request_state",
		defaultValue = null,
		true
	)

	private var forceLoggedOutPref by BooleanPreferenceDelegate(
		prefs,
		"pref_force_logged_out",
		defaultValue = false
	)


	/**
	 * The trailing false keeps the last login type in the plain store even though an encrypted
	 * store is available.
	 */
	private var lastLoginTypePref by StringPreferenceDelegate(
		prefs,
		this.securePrefs,
		"pref_last_login_type",
		defaultValue = null,
		false
	)

	private var lastViewedSplitMessageIdPref by StringPreferenceDelegate(
		prefs,
		this.securePrefs,
		"pref_last_viewed_split_message_uid",
		defaultValue = null,
		false
	)

	override fun lastLoginType() = lastLoginTypePref

	override fun setLastLoginType(type: String?) {
		lastLoginTypePref = type
	}


	override fun authorizationRequestState() = authorizationRequestStatePref

	override fun setAuthState(type: String?) {
		authStatePref = type
	}

	override fun forceLoggedOut() = forceLoggedOutPref

	override fun setLastViewedSplitMessageId(type: String?) {
		lastViewedSplitMessageIdPref = type
	}

	override fun setForceLoggedOut(forceLoggedOut: Boolean) {
		forceLoggedOutPref = forceLoggedOut
	}

	override fun setUserCurrency(value: String) {
		prefs.edit(commit = true) { putString("pref_user_currency", value) }
	}

	override fun authState() = authStatePref

	/**
	 * Returns USD until setUserCurrency has stored a value.
	 */
	override fun userCurrency() = prefs.getString("pref_user_currency", "USD")!!

	/**
	 * Creates a random UUID on the first call and commits it. Later calls return that same value
	 * until the plain preferences are cleared.
	 */
	override fun appInstallIdentifier(): String {
		var identifier = prefs.getString("pref_app_install_identifier", null)

		if (identifier == null) {
			identifier = UUID.randomUUID().toString()
			prefs.edit(commit = true) { putString("pref_app_install_identifier", identifier) }
		}

		return identifier
	}

	override fun setAuthorizationRequestState(type: String?) {
		authorizationRequestStatePref = type
	}

	override fun lastViewedSplitMessageId() = lastViewedSplitMessageIdPref
}
