/*
 * Converts a literal token's text into a value inside a literal node.
 */
package app.expr

import app.expr.ExpressionParser.TokenKind
import ast.Expression
import ast.Literal

class LiteralParselet : PrefixParselet<TokenKind, Expression<*>> {
    override fun parse(parser: Parser<TokenKind, Expression<*>>,
            token: Token<TokenKind>
    ): Expression<*> {
        val text = token.value
        // Keywords match in any case; text containing a quote drops its first and last characters
        // ("ab" gives ab); anything else is read as an Int.
        val value =
            if (text.equals("true", ignoreCase = true)) true
            else if (text.equals("false", ignoreCase = true)) false
            else if (text.equals("null", ignoreCase = true)) null
            else if (text!!.contains("\"")) text.substring(1, text.length - 1)
            else text.toInt()

        return Literal(value)
    }
}
