/*
 * Shows completed orders and filters them locally as the user types in the search field.
 * onCreateView builds the adapter and an observer, and subscribeUI attaches that observer to the
 * view model's completed orders and adds a text watcher. The observer keeps the latest list in
 * orderViews, which the search reads; an empty query restores that list, any other text shows a
 * filtered copy. No EventBus or refresh is involved here.
 */
package com.cytador.fooder.activities.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;
import com.cytador.fooder.R;
import com.cytador.fooder.activities.adapters.OrderViewAdapter;
import com.cytador.fooder.activities.viewmodels.OrderViewModel;
import com.cytador.fooder.database.views.OrderView;
import com.cytador.fooder.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("unused")
public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private Observer<List<OrderView>> completedOrdersObserver;
    private OrderViewModel orderViewModel;
    /**
     * Latest completed orders from the observer, read by searchFilter and restored when the query
     * is cleared; a search before the first emission finds nothing because it starts empty.
     */
    private List<OrderView> orderViews = new ArrayList<>();
    OrderViewAdapter adapter;

    private Skeleton skeleton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        // Starts empty; rows arrive only from the observer or from the search filter.
        adapter = new OrderViewAdapter(new ArrayList<>());
        binding.recyclerViewOrders.setAdapter(adapter);
        // Created before subscribeUI, so the null check there passes and the observer gets
        // attached.
        completedOrdersObserver = orderViews -> {
            this.orderViews = orderViews;
            adapter.updateItems(orderViews);
            if (orderViews != null) {
                Timber.d("Orders present %s", orderViews.size());
            } else {
                Timber.d("Orders are not present");
            }
            // Any emission, even an empty list, replaces the skeleton with the list.
            skeleton.showOriginal();
        };
        subscribeUI();
        return binding.getRoot();
    }

    private void subscribeUI() {
        skeleton = SkeletonLayoutUtils.applySkeleton(binding.recyclerViewOrders, R.layout.list_item_order);
        skeleton.setShimmerDurationInMillis(400L);
        skeleton.showSkeleton();
        if (completedOrdersObserver != null) {
            // Tied to the view lifecycle owner, so the observer detaches with the view and
            // attaches again to each new view.
            orderViewModel.getCompletedOrders().observe(getViewLifecycleOwner(), completedOrdersObserver);
        }
        // Without an inner EditText no search listener is attached.
        if (binding.searchOrderTextField.getEditText() != null) {
            binding.searchOrderTextField.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Timber.d("Searching for order by: %s", s.toString());
                    // An empty query shows the full stored list again; for example typing 12 and
                    // then deleting both characters brings back every order.
                    if (TextUtils.isEmpty(s.toString())) {
                        adapter.updateItems(orderViews);
                    } else {
                        searchFilter(s.toString());
                    }
                }
            });
        }
    }

    /**
     * Keeps orders whose orderId, phoneNumber or userName contains the query as a case-sensitive
     * substring, tested in that order so each order is added at most once. An order with a null
     * orderId or phoneNumber is skipped even if its userName matches; a null userName only rules
     * out the third test. Example: query 55 keeps an order with phoneNumber 0155 but drops one
     * whose orderId is null.
     */
    private void searchFilter(String query) {
        List<OrderView> filteredList = new ArrayList<>();
        Timber.d("Iterating the current orders to search for number of orders: %s", String.valueOf(orderViews.size()));
        for (OrderView item: orderViews) {
            if (item.orderId != null && item.phoneNumber != null) {
                if (item.orderId.contains(query)) {
                    Timber.d("orderId matched to: %s", item.orderId);
                    filteredList.add(item);
                } else if (item.phoneNumber.contains(query)) {
                    Timber.d("phoneNumber matched to: %s", item.phoneNumber);
                    filteredList.add(item);
                } else if (item.userName != null) {
                    if (item.userName.contains(query)) {
                        Timber.d("userName matched to: %s", item.userName);
                        filteredList.add(item);
                    }
                } else {
                    Timber.d("userName is NULL");
                }
            } else {
                Timber.d("OrderId or PhoneNumber is NULL");
            }
        }
        Timber.d("Updating searched items.");
        // Only the adapter gets the filtered list; orderViews keeps the full list for the next
        // query.
        adapter.updateItems(filteredList);
    }

    @Override
    public void onDestroyView() {
        // The observer needs no removal here, since it stops with the view lifecycle.
        binding = null;
        super.onDestroyView();
    }
}
