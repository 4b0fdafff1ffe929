/*
 * Appends str, c and str2 in order, so "a", ':' and "b" give "a:b".
 */
package text;

public final class StringBufferAppender {
    public static void appendThree(StringBuffer sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }
}
