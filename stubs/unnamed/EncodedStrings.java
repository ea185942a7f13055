/*
 * Stand-in: another name of the hidden-string look-up; hands on to StringPool.
 */
package unnamed;

public class EncodedStrings {
    public static String decode(long id) {
        return StringPool.get(id);
    }
}
