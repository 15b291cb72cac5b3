/*
 * Declares the data-binding holder for a menu item row, which exposes two bindable variables: a
 * click listener and a MenuItemView. A subclass supplies the setters, and the getters here return
 * the stored fields. Every static inflate and bind overload ends in the ViewDataBinding helpers
 * with the list_item_menuitem layout. The overloads without a component argument pass
 * DataBindingUtil's default component. Callers inflate or bind first and then set the variables,
 * and the subclass decides when the views pick them up.
 */
package com.cytador.fooder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytador.fooder.R;
import com.cytador.fooder.database.views.MenuItemView;

public abstract class ListItemMenuitemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected MenuItemView mMenuitem;

    // constructor
    protected ListItemMenuitemBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // getter, setter and abstraction
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The setter is abstract, so the concrete binding decides whether a new value schedules a
     * rebind; getMenuitem only reads back the last stored value.
     */
    public abstract void setMenuitem(@Nullable MenuItemView menuitem);

    @Nullable
    public MenuItemView getMenuitem() {
        return mMenuitem;
    }

    @NonNull
    public static ListItemMenuitemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMenuitemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root; the
        // type argument fixes the returned binding type.
        return ViewDataBinding.<ListItemMenuitemBinding>inflateInternal(inflater,
                R.layout.list_item_menuitem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemMenuitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMenuitemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemMenuitemBinding>inflateInternal(inflater,
                R.layout.list_item_menuitem, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemMenuitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMenuitemBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // The inherited bind(Object, View, int) attaches a binding for this layout id to a view
        // that is already inflated; the cast is needed because it returns a plain ViewDataBinding.
        return (ListItemMenuitemBinding) bind(bindingComponent, view, R.layout.list_item_menuitem);
    }
}
