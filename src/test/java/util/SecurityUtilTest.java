/*
 * Checks SecurityUtil.doubleBlock against the RFC 4493 subkey values.
 */
package util;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigInteger;

import org.junit.Test;

public class SecurityUtilTest {

    private static byte[] block(String hex) {
        // The 01 prefix keeps leading zero bytes: toByteArray then gives 17 bytes, and the last 16
        // are the block.
        byte[] raw = new BigInteger("01" + hex, 16).toByteArray();
        byte[] out = new byte[16];
        System.arraycopy(raw, raw.length - 16, out, 0, 16);
        return out;
    }

    /** The CMAC subkeys of RFC 4493: K1 = dbl(L) without reduction, K2 = dbl(K1) with it. */
    @Test
    public void doublingGivesTheRfc4493Subkeys() {
        byte[] l = block("7df76b0c1ab899b33e42f047b91b546f");
        byte[] k1 = block("fbeed618357133667c85e08f7236a8de");
        byte[] k2 = block("f7ddac306ae266ccf90bc11ee46d513b");
        assertArrayEquals(k1, SecurityUtil.doubleBlock(l));
        assertArrayEquals(k2, SecurityUtil.doubleBlock(k1));
    }
}
