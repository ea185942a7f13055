/*
 * Stand-in for Glide's RequestOptions: the disk cache strategy (kept only, no disk cache here) and
 * whether the memory cache is skipped.
 */
package unnamed;

public class ImageOptions {
    CacheStrategy diskCacheStrategy = CacheStrategy.DEFAULT;
    boolean skipMemoryCache;

    public ImageOptions diskCacheStrategy(CacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public ImageOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }
}
