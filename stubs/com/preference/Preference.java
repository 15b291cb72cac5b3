// Stand-in for the PowerPreference library (com.preference), written for this project from its callers.
package com.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * One preference file. Objects are kept as their JSON.
 */
public class Preference {

    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;

    Preference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void setObject(String key, Object value) {
        preferences.edit().putString(key, GSON.toJson(value)).apply();
    }

    public <T> T getObject(String key, Class<T> type, T defaultValue) {
        String json = preferences.getString(key, null);
        return json == null ? defaultValue : GSON.fromJson(json, type);
    }

    void clear() {
        preferences.edit().clear().apply();
    }
}
