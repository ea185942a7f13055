/*
 * Stand-in for the Cast SDK's SessionManagerListener (placeholder name em4): the session callbacks
 * (starting, started, failed, ending, ended, resuming, resumed, suspended).
 */
package unnamed;

public interface em4 {
    void Wwwwwwwwwwwwwwwwwwww(ll4 session, int code);
    void Wwwwwwwwwwwwwwwwwwwwww(ll4 session, String value);
    void Wwwwwwwwwwwwwwwwwwwwwww(ll4 session);
    void Wwwwwwwwwwwwwwwwwwwwwwww(ll4 session, String value);
    void Wwwwwwwwwwwwwwwwwwwwwwwww(ll4 session, boolean flag);
    void Wwwwwwwwwwwwwwwwwwwwwwwwww(ll4 session, int code);
    void Wwwwwwwwwwwwwwwwwwwwwwwwwww(ll4 session);
    void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(ll4 session, int code);
    void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ll4 session, int code);
}
