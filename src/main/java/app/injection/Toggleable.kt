/*
 * Declares an enabled check that reports false unless an implementer overrides it.
 */
package app.injection

interface Toggleable {
    fun isEnabled(): Boolean = false
}
