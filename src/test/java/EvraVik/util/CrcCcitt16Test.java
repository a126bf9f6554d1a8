/*
 * Checks CrcCcitt16 against known values: the check string "123456789" gives 0x906E, and null or
 * empty input gives 0. Every single byte must match a bitwise reflected CRC. It then appends the
 * CRC to frames and confirms that IsCrc16Good accepts intact frames and refuses single-bit flips,
 * short inputs and swapped CRC bytes.
 */
package EvraVik.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CrcCcitt16Test {
    /**
     * Returns the text followed by its CRC, written by shortToBytes low byte first, so the array
     * is two bytes longer than the text.
     */
    private static byte[] frame(String text) {
        byte[] data = text.getBytes(StandardCharsets.US_ASCII);
        byte[] b = new byte[data.length + 2];
        System.arraycopy(data, 0, b, 0, data.length);
        Misc.shortToBytes(CrcCcitt16.GetCrc16(data), b, data.length);
        return b;
    }

    @Test
    public void crcOfCheckString() {
        assertEquals((short) 0x906E, CrcCcitt16.GetCrc16("123456789".getBytes(StandardCharsets.US_ASCII)));
        assertEquals(0, CrcCcitt16.GetCrc16(null));
        assertEquals(0, CrcCcitt16.GetCrc16(new byte[0]));
    }

    @Test
    public void everyByteValueMatchesBitwiseCrc() {
        for (int v = 0; v < 256; v++) {
            // Starts from 0xFFFF XOR the byte, shifts right eight times with polynomial 0x8408,
            // then complements and masks the result to 16 bits.
            int crc = 0xFFFF ^ v;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
            }
            // Both sides are masked because GetCrc16 returns a signed short.
            assertEquals("byte " + v, ~crc & 0xFFFF, CrcCcitt16.GetCrc16(new byte[] {(byte) v}) & 0xFFFF);
        }
    }

    @Test
    public void checkAcceptsIntactFrameAndRefusesAnyFlippedBit() {
        byte[] b = frame("123456789");
        assertTrue(CrcCcitt16.IsCrc16Good(b));
        for (int bit = 0; bit < b.length * 8; bit++) {
            // Each bit is flipped and restored on the next step, so every pass has exactly one
            // changed bit: 11 bytes give 88 cases.
            b[bit / 8] ^= (byte) (1 << (bit % 8));
            assertFalse("bit " + bit, CrcCcitt16.IsCrc16Good(b));
            b[bit / 8] ^= (byte) (1 << (bit % 8));
        }
    }

    @Test
    public void checkRefusesShortAndSwappedFrames() {
        assertFalse(CrcCcitt16.IsCrc16Good(null));
        assertFalse(CrcCcitt16.IsCrc16Good(new byte[0]));
        assertFalse(CrcCcitt16.IsCrc16Good(new byte[] {0x31}));
        byte[] b = frame("123456789");
        // Indices 9 and 10 hold the CRC after nine text bytes; its bytes 0x6E and 0x90 differ, so
        // swapping them really changes the frame.
        byte lo = b[9];
        b[9] = b[10];
        b[10] = lo;
        assertFalse(CrcCcitt16.IsCrc16Good(b));
    }
}
