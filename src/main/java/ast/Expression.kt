package ast

/**
 * A node of a parsed condition, evaluated against the named values of a request (body fields,
 * headers or path parameters).
 */
interface Expression<out T> {
    fun evaluate(values: Map<String, *>): T
}
