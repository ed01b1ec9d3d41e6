/*
 * Joins with bare commas and no spaces, e.g. ["a", "b"] gives "a,b".
 */
package app.util

fun List<String>.joinWithCommas(): String =
    joinToString(",")
