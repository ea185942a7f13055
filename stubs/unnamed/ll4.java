/*
 * Stand-in for the Cast SDK's Session (placeholder name ll4).
 */
package unnamed;

public class ll4 {
}
