/*
 * Marks a ResultLauncher as asking for a single permission, answered as a Boolean.
 */
package unnamed;

public class PermissionRequestContract {
}
