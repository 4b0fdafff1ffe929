/*
 * Base64-encodes a string's UTF-8 bytes into sb, then copies all of sb's contents onto sb2,
 * including any text sb already held.
 */
package encoding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;


public final class Base64Encoder {
    public static void appendBase64(String str, int flags, StringBuilder sb, StringBuffer sb2) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        sb.append(Base64.encodeToString(bytes, flags));
        sb2.append(sb.toString());
    }
}
