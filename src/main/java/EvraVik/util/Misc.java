/*
 * Reads and writes little-endian integers in caller-supplied byte arrays at a given offset. The
 * writers return the offset just past their last byte, so calls can be chained.
 */
package EvraVik.util;

public class Misc {
    /**
     * off through off+3 must lie inside b. Each & 0x00FF stops a negative byte from
     * sign-extending; byte 0x80 would otherwise set bits 8 to 31.
     */
    public static int bytesToInt(byte[] b, int off) {
        return
            ((b[off + 0] & 0x00FF) <<  0) |
            ((b[off + 1] & 0x00FF) <<  8) |
            ((b[off + 2] & 0x00FF) << 16) |
            ((b[off + 3] & 0x00FF) << 24);
    }
    public static int intToBytes(int v, byte[] b, int off) {
        int idx = off;
        b[idx++] = (byte) ((v >>  0) & 0x000000FF);
        b[idx++] = (byte) ((v >>  8) & 0x000000FF);
        b[idx++] = (byte) ((v >> 16) & 0x000000FF);
        b[idx++] = (byte) ((v >> 24) & 0x000000FF);
        return idx;
    }

    /**
     * The cast keeps the sign: {0xFF, 0x7F} gives 32767, while {0x00, 0x80} gives -32768.
     */
    public static short bytesToShort(byte[] b, int off) {
        return (short) (
            ((b[off + 0] & 0x000000FF) << 0) |
            ((b[off + 1] & 0x000000FF) << 8));
    }
    public static int shortToBytes(short v, byte[] b, int off) {
        int idx = off;
        b[idx++] = (byte) ((v >>  0) & 0x000000FF);
        b[idx++] = (byte) ((v >>  8) & 0x000000FF);
        return idx;
    }

    /**
     * Bytes are widened to long before shifting, because an int shift uses only five bits of the
     * count, so << 32 would act as << 0.
     */
    public static long bytesToLong(byte[] b, int off) {
        return
            (((long)b[off + 0] & 0x00FF) <<  0) |
            (((long)b[off + 1] & 0x00FF) <<  8) |
            (((long)b[off + 2] & 0x00FF) << 16) |
            (((long)b[off + 3] & 0x00FF) << 24) |
            (((long)b[off + 4] & 0x00FF) << 32) |
            (((long)b[off + 5] & 0x00FF) << 40) |
            (((long)b[off + 6] & 0x00FF) << 48) |
            (((long)b[off + 7] & 0x00FF) << 56);
    }

    public static int long2Bytes(long v, byte[] b, int off) {
        int idx = off;
        b[idx++] = (byte) ((v >>  0) & 0x000000FF);
        b[idx++] = (byte) ((v >>  8) & 0x000000FF);
        b[idx++] = (byte) ((v >> 16) & 0x000000FF);
        b[idx++] = (byte) ((v >> 24) & 0x000000FF);
        b[idx++] = (byte) ((v >> 32) & 0x000000FF);
        b[idx++] = (byte) ((v >> 40) & 0x000000FF);
        b[idx++] = (byte) ((v >> 48) & 0x000000FF);
        b[idx++] = (byte) ((v >> 56) & 0x000000FF);
        return idx;
    }
}
