package matcher

import ast.Expression

/**
 * A compiled offline-mock condition.
 */
class ConditionMatcher(private val expression: Expression<*>) {

    /**
     * True when the condition holds for the given named values; no values (e.g. an empty request
     * body) are treated as an empty map, so only conditions on null or absent names can hold.
     */
    fun matches(values: Map<String, *>?): Boolean = expression.evaluate(values.orEmpty()) == true
}
