package g5

import j5.l_2
import java.nio.ByteBuffer

/**
 * [ModelConverter] implementation for loading a [ByteBuffer] from a [ByteArray]
 */
class ByteArrayBufferLoader : ModelConverter<ByteArray, ByteBuffer> {
    /**
     * The buffer is backed by the array itself, so no copy is made.
     */
    override fun convert(model: ByteArray, options: l_2): ByteBuffer {
        return ByteBuffer.wrap(model)
    }
}
