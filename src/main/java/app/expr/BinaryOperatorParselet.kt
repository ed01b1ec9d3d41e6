/*
 * Turns an infix operator token into a binary node that joins the parsed left operand with a
 * freshly parsed right one.
 */
package app.expr

import app.expr.ExpressionParser.TokenKind
import ast.BinaryExpression
import ast.Expression

class BinaryOperatorParselet(
        private val operator: BinaryExpression.Operator,
        override val precedence: Int
) : InfixParselet<TokenKind, Expression<*>> {

    override fun parse(parser: Parser<TokenKind, Expression<*>>,
            left: Expression<*>, token: Token<TokenKind>
    ): Expression<*> {
        // The right operand is parsed with a limit one below this operator's precedence.
        val right = parser.parseExpression(precedence - 1)
        return BinaryExpression(left, operator, right)
    }
}
