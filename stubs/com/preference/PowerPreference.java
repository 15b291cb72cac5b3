// Stand-in for the PowerPreference library (com.preference), written for this project from its callers.
package com.preference;

import android.content.Context;
import android.content.Intent;

/**
 * Entry point: init once with the application context, then read and write through the default
 * preference file.
 */
public final class PowerPreference {

    static final String DEFAULT_FILE = "PowerPreference";

    private static Context context;

    private PowerPreference() {
    }

    public static void init(Context context) {
        PowerPreference.context = context.getApplicationContext();
    }

    public static Preference getDefaultFile() {
        return new Preference(context.getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE));
    }

    public static void clearAllData() {
        getDefaultFile().clear();
    }

    /**
     * Opens the screen that lists every stored key with its value.
     */
    public static void showDebugScreen(boolean show) {
        if (show) {
            context.startActivity(new Intent(context, PreferenceDebugActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
