/*
 * Appends a number's runtime class name, such as java.lang.Integer, then str, and returns the
 * builder's full text.
 */
package number;

public final class NumberTypeAppender {
    public static String appendNumberTypeName(Number number, StringBuilder sb, String str) {
        sb.append(number.getClass().getName());
        sb.append(str);
        return sb.toString();
    }
}
