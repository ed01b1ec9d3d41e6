/*
 * Pairs a token type with its matched text, which may be null.
 */
package app.expr

data class Token<TokenType>(val type: TokenType, val value: String?)
