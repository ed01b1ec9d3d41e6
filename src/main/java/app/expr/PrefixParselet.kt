/*
 * Contract for parsing an expression that begins with the given token.
 */
package app.expr

interface PrefixParselet<T, V> {
    fun parse(parser: Parser<T, V>, token: Token<T>): V
}
