package ast

/**
 * A constant operand: a string, an Int, a Boolean or null.
 */
class Literal<out T>(val value: T) : Expression<T> {
    override fun evaluate(values: Map<String, *>): T = value
}
