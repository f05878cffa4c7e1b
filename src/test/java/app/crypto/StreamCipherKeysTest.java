/*
 * Checks StreamCipherKeys.initKeys. With no password characters, the three ints in keyState keep
 * their fixed starting values. A password changes all three, and nextKeyByte then yields a byte
 * derived from the new state.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StreamCipherKeysTest {

    @Test
    public void emptyPasswordLeavesTheFixedStartKeys() {
        StreamCipherKeys keys = new StreamCipherKeys();
        keys.initKeys(new char[0]);
        assertArrayEquals(new int[] {0x12345678, 0x23456789, 0x34567890}, keys.keyState);
    }

    @Test
    public void passwordAdvancesAllThreeKeys() {
        StreamCipherKeys keys = new StreamCipherKeys();
        keys.initKeys("secret".toCharArray());
        assertArrayEquals(new int[] {0xdda9e469, 0x96212999, 0xf9fc9651}, keys.keyState);
        assertEquals((byte) 0xc8, keys.nextKeyByte());
    }
}
