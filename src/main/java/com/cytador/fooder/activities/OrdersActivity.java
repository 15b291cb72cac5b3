/*
 * The main screen for a logged-in user: it hosts bottom navigation across three destinations,
 * keeps the window in immersive full screen, shows the pending-order count as a badge and
 * schedules background order syncing and token renewal. A user who is not logged in is sent to the
 * login screen instead. It also listens on the event bus: order status changes are written to the
 * database off the main thread, new-order events show a tappable banner, and fetch-orders requests
 * call the API, store the result through the view model and then post a completion event. Event
 * bus registration happens only in the logged-in path of onCreate, and onDestroy unregisters.
 */
package com.cytador.fooder.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.badge.BadgeDrawable;
import com.tapadoo.alerter.Alerter;
import com.cytador.fooder.R;
import com.cytador.fooder.activities.events.APIActionType;
import com.cytador.fooder.activities.events.CallbackCompleteAPIActionEvent;
import com.cytador.fooder.activities.events.NewOrderReceivedEvent;
import com.cytador.fooder.activities.events.OrderStatusUpdated;
import com.cytador.fooder.activities.events.PerformAPIActionEvent;
import com.cytador.fooder.activities.viewmodels.OrderViewModel;
import com.cytador.fooder.api.APIProvider;
import com.cytador.fooder.api.FooderService;
import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.api.models.Orders;
import com.cytador.fooder.api.models.OwnerType;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.databinding.ActivityOrdersBinding;
import com.cytador.fooder.utils.UIUtils;
import com.cytador.fooder.utils.UserUtils;
import com.cytador.fooder.workers.AuthHeaderUpdateWorker;
import com.cytador.fooder.workers.OrdersSyncWorker;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class OrdersActivity extends AppCompatActivity {

    /**
     * Stays null when the user is not logged in, since inflation happens only in that branch.
     */
    ActivityOrdersBinding binding;
    private OrderViewModel orderViewModel;
    private FooderService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Login state comes from preferences; the rest of this method (layout, bus registration,
        // navigation, service, view model) is set up only when it is true.
        if (UserUtils.isUserLoggedIn()) {
            binding = ActivityOrdersBinding.inflate(getLayoutInflater());
            RelativeLayout root = binding.getRoot();
            UIUtils.setStickyFullScreen(root);
            setContentView(root);

            //Register the event bus
            EventBus.getDefault().register(this);

            // These three ids are the top-level destinations, so the action bar shows no Up arrow
            // on any of them.
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                    R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications)
                    .build();
            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            // setupActionBarWithNavController needs an action bar, and getSupportActionBar returns
            // null when the theme has none.
            if (getSupportActionBar() != null) {
                NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
            }
            NavigationUI.setupWithNavController(binding.navView, navController);

            //Handle system animations to improve UI
            UIUtils.setStickyFullScreen(root);
            UIUtils.hideKeyboard(this);
            getWindow()
                    .getDecorView()
                    .setOnSystemUiVisibilityChangeListener(visibility -> {
                        // Bit test on the visibility flags: a result of zero means the status bar
                        // is shown again, for example after the user swiped it in, and the
                        // keyboard is hidden at that moment.
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            //The system bars are VISIBLE hide the keyboard
                            UIUtils.hideKeyboard(OrdersActivity.this);
                        }
                    });

            //Initialise the retrofit service object
            service = APIProvider.getProvider(true).create(FooderService.class);

            //Initialise the order view model
            orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

            //Pending orders count live observing
            orderViewModel.getPendingOrdersCount().observe(this, pendingCount -> {
                // Runs on each change of the pending count and sets that number on the
                // notifications tab's badge, creating the badge on first use.
                BadgeDrawable badgeDrawable = binding.navView.getOrCreateBadge(R.id.navigation_notifications);
                badgeDrawable.setNumber(pendingCount);
            });
        } else {
            // finish comes first so this screen leaves the back stack; pressing back on the login
            // screen does not return here.
            finish();
            startActivity(new Intent(OrdersActivity.this, LoginActivity.class));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        //Initialise the work manager for syncing up orders
        scheduleOrderSyncWorker();
    }

    @Override
    protected void onDestroy() {
        //Avoid memory leaks
        binding = null;
        // Matches the register call in onCreate, so a destroyed activity no longer receives bus
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With the default thread mode this runs on the posting thread; the database update is passed
     * to AsyncTask's default serial executor, so the write never blocks the caller and writes run
     * one after another.
     */
    @Subscribe
    public void orderStatusUpdated(OrderStatusUpdated orderStatusUpdated) {
        AsyncTask.execute(() -> FooderDatabase.getDatabase(getApplication())
                .orderDao()
                .updateOrderStatus(orderStatusUpdated.orderId, orderStatusUpdated.orderStatus));

    }

    /**
     * MAIN thread mode is needed because the banner creates views; the bus moves delivery onto the
     * main thread if the event was posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newOrderReceivedEvent(NewOrderReceivedEvent newOrderReceivedEvent) {
        Alerter.create(this)
                .setTitle("New Order Received  \uD83D\uDC49 " + newOrderReceivedEvent.orderReadableId)
                .setText("Tap here to view order details")
                .setOnClickListener(v -> {
                    // Tapping the banner opens the order screen with the order id under
                    // ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID. CLEAR_TOP closes any activities
                    // above an existing order screen in the task; the banner stays 10000 ms, that
                    // is 10 seconds, unless dismissed.
                    Intent intent = new Intent(getApplicationContext(), ViewOrderActivity.class);
                    intent.putExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID, newOrderReceivedEvent.orderId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                })
                .setDismissable(true)
                .setDuration(10000)
                .setBackgroundColorRes(R.color.colorError)
                .show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can clear the immersive flags while the window lacks focus, for example
        // behind a dialog, so they are reapplied whenever focus returns.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        // Plain IMMERSIVE mode keeps the bars hidden until the user swipes from an edge; that
        // swipe clears the flags and triggers the visibility listener set in onCreate, and the
        // next focus gain hides them again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * Handles API requests posted on the bus; only FETCH_ORDERS is acted on. The service and view
     * model are created here if still null, so the handler does not depend on the order in which
     * onCreate filled them.
     */
    @Subscribe
    public void performAPIAction(PerformAPIActionEvent performAPIActionEvent) {

        if (service == null) {
            service = APIProvider.getProvider(true)
                    .create(FooderService.class);
        }

        //Fetching orders by an action
        if (performAPIActionEvent.apiActionType == APIActionType.FETCH_ORDERS) {
            Timber.d("Fetching Orders via API..");
            if (orderViewModel == null) {
                orderViewModel = new ViewModelProvider(OrdersActivity.this)
                        .get(OrderViewModel.class);
            }
            // Unlike the debug screen, the header is read from preferences on every fetch, so a
            // token renewed by the background worker is used at once.
            service.getOrdersForManager(UserUtils.getAuthHeader(),
                    UserUtils.getCurrentRestaurantId(),
                    OwnerType.MANAGER.toString(),
                    UserUtils.getCurrentBranchId())
                    .enqueue(new Callback<Orders>() {
                        @Override
                        public void onResponse(Call<Orders> call, Response<Orders> response) {
                            Timber.d("API:getOrders for success");
                            // An error status, such as a refused token, is a failed fetch, not an
                            // empty branch.
                            if (!response.isSuccessful()) {
                                Timber.d("API:getOrders failed. %s", response.code());
                                Toast.makeText(OrdersActivity.this,
                                        "Fetching orders failed. Please try again after sometime..",
                                        Toast.LENGTH_SHORT).show();
                            } else if (response.body() != null && response.body().orders != null) {
                                // A successful reply reporting zero records shows the "Oops"
                                // banner but does not stop: the empty list is still passed to the
                                // view model and the synced banner follows.
                                if (response.body().totalRecords == 0) {
                                    Timber.d("No orders are available for this branch");
                                    Alerter.create(OrdersActivity.this)
                                            .setTitle("Oops!")
                                            .setText("No orders are available for this branch.")
                                            .setBackgroundColorRes(R.color.colorError)
                                            .show();
                                }
                                Timber.d(response.body().message);
                                Timber.d("Listing the orders..");
                                for (Order order : response.body().orders) {
                                    Timber.d(order.toString());
                                }

                                Timber.d("Now saving the orders to database..");

                                orderViewModel.updateOrders(response.body().orders);
                                Timber.d("Saving to the orders database successful");
                                // The synced banner appears only if the icon resource loads; a
                                // null drawable skips the banner while the orders are still saved.
                                Drawable icon = ContextCompat.getDrawable(getApplicationContext(),
                                        R.drawable.ic_synced_success_alert);
                                if (icon != null) {
                                    Alerter.create(OrdersActivity.this)
                                            .setTitle("Orders Synced")
                                            .setText("All orders have been refreshed and synced successfully to your device.")
                                            .setIcon(icon)
                                            .setLayoutGravity(Gravity.CENTER)
                                            .setIconColorFilter(Color.WHITE)
                                            .setBackgroundColorRes(R.color.colorSecondary)
                                            .show();
                                }

                            } else {
                                Timber.d("No orders are available for this branch");
                                Alerter.create(OrdersActivity.this)
                                        .setTitle("Oops!")
                                        .setText("No orders are available for this branch.")
                                        .setBackgroundColorRes(R.color.colorError)
                                        .show();
                            }
                            // Posted after every reply path (error status, empty or successful),
                            // so whoever requested the fetch always learns it ended.
                            EventBus.getDefault()
                                    .post(new CallbackCompleteAPIActionEvent(APIActionType.FETCH_ORDERS));
                        }

                        @Override
                        public void onFailure(Call<Orders> call, Throwable t) {

                            Timber.d("API:getOrders failed. %s", t.getMessage());

                            Toast.makeText(OrdersActivity.this,
                                    "Fetching orders failed. Please try again after sometime..",
                                    Toast.LENGTH_SHORT).show();

                            // The failure path posts the same completion event, so each fetch ends
                            // with exactly one completion event.
                            EventBus.getDefault()
                                    .post(new CallbackCompleteAPIActionEvent(APIActionType.FETCH_ORDERS));
                        }
                    });
        }
    }

    /**
     * Schedules two unique periodic jobs that need a network connection: order syncing every 15
     * minutes, the shortest period WorkManager allows, and header renewal every 12 hours.
     */
    private void scheduleOrderSyncWorker() {
        Timber.d("Automatic order syncing job initialising..");

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // LINEAR backoff with MIN_BACKOFF_MILLIS (10 seconds) makes a retried run wait 10 s, then
        // 20 s, then 30 s, growing by one step per attempt.
        PeriodicWorkRequest ordersSyncWorkRequest =
                new PeriodicWorkRequest.Builder(OrdersSyncWorker.class, 15, TimeUnit.MINUTES)
                        .addTag(OrdersSyncWorker.TAG)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR,
                                PeriodicWorkRequest.MIN_BACKOFF_MILLIS,
                                TimeUnit.MILLISECONDS)
                        .build();

        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        Timber.d("Automatic order syncing job enqueued.");
        // With KEEP, a request whose unique name is already scheduled is dropped, so calling this
        // on every onStart keeps the original schedule rather than restarting the 15-minute timer.
        workManager.enqueueUniquePeriodicWork(OrdersSyncWorker.WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, ordersSyncWorkRequest);

        // The stored credentials sign in again every 12 hours, the app's authentication window
        // (UserUtils.is12HourAuthenticationExpired), under its own unique name and the same rules.
        PeriodicWorkRequest authHeaderUpdateWorkRequest =
                new PeriodicWorkRequest.Builder(AuthHeaderUpdateWorker.class, 12, TimeUnit.HOURS)
                        .addTag(AuthHeaderUpdateWorker.TAG)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR,
                                PeriodicWorkRequest.MIN_BACKOFF_MILLIS,
                                TimeUnit.MILLISECONDS)
                        .build();
        workManager.enqueueUniquePeriodicWork(AuthHeaderUpdateWorker.WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, authHeaderUpdateWorkRequest);
    }
}
