/*
 * Shows MenuItemView rows in a RecyclerView through data binding. onCreateViewHolder inflates the
 * list_item_menuitem binding, and onBindViewHolder hands the row's item and a click listener to
 * the holder. updateItems swaps the contents using a DiffUtil diff. The list given to the
 * constructor is held by reference, and updateItems clears and refills that same list.
 */
package com.cytador.fooder.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytador.fooder.R;
import com.cytador.fooder.database.views.MenuItemView;
import com.cytador.fooder.databinding.ListItemMenuitemBinding;

import java.util.List;

public class MenuItemViewAdapter extends RecyclerView.Adapter<MenuItemViewAdapter.MenuItemViewViewHolder> {

    private List<MenuItemView> menuItemViews;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;

    public MenuItemViewAdapter(List<MenuItemView> menuItemViews) {
        this.menuItemViews = menuItemViews;
    }

    @Override
    public MenuItemViewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListItemMenuitemBinding listItemMenuitemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_menuitem, viewGroup, false);
        return new MenuItemViewViewHolder(listItemMenuitemBinding);
    }

    @Override
    public void onBindViewHolder(MenuItemViewViewHolder menuItemViewViewHolder, int i) {
        MenuItemView menuItemView = menuItemViews.get(i);
        // A new listener is built on every bind, keyed by the row's itemId.
        menuItemViewViewHolder.bind(menuItemView, createClickListener(menuItemView.itemId));
    }

    private View.OnClickListener createClickListener(String itemId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }

    @Override
    public int getItemCount() {
        return menuItemViews.size();
    }

    public void updateItems(List<MenuItemView> menuItemViewList) {
        // The diff runs before the list is cleared because it compares the old contents with the
        // new. Updates are dispatched only after the list holds the new items, so the positions
        // reported to RecyclerView match getItemCount.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MenuItemViewDiffCallback(menuItemViews, menuItemViewList));
        menuItemViews.clear();
        menuItemViews.addAll(menuItemViewList);
        result.dispatchUpdatesTo(this);
    }

    public static class MenuItemViewViewHolder extends RecyclerView.ViewHolder {

        ListItemMenuitemBinding binding;

        MenuItemViewViewHolder(ListItemMenuitemBinding listItemMenuitemBinding) {
            super(listItemMenuitemBinding.getRoot());
            binding = listItemMenuitemBinding;
        }

        void bind(MenuItemView menuItemView, View.OnClickListener listener) {
            binding.setClickListener(listener);
            binding.setMenuitem(menuItemView);
            // Applies the bindings now instead of on the next frame, so a recycled row shows this
            // item's data before it is measured.
            binding.executePendingBindings();
        }

    }

}
