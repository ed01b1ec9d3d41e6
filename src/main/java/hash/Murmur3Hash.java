/*
 * Hashes a range of characters as if they were UTF-8 encoded, without building a byte array. Each
 * char's bytes are packed little-endian into an int buffer, and every full 32-bit block is mixed
 * into the running seed. After the loop, any leftover bytes are mixed in, and the total byte count
 * plus a final avalanche step produce the result.
 */
package hash;

public final class Murmur3Hash {
    // 32-bit Murmur3 hash of the UTF-8 bytes of the given character range
    public static int hash(CharSequence sequence, int start, int length, int seed) {
        int end = start + length;
        int bufferedBits = 0;
        int byteCount = 0;
        int buffer = 0;
        int next;
        for (int index = start; index < end; index = next) {
            next = index + 1;
            int ch = sequence.charAt(index);
            // UTF-8 bytes of the character, first byte lowest
            int encoded = ch;
            int encodedBits = 8;
            // Chars below 128 take one byte and chars below 2048 take two. A surrogate followed by
            // another char in the range takes four, and every other char, including a surrogate at
            // the very end, takes three.
            if (ch >= 128) {
                if (ch < 2048) {
                    encoded = ch >> 6 | 192 | (ch & 63 | 128) << 8;
                    encodedBits = 16;
                } else if (ch >= '\uD800' && ch <= '\uDFFF' && next < end) {
                    int codePoint = (ch - '\uD7C0' << 10) + (sequence.charAt(next) & 1023);
                    encoded = (codePoint >> 18 | 240) & 255 | (codePoint >> 12 & 63 | 128) << 8
                            | (codePoint >> 6 & 63 | 128) << 16 | (codePoint & 63 | 128) << 24;
                    encodedBits = 32;
                    // The following char was consumed as part of this code point, so the loop
                    // skips past it.
                    next++;
                } else {
                    encoded = (ch & 63 | 128) << 16 | ch >> 12 | 224 | (ch >> 6 & 63 | 128) << 8;
                    encodedBits = 24;
                }
            }
            buffer |= encoded << bufferedBits;
            bufferedBits += encodedBits;
            if (bufferedBits >= 32) {
                int mixed = Integer.rotateLeft(buffer * -862048943, 15) * 461845907 ^ seed;
                bufferedBits -= 32;
                byteCount += 4;
                seed = Integer.rotateLeft(mixed, 13) * 5 + -430675100;
                // Keeps the bytes of encoded that did not fit into the completed block. For
                // example, 24 buffered bits plus a 16-bit char leave 8 bits, so encoded >>> 8
                // carries its second byte into the new buffer.
                buffer = bufferedBits != 0 ? encoded >>> encodedBits - bufferedBits : 0;
            }
        }

        if (bufferedBits > 0) {
            // bufferedBits is 8, 16 or 24 here, so this adds the one to three leftover bytes to
            // the length.
            byteCount += bufferedBits >> 3;
            int mixed = buffer * -862048943;
            seed ^= Integer.rotateLeft(mixed, 15) * 461845907;
        }

        // XORs in the total UTF-8 length in bytes and then applies the final shift-and-multiply
        // avalanche.
        int result = seed ^ byteCount;
        result = (result ^ result >>> 16) * -2048144789;
        result = (result ^ result >>> 13) * -1028477387;
        return result ^ result >>> 16;
    }
}
