/*
 * Keeps the last value handed on by a details screen.
 */
package unnamed;

public class NameHandler {
    public static String current;

    public static void handle(String value) {
        current = value;
    }
}
