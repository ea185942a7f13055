/*
 * Stand-in for media3's PlaybackException (placeholder name xl3): the error a player reports to
 * its listeners.
 */
package unnamed;

public class xl3 extends Exception {
    public xl3(String message) {
        super(message);
    }
}
