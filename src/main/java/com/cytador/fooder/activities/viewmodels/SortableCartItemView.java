/*
 * A sortable table widget of CartItem rows whose three constructors only forward to
 * SortableTableView, so it can be created from code or inflated from layout XML with attributes
 * and a style.
 */
package com.cytador.fooder.activities.viewmodels;

import android.content.Context;
import android.util.AttributeSet;

import com.cytador.fooder.api.models.CartItem;

import de.codecrafters.tableview.SortableTableView;

public class SortableCartItemView extends SortableTableView<CartItem> {
    public SortableCartItemView(Context context) {
        super(context);
    }
    public SortableCartItemView(Context context, AttributeSet attributes) { super(context, attributes); }
    public SortableCartItemView(Context context, AttributeSet attributes, int styleAttributes) { super(context, attributes, styleAttributes);}
}
