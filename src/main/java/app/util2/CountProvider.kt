/*
 * Declares a single read-only Int amount for implementers to expose.
 */
package app.util2

interface CountProvider {
    val amount: Int
}
