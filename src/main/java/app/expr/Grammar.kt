/*
 * Keeps token rules in the order they were added, each pairing a regex with a token type.
 */
package app.expr

import java.util.LinkedList
import java.util.regex.Pattern

class Grammar<T>(private val defaultType: T) {
    private val rules: MutableList<Rule> = LinkedList()

    fun addRule(regex: String, type: T) {
        // The group anchors every alternative at the start of the text and absorbs the whitespace
        // around it.
        val pattern = Pattern.compile("^\\s*($regex)\\s*")
        rules.add(Rule(pattern, type))
    }

    inner class Rule(val pattern: Pattern, val type: T)

    fun getRules(): MutableList<Rule> {
        return rules
    }

    fun getDefaultType(): T {
        return defaultType
    }
}
