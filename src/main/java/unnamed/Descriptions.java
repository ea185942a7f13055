/*
 * Keeps the description last handed on by a page's details.
 */
package unnamed;

public class Descriptions {
    private static String current;

    public static void set(String description) {
        current = description;
    }

    public static String get() {
        return current;
    }
}
