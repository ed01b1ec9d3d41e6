package matcher

import app.expr.ExpressionParser

/**
 * Compiles the condition strings of mock_config.json (on body, headers or path parameters) with
 * the app.expr parser, e.g. `(adults == 2) && (unitId == "42")`.
 */
object MatcherFactory {

    /**
     * Throws ParseException when [expression] isn't a valid condition.
     */
    fun compile(expression: String): ConditionMatcher = ConditionMatcher(ExpressionParser(expression).parse())
}
