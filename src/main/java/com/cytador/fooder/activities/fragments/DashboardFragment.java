/*
 * Shows active orders in a list, with a shimmer skeleton over the list until data arrives.
 * onCreateView builds the binding and adapter, then subscribeUI observes the view model's active
 * orders and wires swipe-to-refresh. A refresh with network available shows the skeleton and posts
 * a FETCH_ORDERS request on the EventBus. The list comes back either when active orders are
 * observed again or when callbackAPIActionEvent receives a matching completion event.
 */
package com.cytador.fooder.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;
import com.cytador.fooder.R;
import com.cytador.fooder.activities.adapters.OrderViewAdapter;
import com.cytador.fooder.activities.events.APIActionType;
import com.cytador.fooder.activities.events.CallbackCompleteAPIActionEvent;
import com.cytador.fooder.activities.events.PerformAPIActionEvent;
import com.cytador.fooder.activities.viewmodels.OrderViewModel;
import com.cytador.fooder.database.views.OrderView;
import com.cytador.fooder.databinding.FragmentDashboardBinding;
import com.cytador.fooder.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@SuppressWarnings("unused")
public class DashboardFragment extends Fragment {

    private FragmentDashboardBinding binding;
    private OrderViewModel orderViewModel;
    /**
     * Only handed to the adapter as its first, empty list; the observer lambda's parameter shadows
     * this field, so new data goes to the adapter and never here.
     */
    private List<OrderView> orderViews = new ArrayList<>();

    private Skeleton skeleton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        // Registration is needed so callbackAPIActionEvent receives completion events. It is
        // undone in onDestroyView, so each new view registers again.
        EventBus.getDefault().register(this);

        final OrderViewAdapter adapter = new OrderViewAdapter(orderViews);
        binding.recyclerViewOrders.setAdapter(adapter);
        subscribeUI(adapter);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void subscribeUI(final OrderViewAdapter adapter) {
        // Overlays the RecyclerView with placeholder rows built from the order item layout and
        // shows them until the first emission.
        skeleton = SkeletonLayoutUtils.applySkeleton(binding.recyclerViewOrders, R.layout.list_item_order);
        skeleton.setShimmerDurationInMillis(400L);
        skeleton.showSkeleton();
        // Each emission, the first one included, replaces the adapter items, hides the skeleton
        // and stops the refresh spinner.
        orderViewModel.getActiveOrders().observe(getViewLifecycleOwner(), orderViews -> {
            adapter.updateItems(orderViews);
            Timber.d("Active orders observed");
            skeleton.showOriginal();
            binding.swipeRefreshOrders.setRefreshing(false);
        });

        binding.swipeRefreshOrders.setOnRefreshListener(() -> {
            // getContext is null once the fragment is detached, and then the gesture does nothing.
            if (getContext() != null) {
                if (AppUtils.isNetworkAvailable(getContext())) {
                    skeleton.showSkeleton();
                    EventBus.getDefault().post(new PerformAPIActionEvent(APIActionType.FETCH_ORDERS));
                } else {
                    // Nothing is posted without network, so no completion event will stop the
                    // spinner; it is stopped here instead.
                    binding.swipeRefreshOrders.setRefreshing(false);
                    AppUtils.showNetworkNotAvailableMsg(getContext());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // callbackAPIActionEvent uses binding, and unregistering right after keeps it from running
        // once the view is gone.
        binding = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callbackAPIActionEvent(CallbackCompleteAPIActionEvent event) {
        // Runs on the main thread because it touches views; completions of other action types are
        // ignored.
        if (event.apiActionType == APIActionType.FETCH_ORDERS) {
            skeleton.showOriginal();
            binding.swipeRefreshOrders.setRefreshing(false);
        }
    }
}
