package app.expr

import ast.BinaryExpression
import ast.Expression

/**
 * Parses offline-mock conditions such as `(adults == 2) && (from != "2024-01-01")` into an
 * [Expression] tree. Operands are identifiers (names looked up when evaluating, dots reaching into
 * nested maps), double-quoted strings, integers, true, false and null; `||` binds loosest, then
 * `&&`, then the comparisons; parentheses group.
 */
class ExpressionParser(text: String) :
    Parser<ExpressionParser.TokenKind, Expression<*>>(Tokenizer(GRAMMAR, text)) {

    enum class TokenKind {
        OPEN_PAREN, CLOSE_PAREN,
        EQUALS, NOT_EQUALS, LESS_OR_EQUAL, GREATER_OR_EQUAL, LESS, GREATER,
        AND, OR,
        LITERAL, IDENTIFIER,
        END
    }

    init {
        register(TokenKind.OPEN_PAREN, GroupParselet())
        register(TokenKind.LITERAL, LiteralParselet())
        register(TokenKind.IDENTIFIER, IdentifierParselet())
        register(TokenKind.OR, BinaryOperatorParselet(BinaryExpression.Operator.OR, 1))
        register(TokenKind.AND, BinaryOperatorParselet(BinaryExpression.Operator.AND, 2))
        register(TokenKind.EQUALS, BinaryOperatorParselet(BinaryExpression.Operator.EQUALS, 3))
        register(TokenKind.NOT_EQUALS, BinaryOperatorParselet(BinaryExpression.Operator.NOT_EQUALS, 3))
        register(TokenKind.LESS_OR_EQUAL, BinaryOperatorParselet(BinaryExpression.Operator.LESS_OR_EQUAL, 3))
        register(TokenKind.GREATER_OR_EQUAL, BinaryOperatorParselet(BinaryExpression.Operator.GREATER_OR_EQUAL, 3))
        register(TokenKind.LESS, BinaryOperatorParselet(BinaryExpression.Operator.LESS, 3))
        register(TokenKind.GREATER, BinaryOperatorParselet(BinaryExpression.Operator.GREATER, 3))
    }

    /**
     * Parses the whole text as one expression; anything left over is an error.
     */
    fun parse(): Expression<*> {
        val expression = parseExpression()
        consume(TokenKind.END)
        return expression
    }

    private companion object {
        val GRAMMAR = Grammar(TokenKind.END).apply {
            addRule("\\(", TokenKind.OPEN_PAREN)
            addRule("\\)", TokenKind.CLOSE_PAREN)
            addRule("==", TokenKind.EQUALS)
            addRule("!=", TokenKind.NOT_EQUALS)
            addRule("<=", TokenKind.LESS_OR_EQUAL)
            addRule(">=", TokenKind.GREATER_OR_EQUAL)
            addRule("<", TokenKind.LESS)
            addRule(">", TokenKind.GREATER)
            addRule("&&", TokenKind.AND)
            addRule("\\|\\|", TokenKind.OR)
            addRule("\"[^\"]*\"", TokenKind.LITERAL)
            addRule("-?\\d+", TokenKind.LITERAL)
            addRule("(?i:true|false|null)\\b", TokenKind.LITERAL)
            addRule("[A-Za-z_$][A-Za-z0-9_$.]*", TokenKind.IDENTIFIER)
        }
    }
}
