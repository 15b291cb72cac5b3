/*
 * Binds the main screen layout, whose root is a SwipeRefreshLayout, to typed fields: ten buttons,
 * a text view, a button container and an order id input. Construction goes only through bind,
 * reached directly or from either inflate method. bind resolves the thirteen child views in a
 * fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first missing one. Fields are final, so a binding always points at the same
 * views for its lifetime.
 */
package com.cytador.fooder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cytador.fooder.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton buttonClearTestLog;

  @NonNull
  public final MaterialButton buttonFetchBranches;

  @NonNull
  public final MaterialButton buttonFetchMenuItems;

  @NonNull
  public final MaterialButton buttonFetchOrderById;

  @NonNull
  public final MaterialButton buttonFetchOrders;

  @NonNull
  public final MaterialButton buttonListBranchesDatabase;

  @NonNull
  public final MaterialButton buttonListMenuItemsDatabase;

  @NonNull
  public final MaterialButton buttonListOrdersDatabase;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonShowPreferences;

  @NonNull
  public final TextView helloWorldTextView;

  @NonNull
  public final LinearLayout layoutTestButtons;

  /**
   * Typed as EditText, so callers can read and change its text as input.
   */
  @NonNull
  public final EditText textViewOrderId;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton buttonClearTestLog, @NonNull MaterialButton buttonFetchBranches,
      @NonNull MaterialButton buttonFetchMenuItems, @NonNull MaterialButton buttonFetchOrderById,
      @NonNull MaterialButton buttonFetchOrders, @NonNull MaterialButton buttonListBranchesDatabase,
      @NonNull MaterialButton buttonListMenuItemsDatabase,
      @NonNull MaterialButton buttonListOrdersDatabase, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonShowPreferences, @NonNull TextView helloWorldTextView,
      @NonNull LinearLayout layoutTestButtons, @NonNull EditText textViewOrderId) {
    this.rootView = rootView;
    this.buttonClearTestLog = buttonClearTestLog;
    this.buttonFetchBranches = buttonFetchBranches;
    this.buttonFetchMenuItems = buttonFetchMenuItems;
    this.buttonFetchOrderById = buttonFetchOrderById;
    this.buttonFetchOrders = buttonFetchOrders;
    this.buttonListBranchesDatabase = buttonListBranchesDatabase;
    this.buttonListMenuItemsDatabase = buttonListMenuItemsDatabase;
    this.buttonListOrdersDatabase = buttonListOrdersDatabase;
    this.buttonLogin = buttonLogin;
    this.buttonShowPreferences = buttonShowPreferences;
    this.helloWorldTextView = helloWorldTextView;
    this.layoutTestButtons = layoutTestButtons;
    this.textViewOrderId = textViewOrderId;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and attaching happens by hand below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the view lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first null. For example, if buttonLogin is absent, id is left as
    // R.id.buttonLogin and the four lookups after it are skipped.
    missingId: {
      id = R.id.buttonClearTestLog;
      MaterialButton buttonClearTestLog = rootView.findViewById(id);
      if (buttonClearTestLog == null) {
        break missingId;
      }

      id = R.id.buttonFetchBranches;
      MaterialButton buttonFetchBranches = rootView.findViewById(id);
      if (buttonFetchBranches == null) {
        break missingId;
      }

      id = R.id.buttonFetchMenuItems;
      MaterialButton buttonFetchMenuItems = rootView.findViewById(id);
      if (buttonFetchMenuItems == null) {
        break missingId;
      }

      id = R.id.buttonFetchOrderById;
      MaterialButton buttonFetchOrderById = rootView.findViewById(id);
      if (buttonFetchOrderById == null) {
        break missingId;
      }

      id = R.id.buttonFetchOrders;
      MaterialButton buttonFetchOrders = rootView.findViewById(id);
      if (buttonFetchOrders == null) {
        break missingId;
      }

      id = R.id.buttonListBranchesDatabase;
      MaterialButton buttonListBranchesDatabase = rootView.findViewById(id);
      if (buttonListBranchesDatabase == null) {
        break missingId;
      }

      id = R.id.buttonListMenuItemsDatabase;
      MaterialButton buttonListMenuItemsDatabase = rootView.findViewById(id);
      if (buttonListMenuItemsDatabase == null) {
        break missingId;
      }

      id = R.id.buttonListOrdersDatabase;
      MaterialButton buttonListOrdersDatabase = rootView.findViewById(id);
      if (buttonListOrdersDatabase == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      MaterialButton buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonShowPreferences;
      MaterialButton buttonShowPreferences = rootView.findViewById(id);
      if (buttonShowPreferences == null) {
        break missingId;
      }

      id = R.id.helloWorldTextView;
      TextView helloWorldTextView = rootView.findViewById(id);
      if (helloWorldTextView == null) {
        break missingId;
      }

      id = R.id.layoutTestButtons;
      LinearLayout layoutTestButtons = rootView.findViewById(id);
      if (layoutTestButtons == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      EditText textViewOrderId = rootView.findViewById(id);
      if (textViewOrderId == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a SwipeRefreshLayout fails with
      // ClassCastException, even after all thirteen lookups succeed.
      return new ActivityMainBinding((SwipeRefreshLayout) rootView, buttonClearTestLog,
          buttonFetchBranches, buttonFetchMenuItems, buttonFetchOrderById, buttonFetchOrders,
          buttonListBranchesDatabase, buttonListMenuItemsDatabase, buttonListOrdersDatabase,
          buttonLogin, buttonShowPreferences, helloWorldTextView, layoutTestButtons,
          textViewOrderId);
    }
    // Reached only by a break. The message carries the full resource name of the missing view, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
