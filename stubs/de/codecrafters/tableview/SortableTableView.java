// Stand-in for the TableView library (de.codecrafters.tableview), written for this project from its callers.
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import de.codecrafters.tableview.listeners.TableDataClickListener;
import de.codecrafters.tableview.model.TableColumnModel;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical table: the header row from the header adapter on top, then a list that scrolls within
 * the rest of the table's height, one row per data item whose cells come from the data adapter, each
 * column as wide as its weight in the column model. Every setter lays the table out again. No column
 * is given a comparator, so nothing is sorted.
 */
public class SortableTableView<T> extends LinearLayout {

    private final List<TableDataClickListener<T>> dataClickListeners = new ArrayList<>();
    private SimpleTableHeaderAdapter headerAdapter;
    private TableDataAdapter<T> dataAdapter;
    private TableColumnModel columnModel;
    private View emptyDataIndicatorView;

    public SortableTableView(Context context) {
        this(context, null);
    }

    public SortableTableView(Context context, AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public SortableTableView(Context context, AttributeSet attributes, int styleAttributes) {
        super(context, attributes, styleAttributes);
        setOrientation(VERTICAL);
    }

    public void setHeaderAdapter(SimpleTableHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        render();
    }

    public void setDataAdapter(TableDataAdapter<T> dataAdapter) {
        this.dataAdapter = dataAdapter;
        if (dataAdapter.columnModel != null) {
            columnModel = dataAdapter.columnModel;
        }
        render();
    }

    public void setColumnModel(TableColumnModel columnModel) {
        this.columnModel = columnModel;
        render();
    }

    public void setEmptyDataIndicatorView(View emptyDataIndicatorView) {
        this.emptyDataIndicatorView = emptyDataIndicatorView;
        render();
    }

    public void addDataClickListener(TableDataClickListener<T> listener) {
        dataClickListeners.add(listener);
    }

    /**
     * The header has no sortable column, so the provider has no sort state to draw.
     */
    public void setHeaderSortStateViewProvider(SortStateViewProvider provider) {
    }

    /**
     * The rows are not wrapped in a swipe-to-refresh layout, so there is nothing to switch.
     */
    public void setSwipeToRefreshEnabled(boolean enabled) {
    }

    private void render() {
        removeAllViews();
        int columns = columnModel != null ? columnModel.getColumnCount()
                : headerAdapter != null ? headerAdapter.getColumnCount() : 0;
        if (headerAdapter != null) {
            LinearLayout header = newRow();
            for (int column = 0; column < columns; column++) {
                addCell(header, headerAdapter.getHeaderView(column, header), column);
            }
            addView(header);
        }
        if (dataAdapter == null || dataAdapter.getCount() == 0) {
            if (emptyDataIndicatorView != null) {
                addView(emptyDataIndicatorView);
            }
            return;
        }
        ListView rows = new ListView(getContext());
        rows.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return dataAdapter.getCount();
            }

            @Override
            public Object getItem(int rowIndex) {
                return dataAdapter.getRowData(rowIndex);
            }

            @Override
            public long getItemId(int rowIndex) {
                return rowIndex;
            }

            @Override
            public View getView(int rowIndex, View convertView, ViewGroup parent) {
                LinearLayout row = newRow();
                for (int column = 0; column < columns; column++) {
                    addCell(row, dataAdapter.getCellView(rowIndex, column, row), column);
                }
                row.setOnClickListener(v -> {
                    for (TableDataClickListener<T> listener : dataClickListeners) {
                        listener.onDataClicked(rowIndex, dataAdapter.getRowData(rowIndex));
                    }
                });
                return row;
            }
        });
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addCell(LinearLayout row, View cell, int column) {
        if (cell == null) {
            cell = new View(getContext());
        }
        int weight = columnModel != null ? columnModel.getColumnWeight(column) : 1;
        row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
    }
}
