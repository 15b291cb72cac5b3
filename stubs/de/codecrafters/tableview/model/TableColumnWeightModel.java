// Stand-in for the TableView library (de.codecrafters.tableview), written for this project from its callers.
package de.codecrafters.tableview.model;

import java.util.Arrays;

/**
 * Columns sized by weight; every column starts with weight 1.
 */
public class TableColumnWeightModel extends TableColumnModel {

    private final int[] weights;

    public TableColumnWeightModel(int columnCount) {
        weights = new int[columnCount];
        Arrays.fill(weights, 1);
    }

    public void setColumnWeight(int columnIndex, int weight) {
        weights[columnIndex] = weight;
    }

    @Override
    public int getColumnCount() {
        return weights.length;
    }

    @Override
    public int getColumnWeight(int columnIndex) {
        return weights[columnIndex];
    }
}
