/*
 * Reads and writes one private SharedPreferences file named at construction. The record methods
 * store System.currentTimeMillis() under fixed keys that the matching get*Time methods read, so
 * renaming a key on one side breaks the pair; "feed" has a getter but is written only through
 * putLong("feed", ...).
 */
package com.zenreria.zdzq.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private final Context context;
    private final String prefsName;

    public PrefsHelper(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    private SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
    public String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }
    /**
     * Returns 0 when nothing was recorded, so the current time minus this value is the whole epoch
     * time and reads as long ago.
     */
    public long getBannerTime() {
        return getPrefs().getLong("banner", 0L);
    }

    public long getFeedTime() {
        return getPrefs().getLong("feed", 0L);
    }

    public long getSplanTime() {
        return getPrefs().getLong("splan", 0L);
    }

    public long getVideoAdTime() {
        return getPrefs().getLong("VideoAd", 0L);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor edit = getEditor();
        edit.putLong(key, value);
        // apply() updates the in-memory prefs at once and writes to disk in the background, so a
        // get right after sees the new value.
        edit.apply();
    }
    public void putString(String key, String value) {
        getEditor().putString(key, value).apply();
    }
    public void recordBannerTime() {
        putLong("banner", System.currentTimeMillis());
    }

    public void recordSplanTime() {
        putLong("splan", System.currentTimeMillis());
    }

    public void recordVideoAdTime() {
        putLong("VideoAd", System.currentTimeMillis());
    }

}
