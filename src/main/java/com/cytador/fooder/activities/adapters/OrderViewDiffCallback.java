/*
 * Tells DiffUtil how two snapshots of order rows differ, so that the order list rebinds only the
 * rows that changed. Rows are paired by _id, then compared field by field to decide whether the
 * paired row needs a rebind. The two lists are held by reference and read by position, so they
 * must not change while the diff runs.
 */
package com.cytador.fooder.activities.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.cytador.fooder.database.views.OrderView;

import java.util.List;
import java.util.Objects;

/**
 * Rows are the same order when their _id matches. Their contents match when every shown field is
 * equal, since OrderView.equals looks at _id alone.
 */
public class OrderViewDiffCallback extends DiffUtil.Callback {

    /**
     * The snapshot currently shown; the other list is the one being moved to.
     */
    private final List<OrderView> oldOrderViews;
    private final List<OrderView> newOrderViews;

    public OrderViewDiffCallback(List<OrderView> oldOrderViews, List<OrderView> newOrderViews) {
        this.oldOrderViews = oldOrderViews;
        this.newOrderViews = newOrderViews;
    }

    @Override
    public int getOldListSize() {
        return oldOrderViews.size();
    }

    @Override
    public int getNewListSize() {
        return newOrderViews.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // _id is the primary key of orders, so an order whose status changes stays the same item
        // and is rebound in place rather than removed and inserted again.
        return Objects.equals(oldOrderViews.get(oldItemPosition)._id, newOrderViews.get(newItemPosition)._id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        OrderView oldOrderView = oldOrderViews.get(oldItemPosition);
        OrderView newOrderView = newOrderViews.get(newItemPosition);
        // status, orderType and totalPrice are compared with ==, while the other fields go through
        // Objects.equals, which treats two nulls as equal. A change in the user's name or phone
        // number from order_users also counts as a content change.
        return Objects.equals(oldOrderView.sessionId, newOrderView.sessionId)
                && Objects.equals(oldOrderView.orderId, newOrderView.orderId)
                && Objects.equals(oldOrderView.address, newOrderView.address)
                && oldOrderView.status == newOrderView.status
                && Objects.equals(oldOrderView.orderDate, newOrderView.orderDate)
                && oldOrderView.orderType == newOrderView.orderType
                && oldOrderView.totalPrice == newOrderView.totalPrice
                && Objects.equals(oldOrderView.specialInstruction, newOrderView.specialInstruction)
                && Objects.equals(oldOrderView.userName, newOrderView.userName)
                && Objects.equals(oldOrderView.phoneNumber, newOrderView.phoneNumber);
    }
}
