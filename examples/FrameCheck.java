/*
 * Builds a frame from the single command-line argument: the UTF-8 byte length as a 4-byte prefix,
 * the text, then a 2-byte CRC computed over the prefix and text. It prints the frame in hex, the
 * CRC, the length read back and the CrcCcitt16 check result. It then flips one bit and checks
 * again.
 */
import EvraVik.util.CrcCcitt16;
import EvraVik.util.Misc;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Frames a text as [length, 4 bytes][text][CRC, 2 bytes], all little-endian, and checks it.
 * Run after the build: java -cp target/classes examples/FrameCheck.java "some text"
 */
public class FrameCheck {
    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: java -cp target/classes examples/FrameCheck.java <text>");
            System.exit(2);
        }
        byte[] text = args[0].getBytes(StandardCharsets.UTF_8);
        byte[] buf = new byte[4 + text.length + 2];
        // intToBytes returns the offset just past its four bytes, so off is 4 here.
        int off = Misc.intToBytes(text.length, buf, 0);
        System.arraycopy(text, 0, buf, off, text.length);
        off += text.length;
        // copyOf drops the two empty trailing slots, so the CRC covers only the prefix and the
        // text.
        short crc = CrcCcitt16.GetCrc16(Arrays.copyOf(buf, off));
        Misc.shortToBytes(crc, buf, off);

        StringBuilder hex = new StringBuilder();
        for (byte b : buf) {
            hex.append(String.format("%02X ", b & 0xFF));
        }
        System.out.println("buffer: " + hex.toString().trim());
        System.out.println(String.format("crc:    %04X", crc & 0xFFFF));
        System.out.println("length: " + Misc.bytesToInt(buf, 0));
        System.out.println("check:  " + (CrcCcitt16.IsCrc16Good(buf) ? "accepted" : "refused"));
        // With empty text, byte 4 is the CRC's first byte, so the change still lands inside the
        // frame.
        buf[4] ^= 0x01;
        System.out.println("one byte changed, check: " + (CrcCcitt16.IsCrc16Good(buf) ? "accepted" : "refused"));
    }
}
