/*
 * Stand-in for the subtitle hand-off (placeholder name t32) that Player gives the first text of a
 * page's details: it keeps the latest one.
 */
package unnamed;

public class t32 {
    public static String last;

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String text) {
        last = text;
    }
}
