/*
 * The app's stored preferences, kept in one SharedPreferences file. getString never returns null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public final SharedPreferences store;

    public AppPreferences(Context context) {
        // Every instance opens the same private file "bluesun", so a value written through one
        // instance is read back through any other.
        store = context.getSharedPreferences("bluesun", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives "" here, and 0, 0L or false from the other getters, so an unset key
        // cannot be told apart from one stored with that value.
        return store.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply changes the in-memory values at once and writes them to disk in the background, so
        // a read right after sees the new value.
        store.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        // A key stored under another type makes the getter throw ClassCastException.
        return store.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        store.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return store.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        store.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return store.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        store.edit().putBoolean(key, value).apply();
    }
}
