/*
 * Stand-in for the protected build's hidden-string look-up. The strings stay hidden: get returns a
 * placeholder made from the id alone, so one id always gives the same text and two ids never do.
 */
package unnamed;

public class StringPool {
    public static String get(long id) {
        return "s" + id;
    }
}
