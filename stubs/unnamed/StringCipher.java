/*
 * Stand-in: another name of the hidden-string look-up; hands on to StringPool.
 */
package unnamed;

public class StringCipher {
    public static String decode(long id) {
        return StringPool.get(id);
    }
}
