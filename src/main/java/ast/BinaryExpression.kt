package ast

/**
 * Two operands joined by a logical or comparison operator; always evaluates to a Boolean.
 * Numbers compare by value whatever their type (Gson reads JSON numbers as Double, the parser
 * makes Int), and a number compares with a string that holds a number, since headers and path
 * parameters are strings.
 */
class BinaryExpression(
    val left: Expression<*>,
    val operator: Operator,
    val right: Expression<*>
) : Expression<Boolean> {

    enum class Operator {
        AND, OR, EQUALS, NOT_EQUALS, LESS, LESS_OR_EQUAL, GREATER, GREATER_OR_EQUAL
    }

    override fun evaluate(values: Map<String, *>): Boolean {
        return when (operator) {
            Operator.AND -> left.evaluate(values) == true && right.evaluate(values) == true
            Operator.OR -> left.evaluate(values) == true || right.evaluate(values) == true
            Operator.EQUALS -> equal(left.evaluate(values), right.evaluate(values))
            Operator.NOT_EQUALS -> !equal(left.evaluate(values), right.evaluate(values))
            Operator.LESS -> compare(left.evaluate(values), right.evaluate(values))?.let { it < 0 } ?: false
            Operator.LESS_OR_EQUAL -> compare(left.evaluate(values), right.evaluate(values))?.let { it <= 0 } ?: false
            Operator.GREATER -> compare(left.evaluate(values), right.evaluate(values))?.let { it > 0 } ?: false
            Operator.GREATER_OR_EQUAL -> compare(left.evaluate(values), right.evaluate(values))?.let { it >= 0 } ?: false
        }
    }

    private fun equal(a: Any?, b: Any?): Boolean {
        val numbers = asNumbers(a, b)
        return if (numbers != null) numbers.first == numbers.second else a == b
    }

    /**
     * Orders two numbers or two strings; null when the operands can't be ordered.
     */
    private fun compare(a: Any?, b: Any?): Int? {
        val numbers = asNumbers(a, b)
        return when {
            numbers != null -> numbers.first.compareTo(numbers.second)
            a is String && b is String -> a.compareTo(b)
            else -> null
        }
    }

    private fun asNumbers(a: Any?, b: Any?): Pair<Double, Double>? {
        if (a !is Number && b !is Number) return null
        val x = toDouble(a) ?: return null
        val y = toDouble(b) ?: return null
        return x to y
    }

    private fun toDouble(value: Any?): Double? = when (value) {
        is Number -> value.toDouble()
        is String -> value.toDoubleOrNull()
        else -> null
    }
}
