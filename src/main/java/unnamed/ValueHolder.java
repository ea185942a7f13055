/*
 * Holder type of the movie list's response and error fields; no job reads it.
 */
package unnamed;

public class ValueHolder {
}
