/*
 * Per-screen session object of LiveStream; no job uses it.
 */
package unnamed;

public class SessionState {
}
