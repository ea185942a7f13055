/*
 * The progress OneBit keeps for its source: position, length and percent watched.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MediaState {
    public int position;
    public int duration;
    public int percent;

    // Kotlin's constructor for default values: each bit set in mask leaves that field at 0.
    public MediaState(int position, int duration, int percent, int mask, DefaultConstructorMarker marker) {
        this.position = (mask & 1) != 0 ? 0 : position;
        this.duration = (mask & 2) != 0 ? 0 : duration;
        this.percent = (mask & 4) != 0 ? 0 : percent;
    }
}
