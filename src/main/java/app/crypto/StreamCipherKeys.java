package app.crypto;

/**
 * Key state of the ZIP legacy (traditional) stream cipher.
 */
public class StreamCipherKeys {

    /**
     * CRC table computed from polynomial 0xEDB88320.
     */
    public static final int[] crcTable;

    static {
        // generate lookup table
        crcTable = new int[256];

        for (int i = 0; i < 256; i++) {
            int r = i;

            for (int j = 0; j < 8; j++) {
                int bit = (r & 1);
                r >>>= 1;
                if (bit == 1) {
                    // reverse polynomial
                    r ^= 0xEDB88320;
                }
            }

            // store in table
            crcTable[i] = r;
        }
    }

    /**
     * Key values, set by {@link #initKeys(char[])} and advanced by {@link #update(byte)}.
     */
    public final int[] keyState;

    public StreamCipherKeys() {
        keyState = new int[3];
    }

    public void update(byte val) {
        // Key 0 advances by one reflected CRC-32 step over the byte.
        keyState[0] = crcTable[(keyState[0] ^ val) & 0xFF] ^ (keyState[0] >>> 8);
        keyState[1] = keyState[1] + (keyState[0] & 0xFF);
        // int overflow is relied on here, so the product wraps modulo 2^32.
        keyState[1] = keyState[1] * 134775813 + 1;
        // Only the top byte of key 1 feeds key 2's CRC step. The & 0xFF undoes sign extension.
        keyState[2] = crcTable[(keyState[2] ^ (byte)(keyState[1] >> 24)) & 0xFF] ^ (keyState[2] >>> 8);
    }

    public byte nextKeyByte() {
        // Setting bit 1 keeps tmp nonzero. Only the low byte of the product's bits 8 to 15 is
        // returned.
        int tmp = keyState[2] | 2;
        return (byte) ((tmp * (tmp ^ 1)) >>> 8);
    }

    /**
     * These start values are fixed by the ZIP traditional encryption, and changing them breaks
     * interoperability.
     */
    public void initKeys(char[] password) {
        keyState[0] = 305419896;

        keyState[1] = 591751049;

        keyState[2] = 878082192;
        for (int i = 0; i < password.length; i++) {
            // Only the low 8 bits of each char are used, so chars above 255 collide with ASCII
            // ones.
            update((byte) (password[i] & 0xFF));
        }
    }
}
