package app.io.lines

import okhttp3.Headers
import okio.BufferedSource

/**
 * Reads lines ending with '\n' or '\r\n' from [source]. All lines read together may not be longer
 * than [DEFAULT_BUFFER_SIZE] characters.
 */
class LineReader(private val source: BufferedSource) {

    private var remaining: Long = DEFAULT_BUFFER_SIZE

    /**
     * Reads lines up to the first empty one and collects them into [Headers].
     */
    fun readAll(): Headers {
        val result = Headers.Builder()
        do {
            val s = readLine()
            // An empty line ends the header block. End of input before it throws EOFException.
            if (s.isEmpty()) break
            result.add(s)
        } while (true)
        return result.build()
    }

    /**
     * Reads the next line and subtracts its length from the remaining allowance.
     */
    fun readLine(): String = source.readUtf8LineStrict(remaining).also {
        // Counts characters, not bytes or terminators. A line with no newline within the remaining
        // limit makes readUtf8LineStrict throw.
        remaining -= it.length
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 262144L
    }
}
