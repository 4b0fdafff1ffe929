/*
 * Returns a new StringBuffer holding str followed by str2; a null str throws.
 */
package text;

public final class StringConcat {
    public static StringBuffer concatStrings(String str, String str2) {
        return new StringBuffer(str).append(str2);
    }
}
