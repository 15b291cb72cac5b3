// Stand-in for the TableView library (de.codecrafters.tableview), written for this project from its callers.
package de.codecrafters.tableview.toolkit;

import de.codecrafters.tableview.SortStateViewProvider;

public final class SortStateViewProviders {

    private SortStateViewProviders() {
    }

    public static SortStateViewProvider brightArrows() {
        return new SortStateViewProvider() {
        };
    }
}
