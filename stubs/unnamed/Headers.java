/*
 * Stand-in for Glide's LazyHeaders and its Builder: request headers sent with an image download.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Headers {
    private final Map<String, String> headers;

    Headers(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class HeadersBuilder {
        private final Map<String, String> headers = new LinkedHashMap<>();

        public HeadersBuilder add(String name, String value) {
            // A repeated name replaces the earlier value; Glide's LazyHeaders keeps both, joined
            // by commas.
            headers.put(name, value);
            return this;
        }

        public Headers build() {
            return new Headers(headers);
        }
    }
}
