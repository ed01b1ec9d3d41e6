/*
 * Carries the provider hint and whether existing auth state survives starting login.
 */
package auth

data class StartLoginParameters(val directoryHint: String, val keepAuthState: Boolean = true)
