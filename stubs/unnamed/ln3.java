/*
 * Stand-in for media3's Player.Listener default methods (placeholder name ln3): each callback that
 * a listener does not handle itself is handed here and, as in media3, does nothing.
 */
package unnamed;

import java.util.List;

public class ln3 {
    public static void Wwwwwww(kn3.Listener listener, int first, int second) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, yv2 item, int value) {
    }

    public static void Wwwwwwwwwwwwwwwwwwww(kn3.Listener listener, boolean flag, int value) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, kq0 data) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww commands) {
    }

    public static void Wwwwwwwwwww(kn3.Listener listener) {
    }

    public static void Wwwwww(kn3.Listener listener, v65 data, int value) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, dw2 data) {
    }

    public static void Wwwwwwwwwwwwww(kn3.Listener listener, boolean flag, int value) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, int value, boolean flag) {
    }

    public static void Wwwwwwwwwwwwwww(kn3.Listener listener, xl3 state) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, kn3 source, kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww events) {
    }

    public static void Wwww(kn3.Listener listener, j95 data) {
    }

    public static void applyDefaultRequestOptions(kn3.Listener listener, boolean flag) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, boolean flag) {
    }

    public static void Wwwww(kn3.Listener listener, e95 data) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, m8 data) {
    }

    public static void Wwwwwwwwwwww(kn3.Listener listener, kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww first, kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww second, int value) {
    }

    public static void Wwwwwwwwwwwww(kn3.Listener listener, int value) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, boolean flag) {
    }

    public static void Wwwwwwwwwwwwwwwww(kn3.Listener listener, int value) {
    }

    public static void Wwwwwwwwwwwwwwwwwww(kn3.Listener listener, am3 data) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, List items) {
    }

    public static void Wwwwwwwwww(kn3.Listener listener, int value) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, r43 data) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, hb0 data) {
    }

    public static void Wwwwwwww(kn3.Listener listener, boolean flag) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(kn3.Listener listener, int value) {
    }

    public static void Www(kn3.Listener listener, bl5 data) {
    }
}
