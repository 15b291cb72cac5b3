// Stand-in for the PowerPreference library (com.preference), written for this project from its callers.
package com.preference;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The debug screen: every key of the default preference file with its value, sorted by key.
 */
public class PreferenceDebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(PowerPreference.DEFAULT_FILE);
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, ?> entry : new TreeMap<>(getSharedPreferences(PowerPreference.DEFAULT_FILE, MODE_PRIVATE).getAll()).entrySet()) {
            rows.add(entry.getKey() + "\n" + entry.getValue());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(listView);
    }
}
