/*
 * Turns a name token into an identifier node holding the token's text, without reading further
 * tokens.
 */
package app.expr

import app.expr.ExpressionParser.TokenKind
import ast.Expression
import ast.Identifier

class IdentifierParselet : PrefixParselet<TokenKind, Expression<*>> {

    override fun parse(parser: Parser<TokenKind, Expression<*>>,
            token: Token<TokenKind>
    ): Expression<*> {
        return Identifier(token.value)
    }
}
