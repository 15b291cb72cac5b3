// Stand-in for the TableView library (de.codecrafters.tableview), written for this project from its callers.
package de.codecrafters.tableview.model;

/**
 * The number of columns and the share of the table's width each one takes.
 */
public abstract class TableColumnModel {

    public abstract int getColumnCount();

    public abstract int getColumnWeight(int columnIndex);
}
