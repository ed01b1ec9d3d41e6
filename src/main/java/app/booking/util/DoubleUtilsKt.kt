/*
 * Reports whether a Double has a fractional part: 2.5 yields true, 3.0 false.
 */
package app.booking.util

val Double.isFractional: Boolean get() = this % 1 != 0.0
