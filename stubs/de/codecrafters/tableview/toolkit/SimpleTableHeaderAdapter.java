// Stand-in for the TableView library (de.codecrafters.tableview), written for this project from its callers.
package de.codecrafters.tableview.toolkit;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A header of plain bold texts, one per column.
 */
public class SimpleTableHeaderAdapter {

    private final Context context;
    private final String[] headers;

    public SimpleTableHeaderAdapter(Context context, String... headers) {
        this.context = context;
        this.headers = headers;
    }

    public int getColumnCount() {
        return headers.length;
    }

    public View getHeaderView(int columnIndex, ViewGroup parentView) {
        TextView textView = new TextView(context);
        if (columnIndex < headers.length) {
            textView.setText(headers[columnIndex]);
        }
        textView.setPadding(20, 30, 20, 30);
        textView.setTextSize(18);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }
}
