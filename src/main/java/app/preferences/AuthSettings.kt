package app.preferences

/**
 * Provides settings for the app.
 */
interface AuthSettings {
	/** Gets the type of the most recently used login method. */
	fun lastLoginType(): String?

	/** Sets the type of the most recently used login method. */
	fun setLastLoginType(type: String?)

	/** Gets the authorization request state. */
	fun authorizationRequestState(): String?

	/** Sets the auth state. */
	fun setAuthState(type: String?)

	/** Returns true if the user should be forcefully logged out of their account. */
	fun forceLoggedOut(): Boolean

	/** Set last viewed split message id */
	fun setLastViewedSplitMessageId(type: String?)

	/** Sets whether the user should be forcefully logged out of their account. */
	fun setForceLoggedOut(forceLoggedOut: Boolean)

	/** Override the user set currency in preferences */
	fun setUserCurrency(value: String)

	/** Gets the auth state. */
	fun authState(): String?

	/** Returns the user's preferred currency. */
	fun userCurrency(): String

	/** Returns the unique app installation identifier */
	fun appInstallIdentifier(): String

	/**
	 * Sets the authorization request state.
	 */
	fun setAuthorizationRequestState(type: String?)

	/**
	 * Gets the last viewed split message id.
	 */
	fun lastViewedSplitMessageId(): String?
}
