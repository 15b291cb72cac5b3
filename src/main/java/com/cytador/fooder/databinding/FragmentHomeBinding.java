/*
 * Declares the typed view fields of the home layout and the static factories that inflate it.
 * FragmentHomeBindingImpl maps three views: the root LinearLayout, which it keeps privately, plus
 * the two exposed here. The three-argument inflate supplies the default binding component to the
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

import com.google.android.material.textfield.TextInputLayout;
import com.cytador.fooder.R;

/**
 * Data binding for R.layout.fragment_home, which declares no variables. It only
 * holds the order list and the search field.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The order list, passed by the implementation from mapping slot 2.
   */
  @NonNull
  public final RecyclerView recyclerViewOrders;

  /**
   * The search field, passed from slot 1; the root occupies slot 0 but is not exposed here.
   */
  @NonNull
  public final TextInputLayout searchOrderTextField;

  /**
   * The implementation passes 0 because nothing in this layout is observed.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerViewOrders,
      @NonNull TextInputLayout searchOrderTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrders = recyclerViewOrders;
    this.searchOrderTextField = searchOrderTextField;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which may be null when none is set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_home into parent, attaching it when attachToParent is true, and returns
    // the binding tied to the new views.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }
}
