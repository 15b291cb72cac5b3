/*
 * Gives typed access to the name and price text views of an add-on row whose root is a
 * LinearLayout. Both inflate overloads inflate the row layout unattached, add it to the parent
 * themselves when asked, and then hand the row to bind. bind is the only path that builds an
 * instance: it finds each text view by id in turn and, if one is absent, throws with that id's
 * resource name.
 */
package com.cytador.fooder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cytador.fooder.R;

public final class ListItemAddonsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cartItemAddonName;

  @NonNull
  public final AppCompatTextView cartItemAddonPrice;

  private ListItemAddonsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cartItemAddonName, @NonNull AppCompatTextView cartItemAddonPrice) {
    this.rootView = rootView;
    this.cartItemAddonName = cartItemAddonName;
    this.cartItemAddonPrice = cartItemAddonPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params, and it returns the row
    // itself rather than the parent, so bind always receives the row root.
    View root = inflater.inflate(R.layout.list_item_addons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddonsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cartItemAddonName;
      AppCompatTextView cartItemAddonName = rootView.findViewById(id);
      if (cartItemAddonName == null) {
        break missingId;
      }

      id = R.id.cartItemAddonPrice;
      AppCompatTextView cartItemAddonPrice = rootView.findViewById(id);
      if (cartItemAddonPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other view type
      // throws ClassCastException even when both ids are found.
      return new ListItemAddonsViewBinding((LinearLayout) rootView, cartItemAddonName,
          cartItemAddonPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
