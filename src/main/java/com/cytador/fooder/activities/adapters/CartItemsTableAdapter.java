/*
 * Renders each CartItem as one table row for a TableDataAdapter. getCellView picks a renderer by
 * column. Column 0 inflates a layout with the name, portion, image and add-ons, and columns 1 to 3
 * are plain text views for quantity, unit price and total. Tapping a column-0 cell opens a dialog
 * whose text comes from generateCartItemDetails. Rows are read through getRowData, so the items
 * passed to a constructor are what the table shows.
 */
package com.cytador.fooder.activities.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.squareup.picasso.Picasso;
import com.cytador.fooder.R;
import com.cytador.fooder.api.models.AddOn;
import com.cytador.fooder.api.models.CartItem;

import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.listeners.TableDataClickListener;
import de.codecrafters.tableview.model.TableColumnModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CartItemsTableAdapter extends TableDataAdapter<CartItem> {

    /**
     * Text size in scaled pixels (the default unit of setTextSize(float)) shared by the three text
     * columns; the item name in column 0 uses its own size of 25.
     */
    private static final int TEXT_SIZE = 14;

    public CartItemsTableAdapter(Context context, CartItem[] cartItems) {
        super(context, cartItems);
    }

    public CartItemsTableAdapter(Context context, List<CartItem> cartItems) {
        super(context, cartItems);
    }

    protected CartItemsTableAdapter(Context context, int layoutId, List<CartItem> cartItems) {
        super(context, layoutId, cartItems);
    }

    protected CartItemsTableAdapter(Context context, TableColumnModel columnModel, List<CartItem> data) {
        super(context, columnModel, data);
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        // The row's item is fetched once and shared by whichever renderer the column selects.
        final CartItem cartItem = getRowData(rowIndex);
        View renderedView = null;
        // Column order is fixed: 0 item, 1 quantity, 2 unit price, 3 total. Any other column index
        // leaves renderedView null, and null is returned.
        switch (columnIndex) {
            case 0:
                renderedView = renderItemView(cartItem);
                break;
            case 1:
                renderedView = renderQuantityView(cartItem);
                break;
            case 2:
                renderedView = renderPriceView(cartItem);
                break;
            case 3:
                renderedView = renderTotalView(cartItem);
                break;
        }
        return renderedView;
    }

    private View renderTotalView(CartItem cartItem) {
        // Each call builds a new view, and nothing is reused between rows or columns.
        AppCompatTextView totalTextView = new AppCompatTextView(getContext());
        // String.valueOf prints the value as stored, with no currency label or rounding added.
        totalTextView.setText(String.valueOf(cartItem.totalPrice));
        totalTextView.setTextColor(getContext().getColor(R.color.black));
        totalTextView.setTextSize(TEXT_SIZE);
        return totalTextView;
    }

    private View renderPriceView(CartItem cartItem) {
        AppCompatTextView singlePriceTextView = new AppCompatTextView(getContext());
        singlePriceTextView.setText(String.valueOf(cartItem.price));
        singlePriceTextView.setTextSize(TEXT_SIZE);
        singlePriceTextView.setTextColor(getContext().getColor(R.color.black));
        return singlePriceTextView;
    }

    private View renderQuantityView(CartItem cartItem) {
        AppCompatTextView quantityTextView = new AppCompatTextView(getContext());
        quantityTextView.setText(String.valueOf(cartItem.quantity));
        quantityTextView.setTextSize(TEXT_SIZE);
        // Only the quantity column is centred and drawn in the error color, which sets it apart
        // from the black price columns.
        quantityTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        quantityTextView.setTextColor(getContext().getColor(R.color.colorError));
        return quantityTextView;
    }

    private View renderItemView(CartItem cartItem) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so it is not attached here; getCellView hands it back to the
        // table.
        final View cellView = layoutInflater.inflate(R.layout.cart_order_item_view, null);
        // The lambda captures this row's cartItem, so each cell's dialog shows its own item; the
        // OK button only closes the dialog.
        cellView.setOnClickListener(view -> {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setTitle(cartItem.name).setMessage(generateCartItemDetails(cartItem)).setPositiveButton("OK", (dialogInterface, i) -> {

            }).create();
            alertDialog.show();
        });
        AppCompatTextView cartItemName = cellView.findViewById(R.id.cartItemName);
        cartItemName.setText(cartItem.name);
        cartItemName.setTextSize(25f);
        cartItemName.setTextColor(getContext().getColor(R.color.black));
        AppCompatTextView cartItemPortionName = cellView.findViewById(R.id.cartItemPortionName);
        // A null portion hides its line. Otherwise the line reads "name / price": portionName
        // Large and portionPrice 5 give "Large / 5".
        if (cartItem.portion == null) {
            cartItemPortionName.setVisibility(View.GONE);
        } else {
            cartItemPortionName.setText(String.format("%s / %s", cartItem.portion.portionName, String.valueOf(cartItem.portion.portionPrice)));
        }
        ListView listView = cellView.findViewById(R.id.cartItemAddonsListView);
        // The image is loaded only when the URL is non-empty; otherwise the image view keeps
        // whatever the layout gives it.
        if (cartItem.image != null && !TextUtils.isEmpty(cartItem.image) ) {
            AppCompatImageView cartItemImage = cellView.findViewById(R.id.cartItemImage);
            Picasso.get().load(cartItem.image).into(cartItemImage );
        }
        // Only a null add-on list hides the list view; an empty, non-null list still shows it,
        // with no rows.
        if (cartItem.addOns == null) {
            listView.setVisibility(View.GONE);
        } else {
            List<String> listItems = new ArrayList<>();
            for (AddOn addon : cartItem.addOns) {
                // Each add-on becomes one row: name Cheese and price 3 give "Cheese (SAR 3)".
                listItems.add(addon.name + " (SAR "+addon.price+")");
            }
            ArrayAdapter adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, listItems);
            listView.setAdapter(adapter);
        }
        return cellView;
    }

    /**
     * Builds the dialog text in a fixed order: description, quantity, add-ons, the optional
     * portion, then price and total, with sections split by blank lines. A null or an empty add-on
     * list appends the same single marker. A non-empty list appends the other marker, then one
     * indented line per add-on, e.g. "\n\t - Cheese/ SAR 3".
     */
    private String generateCartItemDetails(CartItem cartItem) {
        StringBuilder cartItemDetailsBuilder = new StringBuilder();
        cartItemDetailsBuilder.append(cartItem.shortDescription).append("\n\n");
        cartItemDetailsBuilder.append("Quantity: ").append(cartItem.quantity).append("\n\n");
        cartItemDetailsBuilder.append("Addons: ");
        if (cartItem.addOns == null) {
            cartItemDetailsBuilder.append("\u274c");
        } else {
            // Every add-on is logged at debug level through Timber before any add-on text is
            // appended.
            for (AddOn addOn: cartItem.addOns) Timber.d(addOn.toString());
            if (cartItem.addOns.size() > 0) {
                cartItemDetailsBuilder.append("\u2705");
                for (AddOn addOn: cartItem.addOns) {
                    cartItemDetailsBuilder.append("\n\t - ").append(addOn.name).append("/ SAR ").append(addOn.price);
                }
            } else cartItemDetailsBuilder.append("\u274c");
        }
        // The portion section, with its name and price, appears only when a portion is set.
        if (cartItem.portion != null) {
            cartItemDetailsBuilder.append("\n\nPortion: ").append(cartItem.portion.portionName).append("\n");
            cartItemDetailsBuilder.append("Portion Price - ").append("SAR ").append(cartItem.portion.portionPrice);
        }
        cartItemDetailsBuilder.append("\n\nPrice: ").append(cartItem.price);
        cartItemDetailsBuilder.append("\n\nTotal: ").append(cartItem.totalPrice);
        return cartItemDetailsBuilder.toString();
    }

    public static class CartItemClickListener implements TableDataClickListener<CartItem> {

        @Override
        public void onDataClicked(int rowIndex, CartItem clickedData) {

        }

    }

}
