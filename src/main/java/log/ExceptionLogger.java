/*
 * Appends an exception's message to the caller's builder, then logs the whole builder content as
 * an error under the given tag.
 */
package log;

import com.tencent.mm.opensdk.utils.Log;

public final class ExceptionLogger {
    public static void logException(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }
}
