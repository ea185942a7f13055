/*
 * Named only as a field type of a screen; no job uses it.
 */
package unnamed;

public class SubscriptionBag {
}
