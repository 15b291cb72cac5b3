/*
 * Lists OrderView rows in a RecyclerView using the list_item_order binding, and gives each row
 * four click listeners, one per ClickType. Viewing opens ViewOrderActivity for the order. Changing
 * status passes the order's identifiers to UIUtils.showOrderUpdateDialog. Printing a KOT asks for
 * confirmation, then opens ViewOrderActivity with a print request. The special-instruction action
 * shows the instruction text in a dialog. updateItems replaces the held list's contents in place
 * and dispatches a DiffUtil result.
 */
package com.cytador.fooder.activities.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytador.fooder.R;
import com.cytador.fooder.activities.ViewOrderActivity;
import com.cytador.fooder.database.views.OrderView;
import com.cytador.fooder.databinding.ListItemOrderBinding;
import com.cytador.fooder.utils.UIUtils;

import java.util.List;

public class OrderViewAdapter extends RecyclerView.Adapter<OrderViewAdapter.OrderViewViewHolder> {

    private List<OrderView> orderViewList;
    /**
     * Cached from the first parent's context and reused for later rows.
     */
    private LayoutInflater layoutInflater;

    public OrderViewAdapter(List<OrderView> orderViewList) {
        this.orderViewList = orderViewList;
    }

    @Override
    public OrderViewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListItemOrderBinding listItemOrderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_order, viewGroup, false);
        return new OrderViewViewHolder(listItemOrderBinding);
    }

    @Override
    public void onBindViewHolder(OrderViewViewHolder orderViewViewHolder, int i) {
        OrderView orderView = orderViewList.get(i);
        // All four listeners are built fresh on each bind, and each captures the same orderView.
        orderViewViewHolder.bind(orderView, createListener(orderView, ClickType.VIEW), createListener(orderView, ClickType.CHANGE_STATUS), createListener(orderView, ClickType.PRINT_KOT), createListener(orderView, ClickType.SPECIAL_INSTRUCTION));
    }

    private View.OnClickListener createListener(OrderView orderView, ClickType clickType) {
        // clickType is fixed for each listener when it is created, so one lambda body serves all
        // four actions.
        return view -> {
            if (clickType == ClickType.VIEW) {
                Intent intent = new Intent(view.getContext(), ViewOrderActivity.class);
                // The KEY_NOTIFICATION_ORDER_ID extra carries _id, not the displayed orderId.
                intent.putExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID, orderView._id);
                // With FLAG_ACTIVITY_CLEAR_TOP, if ViewOrderActivity is already in the task, the
                // activities above it are finished instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                view.getContext().startActivity(intent);
            } else if (clickType == ClickType.CHANGE_STATUS) {
                // The dialog gets both the internal _id and the displayed orderId, plus
                // phoneNumber and sessionId.
                UIUtils.showOrderUpdateDialog(view.getContext(), orderView._id, orderView.phoneNumber, orderView.sessionId, orderView.orderId);
            } else if (clickType == ClickType.PRINT_KOT) {
                // Nothing is printed here. Yes only opens ViewOrderActivity with
                // KEY_REQUEST_TO_PRINT_KOT set to true alongside the same _id extra, and No
                // dismisses the dialog.
                AlertDialog alertDialog = new AlertDialog.Builder(view.getContext()).setTitle("KOT 🖨").setMessage("Are you sure you wish to print a KOT for Order ID: " + orderView.orderId + " ?").setPositiveButton("Yes", (dialogInterface, i) -> {
                    Intent intent = new Intent(view.getContext(), ViewOrderActivity.class);
                    intent.putExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID, orderView._id);
                    intent.putExtra(ViewOrderActivity.KEY_REQUEST_TO_PRINT_KOT, true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    view.getContext().startActivity(intent);
                }).setNegativeButton("No", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).create();
                alertDialog.show();
            } else if (clickType == ClickType.SPECIAL_INSTRUCTION) {
                // A null or empty instruction makes this click do nothing.
                if (orderView.specialInstruction != null && !TextUtils.isEmpty(orderView.specialInstruction)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(view.getContext()).setTitle("Special Instruction 🙏").setMessage(orderView.specialInstruction).setPositiveButton("OK", ((dialogInterface, i) -> {
                        // DO NOTHING
                    })).create();
                    alertDialog.show();
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return orderViewList.size();
    }

    public void updateItems(List<OrderView> orderViewList) {
        // The diff must see the old contents, so it runs before clear. The held list is changed in
        // place, so the list passed to the constructor changes too.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new OrderViewDiffCallback(this.orderViewList, orderViewList));
        this.orderViewList.clear();
        this.orderViewList.addAll(orderViewList);
        result.dispatchUpdatesTo(this);
    }

    /**
     * Selects which branch of createListener's lambda runs for a click.
     */
    public enum ClickType {
        VIEW,
        CHANGE_STATUS,
        PRINT_KOT,
        SPECIAL_INSTRUCTION
    }

    public static class OrderViewViewHolder extends RecyclerView.ViewHolder {

        ListItemOrderBinding binding;

        OrderViewViewHolder(ListItemOrderBinding listItemOrderBinding) {
            super(listItemOrderBinding.getRoot());
            binding = listItemOrderBinding;
        }

        /**
         * All listeners are set before the order, so every binding variable is in place when
         * executePendingBindings applies them at once.
         */
        void bind(OrderView orderView, View.OnClickListener clickListener, View.OnClickListener statusChangeListener, View.OnClickListener printKotListener, View.OnClickListener specialInstructionListener) {
            binding.setClickListener(clickListener);
            binding.setStatusChangeListener(statusChangeListener);
            binding.setPrintKotListener(printKotListener);
            binding.setSpecialInstructionListener(specialInstructionListener);
            binding.setOrder(orderView);
            binding.executePendingBindings();
        }

    }

}
