/*
 * Abstract store for menu items. insert writes an item's branch and add-ons before the item row
 * itself, and insertAll repeats that for each item in turn; the hooks and queries are left to a
 * concrete implementation.
 */
package com.cytador.fooder.database.daos;

import androidx.lifecycle.LiveData;

import com.cytador.fooder.api.models.AddOns;
import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.MenuItem;
import com.cytador.fooder.database.models.MenuItemWithDetails;
import com.cytador.fooder.database.views.MenuItemView;

import java.util.List;

public abstract class MenuItemDao {

    /**
     * A null branch or null add-ons are skipped, so only the item row is written.
     */
    protected void insert(MenuItem item) {

        if (item.branch != null)
            insertBranch(item.branch);
        if (item.addOns != null)
            insertAddons(item.addOns);

        insertMenuItemOnly(item);
    }

    /**
     * An empty list writes nothing.
     */
    public void insertAll(List<MenuItem> items) {
        for (MenuItem item : items) {
            insert(item);
        }
    }

    public void deleteAll() {
    }

    abstract void insertMenuItemOnly(MenuItem menuItem);

    protected abstract void insertBranch(Branch branch);

    protected abstract void insertAddons(AddOns addons);


    public abstract LiveData<List<MenuItem>> findItemsBySearch(String searchText);

    public abstract LiveData<List<MenuItem>> getAllActive();

    abstract public List<MenuItemWithDetails> getStaticItems();

    public abstract LiveData<MenuItemWithDetails> getMenuItemById(String menuItemId);

    public abstract LiveData<List<MenuItemWithDetails>> getLiveItems();


    public abstract List<MenuItemView> getStaticViewMenuItems();

    public abstract LiveData<List<MenuItemView>> getDynamicViewMenuItems();
}
