/*
 * Stand-in for a media3 data type (placeholder name dw2) that a player listener callback receives;
 * nothing here reads it.
 */
package unnamed;

public class dw2 {
}
