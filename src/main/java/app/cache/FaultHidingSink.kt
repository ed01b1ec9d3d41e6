package app.cache

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

/**
 * A sink that passes [IOException]s from the delegate to [onError] instead of throwing them.
 * Once a failure has occurred, further writes are discarded.
 */
internal class FaultHidingSink(delegate: Sink, private val onError: (IOException) -> Unit) :
    ForwardingSink(delegate) {
    /** Whether a call to the underlying sink has failed. */
    private var failed = false

    /**
     * Marks the sink failed so that later writes are discarded.
     */
    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Consumes the bytes as a successful write would, so callers still see byteCount
            // removed from source.
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                // Set before reporting, so any write after this point is dropped and never reaches
                // the delegate.
                failed = true
                onError(e)
            }
        }
    }
}
