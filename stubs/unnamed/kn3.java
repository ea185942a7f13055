/*
 * Stand-in for media3's Player interface (placeholder name kn3): the nested listener interface with
 * the callbacks PlayerEventListener implements, and the event, command and position types
 * those callbacks take.
 */
package unnamed;

import java.util.List;

/**
 * Every callback here is abstract, so a listener must define all of them, unlike media3's
 * Player.Listener, whose callbacks are default methods that do nothing.
 */
public interface kn3 {

    interface Listener {
        void Illlllllllllll(boolean isPlaying);
        void Illllllllllllllll(int first, int second);
        void Illllllllllllllllll(yv2 item, int value);
        void Illllllllllllllllllll(boolean flag, int value);
        void Illlllllllllllllllllll(kq0 data);
        void Illllllllllllllllllllll(kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww commands);
        void Illllllllllllllllllllllll();
        void Illllllllllllllllllllllllll(v65 data, int value);
        void Illllllllllllllllllllllllllll(dw2 data);
        void Kk(boolean flag, int value);
        void Kkk(int value, boolean flag);
        void Kkkkk(xl3 state);
        void Kkkkkk(kn3 source, kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww events);
        void Kkkkkkk(j95 data);
        void Kkkkkkkkk(xl3 state);
        void Kkkkkkkkkkk(boolean flag);
        void Kkkkkkkkkkkk(int value);
        void Kkkkkkkkkkkkk(boolean flag);
        void Kkkkkkkkkkkkkk(e95 data);
        void Kkkkkkkkkkkkkkk(m8 data);
        void Kkkkkkkkkkkkkkkk(kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww first, kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww second, int value);
        void Kkkkkkkkkkkkkkkkk(int value);
        void Kkkkkkkkkkkkkkkkkk(boolean flag);
        void Kkkkkkkkkkkkkkkkkkk(int value);
        void Kkkkkkkkkkkkkkkkkkkk(am3 data);
        void Kkkkkkkkkkkkkkkkkkkkk(List items);
        void Kkkkkkkkkkkkkkkkkkkkkk(int value);
        void Wwwwwwwwwwwww(r43 data);
        void Wwwwwwwwwwwwwwwwwwww(hb0 data);
        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean flag);
        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value);
        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bl5 data);
    }

    class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    }

    class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    }

    class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    }
}
