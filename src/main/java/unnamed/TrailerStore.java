/*
 * Keeps the last value handed on by a details screen.
 */
package unnamed;

public class TrailerStore {
    public static String current;

    public static void setCurrent(String value) {
        current = value;
    }
}
