// Stand-in for the TableView library (de.codecrafters.tableview), written for this project from its callers.
package de.codecrafters.tableview.listeners;

public interface TableDataClickListener<T> {

    void onDataClicked(int rowIndex, T clickedData);
}
