/*
 * Named only as a field type of the ad screen; no job uses it.
 */
package unnamed;

public interface AdCallback {
}
