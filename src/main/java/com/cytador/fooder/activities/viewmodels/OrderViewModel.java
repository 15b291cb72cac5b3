/*
 * Gives the UI order data from one OrderRepository built from the application. Three order lists,
 * active, pending and completed, are fetched once in the constructor and returned by their
 * getters, so repeated calls share the same LiveData. Lookups by id, by any status, and the
 * pending count ask the repository again on each call. Inserts, updates, status changes and
 * clearing go to the repository with no extra logic here.
 */
package com.cytador.fooder.activities.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.api.models.OrderWithStatusTrack;
import com.cytador.fooder.api.models.Status;
import com.cytador.fooder.database.models.OrderWithDetails;
import com.cytador.fooder.database.models.OrderWithStatusTrackDetails;
import com.cytador.fooder.database.repositories.OrderRepository;
import com.cytador.fooder.database.views.OrderView;

import java.util.List;

public class OrderViewModel extends AndroidViewModel {
    private final OrderRepository repository;

    /**
     * Cached for the life of the ViewModel; the pending and completed lists come from the same
     * status query that getOrderByStatus exposes, fixed to Status.pending and Status.completed.
     */
    private final LiveData<List<OrderView>>  activeOrders;
    private final LiveData<List<OrderView>>  pendingOrders;
    private final LiveData<List<OrderView>>  completedOrders;

    public OrderViewModel(@NonNull Application application) {
        super(application);
        repository = new OrderRepository(application);
        activeOrders = repository.getActiveOrders();
        pendingOrders = repository.getOrderByStatus(Status.pending);
        completedOrders = repository.getOrderByStatus(Status.completed);
    }

    public void insert(Order order) {
        repository.insert(order);
    }
    public void insertWithStatusTrack(OrderWithStatusTrack orderWithStatusTrack) { repository.insertWithStatusTrack(orderWithStatusTrack); }

    public LiveData<List<OrderView>> getActiveOrders() { return activeOrders; }

    public LiveData<List<OrderView>> getPendingOrders() { return  pendingOrders; }

    public LiveData<List<OrderView>> getCompletedOrders() { return  completedOrders; }

    public LiveData<OrderWithDetails> getOrderById(String orderId) { return repository.getOrderById(orderId);}

    public LiveData<OrderWithStatusTrackDetails> getOrderWithStatusTrackById(String id) { return repository.getOrderWithStatusTrackById(id); }
    /**
     * Not cached: passing Status.pending here yields a LiveData separate from the one
     * getPendingOrders holds.
     */
    public LiveData<List<OrderView>> getOrderByStatus(Status status) { return repository.getOrderByStatus(status);}

    public void updateOrders(List<Order> orders){ repository.updateOrders(orders);}

    public void updateOrderStatus(String orderId, Status status){ repository.updateOrderStatus(orderId, status);}

    public void clearDatabase() { repository.clearDatabase();}

    /**
     * Asks the repository on each call, so every caller gets the repository's count LiveData
     * rather than a shared field.
     */
    public LiveData<Integer> getPendingOrdersCount() {return  repository.getPendingOrdersCount();}
}
