/*
 * Declares the typed view fields of the dashboard layout and the static factories that inflate it.
 * FragmentDashboardBindingImpl fills both fields from the views it maps and tracks whether a
 * rebind is pending. The three-argument inflate passes the default binding component on to the
 * four-argument form.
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
 * Data binding for R.layout.fragment_dashboard, which declares no variables. It only
 * holds the order list and its pull-to-refresh root.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * The order list, found by its id, which the implementation passes from mapping slot 1.
   */
  @NonNull
  public final RecyclerView recyclerViewOrders;

  /**
   * The layout's root view, which the implementation passes from slot 0.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshOrders;

  /**
   * The implementation passes 0 for _localFieldCount because the layout has no observed fields.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerViewOrders,
      @NonNull SwipeRefreshLayout swipeRefreshOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrders = recyclerViewOrders;
    this.swipeRefreshOrders = swipeRefreshOrders;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params. With true, the inflated root
    // is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is taken as a plain Object and handed to inflateInternal, which inflates
    // fragment_dashboard and returns the binding tied to the new views.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, parent, attachToParent, component);
  }
}
