/*
 * Turns a subscriber id into its MD5 digest as lowercase hex, left-padded with zeros to 32
 * characters. Null or empty input returns null, and a failure is logged and returns whatever hex
 * held at that point.
 */
package unnamed;

import com.mediamelon.core.qubit.MMLogger;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;

public abstract class SubsIdHasher {
    public static long lastHash;

    static {
        new HashMap<>();
    }

    public static String hashSubsId(String subsId) {
        String hex = null;
        if (subsId != null) {
            try {
                if (subsId.length() > 0) {
                    try {
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        // getBytes uses the platform default charset, so the same id could hash
                        // differently under another default.
                        digest.update(subsId.getBytes());
                        // BigInteger drops leading zero nibbles: a digest starting with byte 0x0f
                        // yields 31 digits, and the loop below adds one 0.
                        hex = new BigInteger(1, digest.digest()).toString(16);
                        int length = hex.length();
                        String padding = "";
                        // left-pad the hex digest to 32 characters
                        for (; 32 - length > 0; length++) {
                            padding = padding + "0";
                        }
                        return padding + hex;
                    } catch (Exception e) {
                        MMLogger.e("MM11", " Could not hash subs id=" + subsId);
                        return hex;
                    }
                }
            } catch (Exception e) {
                MMLogger.e("MM11", " Could not hash subs id=".concat(subsId));
            }
        }
        return hex;
    }
}
