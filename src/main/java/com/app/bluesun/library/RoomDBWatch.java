/*
 * The watch list database (favourites), kept with android.database.sqlite. watchDao() gives the
 * look-up, status update and insert that the details screens call.
 */
package com.app.bluesun.library;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.WatchEntry;

/**
 * Keeps the watch list in a single table of the version 1 file watch.db; onCreate builds that
 * table only when the file is first created, so a column added to its SQL reaches existing
 * installs only through onUpgrade.
 */
public class RoomDBWatch extends SQLiteOpenHelper {
    private RoomDBWatch(Context context) {
        super(context, "watch.db", null, 1);
    }

    /**
     * Each call builds a new helper on the application context rather than the caller's, so a
     * helper that outlives a screen does not hold on to that activity.
     */
    public static RoomDBWatch getInstance(Context context) {
        return new RoomDBWatch(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // wkey is neither unique nor indexed, so inserting the same key twice gives two rows;
        // lookups take the first match and status updates change every match.
        db.execSQL("CREATE TABLE watch (id INTEGER PRIMARY KEY AUTOINCREMENT, wkey TEXT, info TEXT,"
                + " status TEXT, people TEXT, date TEXT, extra TEXT, position INTEGER, count INTEGER,"
                + " image TEXT, link TEXT, cover TEXT, title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public WatchDao watchDao() {
        return new WatchDao();
    }

    public class WatchDao {
        /**
         * Returns the stored key itself when a row has it and null otherwise, so it serves as a
         * presence test: stored "abc" gives "abc", unknown "xyz" gives null.
         */
        public String getMovieId(String key) {
            return findSeriesKey(key);
        }

        public String findSeriesKey(String key) {
            // The try-with-resources block closes the cursor even when reading the row throws.
            try (Cursor c = getReadableDatabase().rawQuery("SELECT wkey FROM watch WHERE wkey = ? LIMIT 1",
                    new String[]{key})) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        public void updateStatus(String key, String status) {
            // When no row has the key, nothing changes and no row is added, so an entry must be
            // inserted before its status can be set.
            getWritableDatabase().execSQL("UPDATE watch SET status = ? WHERE wkey = ?", new Object[]{status, key});
        }

        public void updateEntry(String key, String status) {
            updateStatus(key, status);
        }

        public void insert(WatchEntry e) {
            // The id column is left out, so AUTOINCREMENT assigns it; the entry's cast goes into
            // the people column.
            ContentValues v = new ContentValues();
            v.put("wkey", e.key);
            v.put("info", e.info);
            v.put("status", e.status);
            v.put("people", e.cast);
            v.put("date", e.date);
            v.put("extra", e.extra);
            v.put("position", e.position);
            v.put("count", e.count);
            v.put("image", e.image);
            v.put("link", e.link);
            v.put("cover", e.cover);
            v.put("title", e.title);
            getWritableDatabase().insert("watch", null, v);
        }
    }
}
