/*
 * Gives the UI menu items from one MenuItemRepository built from the application. Two observable
 * lists, plain item views and items with details, are fetched once at construction and returned
 * unchanged afterwards. Lookups by id and by search text get their LiveData from the repository on
 * each call, and updating and clearing go straight through to the repository.
 */
package com.cytador.fooder.activities.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytador.fooder.api.models.MenuItem;
import com.cytador.fooder.database.models.MenuItemWithDetails;
import com.cytador.fooder.database.repositories.MenuItemRepository;
import com.cytador.fooder.database.views.MenuItemView;

import java.util.List;

public class MenuItemViewModel extends AndroidViewModel {
    private final MenuItemRepository repository;
    private final LiveData<List<MenuItemView>> menuItems;
    private final LiveData<List<MenuItemWithDetails>> menuItemsWithDetails;

    public MenuItemViewModel(@NonNull Application application) {
        super(application);
        repository = new MenuItemRepository(application);
        menuItems = repository.getDynamicViewMenuItems();
        menuItemsWithDetails = repository.getLiveItems();
    }
    public void updateMenuItems(List<MenuItem> menuItems){ repository.updateMenuItems(menuItems);}

    /**
     * Each call returns the repository's LiveData for that id rather than a cached one, so callers
     * need to observe the instance this call returns.
     */
    public LiveData<MenuItemWithDetails> getMenuItemById(String menuItemId) { return repository.getMenuItemById(menuItemId);}

    public LiveData<List<MenuItemWithDetails>> getViewHolderItemsWithDetails() { return this.menuItemsWithDetails; }

    public LiveData<List<MenuItem>> findItemsBySearch(String searchString) { return repository.findItemsBySearch(searchString);}

    public LiveData<List<MenuItemView>> getViewHolderItems() { return this.menuItems; }
    public void clearDatabase() { this.repository.clearDatabase(); }
}
