/*
 * Keeps the last value handed on by a details screen.
 */
package unnamed;

public class UrlCache {
    public static String current;

    public static void put(String value) {
        current = value;
    }
}
