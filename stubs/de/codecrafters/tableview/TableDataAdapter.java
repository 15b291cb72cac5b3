// Stand-in for the TableView library (de.codecrafters.tableview), written for this project from its callers.
package de.codecrafters.tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.codecrafters.tableview.model.TableColumnModel;
import de.codecrafters.tableview.model.TableColumnWeightModel;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the table's rows and builds the view of each cell.
 */
public abstract class TableDataAdapter<T> {

    /**
     * Unlike the TableView library, where this class extends ArrayAdapter, this stub is not an
     * Android adapter; it only holds the row list and builds cells on request.
     */
    private final Context context;
    private final List<T> data;
    final TableColumnModel columnModel;

    public TableDataAdapter(Context context, T[] data) {
        this(context, (TableColumnModel) null, Arrays.asList(data));
    }

    public TableDataAdapter(Context context, List<T> data) {
        this(context, (TableColumnModel) null, data);
    }

    protected TableDataAdapter(Context context, int columnCount, List<T> data) {
        this(context, new TableColumnWeightModel(columnCount), data);
    }

    protected TableDataAdapter(Context context, TableColumnModel columnModel, List<T> data) {
        this.context = context;
        this.columnModel = columnModel;
        this.data = data;
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);

    public Context getContext() {
        return context;
    }

    public T getRowData(int rowIndex) {
        return data.get(rowIndex);
    }

    public int getCount() {
        return data.size();
    }
}
