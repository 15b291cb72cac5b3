/*
 * Declares the typed view fields of the notifications layout and the static factories that inflate
 * it. FragmentNotificationsBindingImpl maps the root SwipeRefreshLayout into slot 0 and the list
 * into slot 1, then passes both here. Callers normally use the three-argument inflate, which fills
 * in the default binding component.
 */
package com.cytador.fooder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytador.fooder.R;

/**
 * Data binding for R.layout.fragment_notifications, which declares no variables. It only
 * holds the order list and its pull-to-refresh root.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * The order list, located by its id and passed from mapping slot 1.
   */
  @NonNull
  public final RecyclerView recyclerViewOrders;

  /**
   * Refers to the layout's root view itself, passed from slot 0.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshOrders;

  /**
   * The implementation passes 0 as _localFieldCount, since the layout declares no variables or
   * observed fields.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerViewOrders,
      @NonNull SwipeRefreshLayout swipeRefreshOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrders = recyclerViewOrders;
    this.swipeRefreshOrders = swipeRefreshOrders;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the default component; a parent is optional, and attachToParent decides
    // whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_notifications via inflateInternal and returns the binding for the new view
    // tree.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, parent, attachToParent, component);
  }
}
