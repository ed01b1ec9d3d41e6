/*
 * Contract for parsing a token that follows an already parsed left operand.
 */
package app.expr

interface InfixParselet<T, V> {
    fun parse(parser: Parser<T, V>, left: V, token: Token<T>): V
    val precedence: Int
}
