/*
 * Thin wrappers for opening a SharedPreferences file and reading or writing single values.
 */
package com.lantalio.soa.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {
    public SharedPreferences getPrefContext(Context context, String shareprefName, int prefmodeused) {
        return context.getApplicationContext().getSharedPreferences(shareprefName, prefmodeused);
    }


    public String getPreference(SharedPreferences perference, String key) {
        // A missing key returns an empty string instead of null.
        return perference.getString(key, "");
    }

    public void savePreference(SharedPreferences.Editor editor, String key, String values) {
        editor.putString(key, values);
        // apply() writes to disk asynchronously; a read right after it sees the in-memory value
        // while the disk write may still be pending.
        editor.apply();
    }
    public void savePreferenceint(SharedPreferences.Editor editor, String key, int values) {
        editor.putInt(key, values);
        editor.apply();
    }
}
