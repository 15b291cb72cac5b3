/*
 * Wraps MenuItemDao from the shared FooderDatabase. updateMenuItems and clearDatabase queue their
 * work on FooderDatabase.databaseWriteExecutor and return before it runs. The lookups return the
 * DAO's LiveData directly, so observers see new rows once the queued write commits.
 */
package com.cytador.fooder.database.repositories;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.cytador.fooder.api.models.MenuItem;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.database.daos.MenuItemDao;
import com.cytador.fooder.database.models.MenuItemWithDetails;
import com.cytador.fooder.database.views.MenuItemView;

import java.util.List;

public class MenuItemRepository {

    private final MenuItemDao menuItemDao;

    public MenuItemRepository(Application application) {
        FooderDatabase db = FooderDatabase.getDatabase(application);
        menuItemDao = db.menuItemDao();
    }

    /**
     * This runs later on the write executor, so a read made right after this call may still show
     * the old items.
     */
    public void updateMenuItems(List<MenuItem> menuItems) {
        FooderDatabase.databaseWriteExecutor.execute(() -> menuItemDao.insertAll(menuItems));
    }

    public LiveData<MenuItemWithDetails> getMenuItemById(String menuItemId) {
        return menuItemDao.getMenuItemById(menuItemId);
    }

    public LiveData<List<MenuItemWithDetails>> getLiveItems() {
        return menuItemDao.getLiveItems();
    }

    public LiveData<List<MenuItem>> findItemsBySearch(String searchText) {
        return menuItemDao.findItemsBySearch(searchText);
    }

    public LiveData<List<MenuItemView>> getDynamicViewMenuItems() {
        return menuItemDao.getDynamicViewMenuItems();
    }

    public void clearDatabase() {
        FooderDatabase.databaseWriteExecutor.execute(menuItemDao::deleteAll);
    }
}
