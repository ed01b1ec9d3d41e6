package app.expr

import com.miterio.shared.datalayer.offlinemocks.configparser.parsing.ParseException

/**
 * A Pratt parser over the tokens of a [Tokenizer]: each token type may start an expression through
 * a [PrefixParselet] and/or continue one through an [InfixParselet], whose precedence decides how
 * tightly it binds.
 */
open class Parser<T, V>(private val tokens: Iterator<Token<T>>) {

    private val prefixParselets = HashMap<T, PrefixParselet<T, V>>()
    private val infixParselets = HashMap<T, InfixParselet<T, V>>()
    private var lookahead: Token<T>? = null

    fun register(type: T, parselet: PrefixParselet<T, V>) {
        prefixParselets[type] = parselet
    }

    fun register(type: T, parselet: InfixParselet<T, V>) {
        infixParselets[type] = parselet
    }

    /**
     * Parses an expression whose infix operators all bind tighter than [precedence].
     */
    fun parseExpression(precedence: Int): V {
        val token = consume()
        val prefix = prefixParselets[token.type]
            ?: throw ParseException("Unexpected token in expression: ${token.value ?: "end of input"}")
        var left = prefix.parse(this, token)

        while (precedence < nextPrecedence()) {
            val operator = consume()
            left = infixParselets.getValue(operator.type).parse(this, left, operator)
        }
        return left
    }

    fun parseExpression(): V = parseExpression(0)

    /**
     * Takes the next token, which must be of [expected] type.
     */
    fun consume(expected: T): Token<T> {
        val token = lookAhead()
        if (token.type != expected) {
            throw ParseException("Expected $expected in expression but found ${token.value ?: "end of input"}")
        }
        return consume()
    }

    fun consume(): Token<T> {
        val token = lookAhead()
        lookahead = null
        return token
    }

    private fun lookAhead(): Token<T> {
        return lookahead ?: tokens.next().also { lookahead = it }
    }

    private fun nextPrecedence(): Int = infixParselets[lookAhead().type]?.precedence ?: 0
}
