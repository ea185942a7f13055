/*
 * Stand-in for Glide's GlideUrl: an image URL with the headers to send.
 */
package unnamed;

public class UrlRequest {
    private final String url;
    private final Headers headers;

    public UrlRequest(String url, Headers headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public Headers getHeaders() {
        return headers;
    }
}
