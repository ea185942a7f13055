/*
 * Stand-in: another name of the hidden-string look-up; hands on to StringPool.
 */
package unnamed;

public class rp0 {
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long id) {
        return StringPool.get(id);
    }
}
