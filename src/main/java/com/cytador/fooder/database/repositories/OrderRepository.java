/*
 * Wraps OrderDao from the shared FooderDatabase for callers. Every write, whether a single insert,
 * a bulk update, a status change or a clear, is queued on FooderDatabase.databaseWriteExecutor and
 * returns before the database changes. Reads return the DAO's LiveData, which emits again after
 * each queued write commits.
 */
package com.cytador.fooder.database.repositories;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.api.models.OrderWithStatusTrack;
import com.cytador.fooder.api.models.Status;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.database.daos.OrderDao;
import com.cytador.fooder.database.models.OrderWithDetails;
import com.cytador.fooder.database.models.OrderWithStatusTrackDetails;
import com.cytador.fooder.database.views.OrderView;

import java.util.List;

public class OrderRepository {

    private final OrderDao orderDao;

    public OrderRepository(Application application) {
        FooderDatabase db = FooderDatabase.getDatabase(application);
        orderDao = db.orderDao();
    }

    /**
     * The order object is handed to the executor, and OrderDao.insert later sets ids on it and on
     * its cart items. The caller should therefore leave the object unchanged until the write has
     * run.
     */
    public void insert(Order order) {
        FooderDatabase.databaseWriteExecutor.execute(() -> orderDao.insert(order));
    }

    public void insertWithStatusTrack(OrderWithStatusTrack orderWithStatusTrack) {
        FooderDatabase.databaseWriteExecutor.execute(() -> orderDao.insertWithStatusTrack(orderWithStatusTrack));
    }

    public LiveData<List<OrderView>> getOrderByStatus(Status status) {
        return orderDao.getOrderByStatus(status);
    }

    public LiveData<List<OrderView>> getActiveOrders() {
        return orderDao.getActiveOrders();
    }

    public LiveData<OrderWithDetails> getOrderById(String orderId) {
        return orderDao.getOrderById(orderId);
    }

    public LiveData<OrderWithStatusTrackDetails> getOrderWithStatusTrackById(String orderId) {
        return orderDao.getOrderWithStatusTrackById(orderId);
    }

    /**
     * Stores the API orders through OrderDao.insertAll in one transaction, replacing stored orders
     * that have the same id.
     */
    public void updateOrders(List<Order> apiOrders) {
        FooderDatabase.databaseWriteExecutor.execute(() -> orderDao.insertAll(apiOrders));
    }


    /**
     * Issues DELETE FROM orders only, so rows in orders_tracked stay.
     */
    public void clearDatabase() {
        FooderDatabase.databaseWriteExecutor.execute(orderDao::deleteAll);
    }


    /**
     * The status is written to both orders and orders_tracked later, on the executor. Until that
     * task runs, observers of either table still see the old status.
     */
    public void updateOrderStatus(String orderID, Status status) {
        FooderDatabase.databaseWriteExecutor.execute(() -> orderDao.updateOrderStatus(orderID, status));
    }



    public LiveData<Integer> getPendingOrdersCount() {
        return orderDao.getPendingOrdersCount();
    }
}
