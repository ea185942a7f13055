/*
 * Stand-in for the Cast SDK's CastSession (placeholder name wr): a session with its remote media
 * client. No device is reachable here, so sessions only exist where code makes them.
 */
package unnamed;

public class wr extends ll4 {
    private final u44 remoteMediaClient = new u44();

    public u44 getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
