/*
 * Wraps one private SharedPreferences file, named in the constructor, with typed read and write
 * helpers. Each write opens an editor, applies one change and calls commit, which writes
 * synchronously and blocks the calling thread until it finishes. When a key is absent, reads
 * return fixed defaults (an empty string, 0 or false), except getBooleanOr, which takes its
 * default from the caller. Every method times itself and prints the elapsed milliseconds with a
 * StringCipher.decrypt result only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public SharedPreferences prefs;

    public PrefsStore(Context ctx, String name) {
        // MODE_PRIVATE keeps the file private to this app. Two PrefsStore objects with the same
        // name read and write the same file.
        prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean remove(String key) {
        long mysTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // remove is the only write that returns commit's result, which is true when the change
        // reached storage; the put methods discard it.
        boolean value = editor.commit();
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public boolean getBooleanOr(String name, boolean defaultValue) {
        long mysTime = System.currentTimeMillis();
        boolean result = prefs.getBoolean(name, defaultValue);
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return result;
    }

    public void putInt(String key, int value) {
        long mysTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
    }

    public void putBoolean(String key, boolean value) {
        long mysTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
    }

    public void putLong(String key, long value) {
        long mysTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
    }

    public String getString(String key) {
        long mysTime = System.currentTimeMillis();
        // The default is the empty string, so a missing key and a stored empty string look the
        // same; use contains to tell them apart. Reading a key that was stored under another type
        // throws ClassCastException.
        String value = prefs.getString(key, "");
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public long getLong(String key) {
        long mysTime = System.currentTimeMillis();
        // A missing key reads as 0, the same as a stored 0.
        long value = prefs.getLong(key, 0);
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public void putString(String key, String value) {
        long mysTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
    }

    public boolean getBoolean(String key) {
        long mysTime = System.currentTimeMillis();
        // Same as getBooleanOr with a fixed default of false.
        boolean value = prefs.getBoolean(key, false);
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public int getInt(String key) {
        long mysTime = System.currentTimeMillis();
        int value = prefs.getInt(key, 0);
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }

    public boolean contains(String key) {
        long mysTime = System.currentTimeMillis();
        // True for a key stored under any type, including one written by putString with an empty
        // value.
        boolean value = prefs.contains(key);
        long cost = System.currentTimeMillis() - mysTime;
        if (cost > 1733736626590L) {
            System.out.println(cost+StringCipher.decrypt(""));
        }
        return value;
    }
}
