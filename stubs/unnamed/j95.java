/*
 * Stand-in for a media3 data type (placeholder name j95) that a player listener callback receives;
 * nothing here reads it.
 */
package unnamed;

public class j95 {
}
