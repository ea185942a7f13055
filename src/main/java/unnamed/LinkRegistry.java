/*
 * Keeps the links registered from a movie's page details.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LinkRegistry {
    public static final List<String> links = new ArrayList<>();

    public static void register(String link) {
        links.add(link);
    }
}
