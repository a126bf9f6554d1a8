/*
 * Checks Misc's little-endian helpers for 2, 4 and 8 byte widths. Each write returns the offset
 * after its bytes, so writes chain. Bytes land low first at the given offset and leave neighbours
 * untouched. Reads restore the values, including sign and high bits.
 */
package EvraVik.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MiscTest {
    @Test
    public void chainedWritesReadBack() {
        // 1 + 4 + 2 + 8 = 15, so the chain ends at the array's end; reads start at 1, 5 and 7.
        byte[] b = new byte[15];
        int off = Misc.intToBytes(0x89ABCDEF, b, 1);
        off = Misc.shortToBytes((short) 0xBEEF, b, off);
        off = Misc.long2Bytes(0x0123456789ABCDEFL, b, off);
        assertEquals(15, off);
        assertEquals(0x89ABCDEF, Misc.bytesToInt(b, 1));
        assertEquals((short) 0xBEEF, Misc.bytesToShort(b, 5));
        assertEquals(0x0123456789ABCDEFL, Misc.bytesToLong(b, 7));
    }

    @Test
    public void eachWidthIsLittleEndianAtItsOffset() {
        byte[] b = new byte[10];
        assertEquals(6, Misc.intToBytes(0x12345678, b, 2));
        assertArrayEquals(new byte[] {0, 0, 0x78, 0x56, 0x34, 0x12, 0, 0, 0, 0}, b);
        b = new byte[4];
        assertEquals(3, Misc.shortToBytes((short) 0x1234, b, 1));
        assertArrayEquals(new byte[] {0, 0x34, 0x12, 0}, b);
        b = new byte[11];
        assertEquals(11, Misc.long2Bytes(0x0807060504030201L, b, 3));
        assertArrayEquals(new byte[] {0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8}, b);
        assertEquals(0x0807060504030201L, Misc.bytesToLong(b, 3));
        // Narrower reads at the same offset take only the low bytes: 0x04030201 and 0x0201.
        assertEquals(0x04030201, Misc.bytesToInt(b, 3));
        assertEquals(0x0201, Misc.bytesToShort(b, 3));
    }

    @Test
    public void highBytesAndSignSurvive() {
        byte[] ff = {(byte) 0xFF, (byte) 0xFF};
        // Two 0xFF bytes read back as -1, so bytesToShort yields a signed short.
        assertEquals(-1, Misc.bytesToShort(ff, 0));
        byte[] b = {(byte) 0x80, (byte) 0xFF, (byte) 0x90, (byte) 0xA0};
        assertEquals(0xA090FF80, Misc.bytesToInt(b, 0));
        // Only the upper four bytes are set, so the round trip holds only if all eight bytes are
        // written and combined at long width.
        long upper = 0xF1E2D3C400000000L;
        byte[] l = new byte[8];
        Misc.long2Bytes(upper, l, 0);
        assertEquals(upper, Misc.bytesToLong(l, 0));
    }
}
