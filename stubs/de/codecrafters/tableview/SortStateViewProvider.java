// Stand-in for the TableView library (de.codecrafters.tableview), written for this project from its callers.
package de.codecrafters.tableview;

/**
 * Draws a header's sort state. The project sorts no column, so there is no state to ask about.
 */
public interface SortStateViewProvider {
}
