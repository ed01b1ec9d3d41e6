/*
 * Splits a list into consecutive sublists of chunkSize, with the last one holding any remainder.
 * Empty input or a non-positive size gives an empty list.
 */
package app.util

fun <T> List<T>.chunked(chunkSize: Int): List<List<T>> {
    val result = ArrayList<List<T>>()

    if (isNotEmpty() && chunkSize > 0) {
        if (size <= chunkSize) {
            // The receiver itself becomes the single chunk.
            result.add(this)
        } else {
            // Example: size 7 and chunkSize 3 give 3 chunks covering [0,3), [3,6) and [6,7). The
            // chunks are subList views of the receiver.
            val chunksNumber = if (size % chunkSize == 0) size / chunkSize else (size / chunkSize) + 1
            result.addAll(
                (0 until chunksNumber).map { i ->
                    if (i < chunksNumber - 1) this.subList(i * chunkSize, (i + 1) * chunkSize) else this.subList(
                        i * chunkSize,
                        size
                    )
                }
            )
        }
    }

    return result
}
