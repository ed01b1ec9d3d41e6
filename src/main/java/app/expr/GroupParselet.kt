/*
 * Parses the expression after an opening parenthesis, consumes the closing one, and returns the
 * inner node with no wrapper.
 */
package app.expr

import app.expr.ExpressionParser.TokenKind
import ast.Expression

class GroupParselet : PrefixParselet<TokenKind, Expression<*>> {

    override fun parse(parser: Parser<TokenKind, Expression<*>>,
            token: Token<TokenKind>
    ): Expression<*> {
        val expression = parser.parseExpression()
        parser.consume(TokenKind.CLOSE_PAREN)
        return expression
    }
}
