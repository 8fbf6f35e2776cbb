/*
 * Builds random ids that fit in 22 URL-safe base64 characters while keeping every bit of a random
 * UUID.
 */
package app.util2;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
    // The mask that is used to include only the low 4 bits of the first byte        00001111
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);
    // The header bits placed in the first byte            0111xxxx
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);

    /**
     * @return a random id as a URL safe base64 string of 22 characters
     */
    public static String generateId() {

        // The UUID's 16 bytes go into a 17-byte buffer, leaving index 16 spare for the relocated
        // nibble.
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());

        final byte[] uuidBytes = bb.array();
        // copy the first byte into the spare 17th byte
        uuidBytes[16] = uuidBytes[0];
        // then replace the high bits of the first byte with the header bits
        final int headerByte = (uuidBytes[0] & LOW_NIBBLE_MASK) | VERSION_BITS;
        uuidBytes[0] = (byte) headerByte;

        String base64 =
                new String(Base64.encode(uuidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)
                        , Charset.defaultCharset());
        // We only need the first 22 characters of the base 64 string
        return base64.substring(0, 22);
    }
}
