/*
 * Stand-in for Glide's DiskCacheStrategy constants used by the screens.
 */
package unnamed;

public enum CacheStrategy {
    DEFAULT, STANDARD, PREFERRED
}
