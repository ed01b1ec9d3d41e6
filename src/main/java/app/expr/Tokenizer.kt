package app.expr

import com.miterio.shared.datalayer.offlinemocks.configparser.parsing.ParseException
import java.util.LinkedList

class Tokenizer<T>(private val grammar: Grammar<T>, private val text: String)
    : Iterator<Token<T>> {

    private var iterator: Iterator<Token<T>>? = null
    private val tokens: MutableList<Token<T>> = LinkedList()

    // Repeatedly strips the first matching rule from the front of the remaining text.
    private fun tokenize() {
        var r = text
        tokens.clear()
        while (r != "") {
            var hasChecked = false
            for (rule in grammar.getRules()) {
                val matcher = rule.pattern.matcher(r)
                if (matcher.find()) {
                    // The match includes padding whitespace, so trimming leaves only the rule's
                    // own text.
                    val s = matcher.group().trim()
                    tokens.add(Token(rule.type, s))
                    // The pattern is anchored, so this removes exactly the consumed prefix.
                    r = matcher.replaceFirst("")
                    hasChecked = true
                    break
                }
            }
            if (!hasChecked) {
                // Whitespace-only remaining text also ends here unless some rule matches empty.
                throw ParseException("Unexpected token in expression near: $r")
            }
        }
    }

    // Past the last token, a token of the grammar's default type with no value is returned.
    override fun next(): Token<T> {
        // Tokenizing runs once, on the first call.
        if (iterator == null) {
            tokenize()
            iterator = tokens.iterator()
        }
        val tokenIterator = iterator!!
        return if (tokenIterator.hasNext()) tokenIterator.next() else Token(grammar.getDefaultType(), null)
    }

    override fun hasNext(): Boolean {
        // Never false; callers must stop at the default-type token instead.
        return true
    }
}
