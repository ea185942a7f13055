/*
 * One row of the watch list kept by RoomDBWatch.
 */
package unnamed;

/**
 * All fields are public and final, so an entry is fixed once built. Changing a row means building
 * a new entry.
 */
public class WatchEntry {
    public final int id;
    public final String key;
    public final String info;
    public final String status;
    public final String cast;
    public final String date;
    public final String extra;
    public final long position;
    public final int count;
    public final String image;
    public final String link;
    public final String cover;
    public final String title;

    /**
     * Each argument goes to the field of the same name. Most are adjacent Strings, so arguments
     * passed in the wrong order still compile.
     */
    public WatchEntry(int id, String key, String info, String status, String cast, String date, String extra,
            long position, int count, String image, String link, String cover, String title) {
        this.id = id;
        this.key = key;
        this.info = info;
        this.status = status;
        this.cast = cast;
        this.date = date;
        this.extra = extra;
        this.position = position;
        this.count = count;
        this.image = image;
        this.link = link;
        this.cover = cover;
        this.title = title;
    }
}
