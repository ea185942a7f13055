/*
 * Stand-in for Glide's DataSource: where a delivered image came from.
 */
package unnamed;

public enum DataSource {
    REMOTE, MEMORY_CACHE
}
