/*
 * Tells DiffUtil how two snapshots of menu item rows differ, so that a list updates only the rows
 * that changed. DiffUtil reads both sizes, pairs rows by menuItemId through areItemsTheSame, and
 * for each pair asks areContentsTheSame whether the row must be rebound. Both lists are read by
 * position and are not copied, so they must stay unchanged while the diff runs.
 */
package com.cytador.fooder.activities.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.cytador.fooder.database.views.MenuItemView;

import java.util.List;
import java.util.Objects;

/**
 * Rows are the same menu item when their menuItemId matches, and their contents match when every
 * other field is equal.
 */
public class MenuItemViewDiffCallback extends DiffUtil.Callback {

    /**
     * The snapshot currently shown; every position DiffUtil passes for this list falls below its
     * size.
     */
    private final List<MenuItemView> oldMenuItemViews;
    private final List<MenuItemView> newMenuItemViews;

    public MenuItemViewDiffCallback(List<MenuItemView> oldMenuItemViews, List<MenuItemView> newMenuItemViews) {
        this.oldMenuItemViews = oldMenuItemViews;
        this.newMenuItemViews = newMenuItemViews;
    }

    @Override
    public int getOldListSize() {
        return oldMenuItemViews.size();
    }

    @Override
    public int getNewListSize() {
        return newMenuItemViews.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals counts two null ids as the same item instead of throwing.
        return Objects.equals(oldMenuItemViews.get(oldItemPosition).menuItemId, newMenuItemViews.get(newItemPosition).menuItemId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MenuItemView oldMenuItemView = oldMenuItemViews.get(oldItemPosition);
        MenuItemView newMenuItemView = newMenuItemViews.get(newItemPosition);
        // A change in any of these eight fields, for example isActive flipping, rebinds the row. A
        // field that is not compared here could change in the data without the row being redrawn.
        return Objects.equals(oldMenuItemView.itemName, newMenuItemView.itemName)
                && Objects.equals(oldMenuItemView.itemId, newMenuItemView.itemId)
                && Objects.equals(oldMenuItemView.itemType, newMenuItemView.itemType)
                && Objects.equals(oldMenuItemView.isBestSeller, newMenuItemView.isBestSeller)
                && Objects.equals(oldMenuItemView.isActive, newMenuItemView.isActive)
                && Objects.equals(oldMenuItemView.createdOnDate, newMenuItemView.createdOnDate)
                && Objects.equals(oldMenuItemView.menuImage, newMenuItemView.menuImage)
                && Objects.equals(oldMenuItemView.menuCoverImage, newMenuItemView.menuCoverImage);
    }
}
