package ast

/**
 * A named operand. The name is looked up as a key first; failing that, a dotted name such as
 * `guest.email` walks into nested maps. An unknown name evaluates to null.
 */
class Identifier(val name: String?) : Expression<Any?> {

    override fun evaluate(values: Map<String, *>): Any? {
        if (name == null) return null
        if (values.containsKey(name)) return values[name]
        var current: Any? = values
        for (part in name.split(".")) {
            current = (current as? Map<*, *>)?.get(part) ?: return null
        }
        return current
    }
}
