package g5

import j5.l_2

/**
 * Converts a model of type [T] into a value of type [V].
 */
fun interface ModelConverter<T : Any, out V : Any> {

    /** @return null if [model] can't be converted by this converter. */
    fun convert(model: T, options: l_2): V?
}
