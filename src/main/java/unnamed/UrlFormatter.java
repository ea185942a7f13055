/*
 * Normalises a URL: trims it and, when it has no scheme, prefixes https (secure) or http.
 */
package unnamed;

public class UrlFormatter {
    public static String format(String url, boolean secure) {
        String trimmed = url.trim();
        if (trimmed.contains("://")) {
            return trimmed;
        }
        return (secure ? "https://" : "http://") + trimmed;
    }
}
