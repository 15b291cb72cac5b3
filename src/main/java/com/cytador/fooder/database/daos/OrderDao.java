/*
 * Room data-access class for orders. Its concrete insert methods store an order's branch, cart
 * items and user before the order row itself, each inside one transaction. Its abstract queries
 * return LiveData, which emits again when the queried tables change. Orders live in two tables,
 * orders and orders_tracked, and updateOrderStatus writes the new status to both. OrderRepository
 * calls the write methods from its background executor.
 */
package com.cytador.fooder.database.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.CartItem;
import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.api.models.OrderType;
import com.cytador.fooder.api.models.OrderUser;
import com.cytador.fooder.api.models.OrderWithStatusTrack;
import com.cytador.fooder.api.models.Status;
import com.cytador.fooder.database.models.OrderWithDetails;
import com.cytador.fooder.database.models.OrderWithStatusTrackDetails;
import com.cytador.fooder.database.views.OrderView;

import java.util.List;

@Dao
public abstract class OrderDao {

    /**
     * Inserts an order without status track, together with its branch, cart items and user.
     *
     * @param newOrder to be inserted
     */
    @Transaction
    public void insert(Order newOrder) {
        // The branch id is copied into the order before insertOrderOnly runs last, so the stored
        // order row points at the branch. A stored branch with the same id is replaced.
        if (newOrder.branch != null) {
            newOrder.setBranchId(newOrder.branch.id);
            insertBranch(newOrder.branch);
        }

        if (newOrder.cartItems != null) {
            for (CartItem cartItem : newOrder.cartItems) {
                // Stamping each cart item with the order id is what lets the id-to-orderId
                // relation in OrderWithDetails find them again. A cart item whose key already
                // exists fails under Room's default abort strategy and rolls back the whole
                // insert.
                cartItem.setOrderId(newOrder.id);
            }
            insertCartItems(newOrder.cartItems);
        }

        if (newOrder.user != null) {
            // The user insert ignores conflicts, so a user already stored with this id keeps its
            // old fields.
            newOrder.setOrderUserId(newOrder.user.id);
            insertOrderUser(newOrder.user);
        }

        insertOrderOnly(newOrder);
    }

    /**
     * @param newOrder to be inserted
     */
    @Transaction
    public void insertWithStatusTrack(OrderWithStatusTrack newOrder) {
        // Same steps as insert, except that the order row goes to the tracked table through
        // insertOrderWithStatusTrackOnly.
        if (newOrder.branch != null) {
            newOrder.setBranchId(newOrder.branch.id);
            insertBranch(newOrder.branch);
        }

        if (newOrder.cartItems != null) {
            for (CartItem cartItem : newOrder.cartItems) {
                cartItem.setOrderId(newOrder.id);
            }
            insertCartItems(newOrder.cartItems);
        }

        if (newOrder.user != null) {
            newOrder.setOrderUserId(newOrder.user.id);
            insertOrderUser(newOrder.user);
        }

        insertOrderWithStatusTrackOnly(newOrder);
    }

    /**
     * Each order goes through insert inside this outer transaction, so the batch commits together.
     * An empty list writes nothing.
     */
    @Transaction
    public void insertAll(List<Order> orders) {
        for (Order order : orders) {
            insert(order);
        }
    }

    /**
     * Both tables get the new status in one transaction. An id present in only one table updates
     * zero rows in the other, and the returned counts are discarded.
     */
    @Transaction
    public void updateOrderStatus(String orderId, Status status) {
        updateOrderStatusOnly(orderId, status);
        updateOrderWithStatusTrackStatusOnly(orderId, status);
    }

//----------------------------------------------------------------------------------------------------------------------------------

    @Transaction
    @Query("select * from orders where id = :orderId")
    public abstract LiveData<OrderWithDetails> getOrderById(String orderId);

    @Transaction
    @Query("select * from orders_tracked where id = :orderId")
    public abstract LiveData<OrderWithStatusTrackDetails> getOrderWithStatusTrackById(String orderId);

    @Transaction
    @Query("select * from order_view where status = :status order by placedTime desc")
    public abstract LiveData<List<OrderView>> getOrderByStatus(Status status);

    /**
     * Active means pending, accepted or delivering, listed newest first.
     */
    @Transaction
    @Query("select * from order_view where status in ('PENDING', 'ACCEPTED', 'DELIVERING') order by placedTime desc")
    public abstract LiveData<List<OrderView>> getActiveOrders();

    @Transaction
    @Query("select * from orders")
    public abstract LiveData<List<Order>> getAllOrders();

    /**
     * Returns only pending orders of the given type, oldest first, so the longest-waiting order
     * leads.
     */
    @Transaction
    @Query("select * from order_view where status = 'PENDING' and type = :orderType order by placedTime asc")
    public abstract LiveData<List<OrderView>> getOrderViewsByType(OrderType orderType);

    @Transaction
    @Query("SELECT * from orders where id LIKE '%' || :searchText || '%'"
            + " OR cellNumber LIKE '%' || :searchText || '%'"
            + " OR firstName LIKE '%' || :searchText || '%'"
            + " OR lastName LIKE '%' || :searchText || '%'")
    public abstract LiveData<List<OrderView>> findOrdersBySearch(String searchText);

    /**
     * Returns the number of pending orders as an object.
     */
    @Query("SELECT COUNT(*) FROM order_view where status = 'PENDING'")
    public abstract LiveData<Integer> getPendingOrdersCount();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertBranch(Branch branch);

    @Insert
    protected abstract void insertCartItem(CartItem cartItem);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract void insertOrderUser(OrderUser orderUser);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertOrderOnly(Order order);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertOrderWithStatusTrackOnly(OrderWithStatusTrack order);

    @Query("DELETE FROM orders")
    public abstract void deleteAll();

    @Query("UPDATE orders SET status = :status WHERE id LIKE :orderId")
    public abstract int updateOrderStatusOnly(String orderId, Status status);

    @Query("UPDATE orders_tracked SET status = :status WHERE id LIKE :orderId")
    public abstract int updateOrderWithStatusTrackStatusOnly(String orderId, Status status);

    /**
     * Makes one insertCartItem call per item. Callers skip it when the list is null.
     */
    protected void insertCartItems(List<CartItem> cartItems) {
        for (CartItem cartItem : cartItems) {
            insertCartItem(cartItem);
        }
    }
}
