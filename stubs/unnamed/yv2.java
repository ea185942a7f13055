/*
 * Stand-in for a media3 data type (placeholder name yv2) that a player listener callback receives;
 * nothing here reads it.
 */
package unnamed;

public class yv2 {
}
