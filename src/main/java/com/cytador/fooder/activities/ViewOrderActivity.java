/*
 * Shows one order, chosen by the id in the launching intent, with its cart items, status history
 * and customer contact, and lets staff change the status or print a KOT. Each onStart with an id
 * runs setBindings, which observes the order through OrderViewModel and then calls refreshData.
 * refreshData fetches the order from FooderService and stores it through the same view model, and
 * the observer then redraws the screen. The observer keeps the latest order in
 * orderWithStatusTrackDetails, which the KOT text and the status dialog read. EventBus events
 * write status changes to the database and announce new orders from any screen state.
 */
package com.cytador.fooder.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tapadoo.alerter.Alerter;
import com.cytador.fooder.R;
import com.cytador.fooder.activities.adapters.CartItemsTableAdapter;
import com.cytador.fooder.activities.events.NewOrderReceivedEvent;
import com.cytador.fooder.activities.events.OrderStatusUpdated;
import com.cytador.fooder.activities.viewmodels.OrderViewModel;
import com.cytador.fooder.activities.viewmodels.SortableCartItemView;
import com.cytador.fooder.api.APIProvider;
import com.cytador.fooder.api.FooderService;
import com.cytador.fooder.api.models.AddOn;
import com.cytador.fooder.api.models.CartItem;
import com.cytador.fooder.api.models.OrderById;
import com.cytador.fooder.api.models.OrderWithStatusTrack;
import com.cytador.fooder.api.models.StatusTrack;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.database.models.OrderWithStatusTrackDetails;
import com.cytador.fooder.databinding.ActivityViewOrderBinding;
import com.cytador.fooder.services.PrintKOTService;
import com.cytador.fooder.utils.AppUtils;
import com.cytador.fooder.utils.UIUtils;
import com.cytador.fooder.utils.UserUtils;

import de.codecrafters.tableview.model.TableColumnWeightModel;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;
import de.codecrafters.tableview.toolkit.SortStateViewProviders;

import ernestoyaquello.com.verticalstepperform.Step;
import ernestoyaquello.com.verticalstepperform.listener.StepperFormListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Registered with EventBus from onCreate until onDestroy, so it receives events even while
 * stopped.
 */
public class ViewOrderActivity extends AppCompatActivity {


    /**
     * Intent extra holding the order id; onCreate reads it through getIntent().getExtras().
     */
    public static final String KEY_NOTIFICATION_ORDER_ID = "NOTIFICATION_ORDER_ID";
    /**
     * Boolean extra; when true, a KOT is printed once, right after the first order data arrives.
     */
    public static final String KEY_REQUEST_TO_PRINT_KOT = "KEY_REQUEST_TO_PRINT_KOT";
    ActivityViewOrderBinding binding;
    private OrderViewModel orderViewModel;
    /**
     * Null until the observer delivers a non-null order, then replaced on every later emission.
     */
    private OrderWithStatusTrackDetails orderWithStatusTrackDetails;
    FooderService service;
    /**
     * Cleared before printing so that a later emission does not print a second KOT.
     */
    private boolean externalRequestToPrintKot = false;

    /**
     * Four headers, matching the four column weights set in setUpCartItems.
     */
    private static final String[] TABLE_HEADERS = {"Items", "Qty.", "SAR", "Total"};

    /**
     * Stays empty when the intent has no id, and onStart then loads nothing.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_order);
        // The binding's root becomes the content view, so all views are reached through binding.
        binding = ActivityViewOrderBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        UIUtils.setStickyFullScreen(view);
        setContentView(view);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        binding.buttonViewOrderCloseActivity.setOnClickListener(v -> finish());


        Bundle bundle = getIntent().getExtras();

        String tempOrderId = bundle.getString(KEY_NOTIFICATION_ORDER_ID);
        // A missing extra reads as false, so nothing prints automatically.
        externalRequestToPrintKot = bundle.getBoolean(KEY_REQUEST_TO_PRINT_KOT,false);
        if (tempOrderId != null) {
            this.orderId = tempOrderId;
        } else {
            // orderId keeps its empty value here, so onStart skips setBindings and the buttons are
            // never enabled by data.
            Alerter.create(ViewOrderActivity.this)
                    .setTitle("Not Available")
                    .setText("This order is non-existent.")
                    .setBackgroundColorRes(R.color.colorError)
                    .show();

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An empty orderId means the intent carried no order id. In that case nothing is loaded
        // and the buttons keep their layout state.
        if (!orderId.equals("")) {
            setBindings();
        }
    }

    /**
     * Becomes true after the observer's one-time setup: the instruction badge, the status steps
     * and any pending automatic print. It stays true for the life of the activity, so later
     * emissions only rebind the order and the cart items.
     */
    private boolean isGenericUISet =  false;
    /**
     * Runs on every onStart that has an id, so the listeners are set again and refreshData fetches
     * fresh data each time the activity comes back to the foreground.
     */
    private void setBindings() {

        binding.linearProgressIndicator.setVisibility(View.VISIBLE);

        service = APIProvider.getProvider(true).create(FooderService.class);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        // The callback runs on the main thread for each value the LiveData emits. This includes
        // data already stored before the network answers and the data refreshData inserts.
        orderViewModel.getOrderWithStatusTrackById(orderId).observe(this, orderWithStatusTrackDetails -> {

            if (orderWithStatusTrackDetails != null) {
                this.orderWithStatusTrackDetails = orderWithStatusTrackDetails;

                // These steps run only on the first non-null emission, so the badge and the status
                // steps are not added twice.
                if (!isGenericUISet){
                    // The tap listener and the badge are attached only when there is non-empty
                    // instruction text.
                    if(
                            orderWithStatusTrackDetails.order.specialInstruction != null
                                    && !TextUtils.isEmpty(orderWithStatusTrackDetails.order.specialInstruction)
                    ){

                        // A tap shows the instruction centered on the screen for 5000 ms, without
                        // an icon.
                        binding.orderViewOrderTypeFAB.setOnClickListener(view -> Alerter.create(ViewOrderActivity.this)
                                .setText("Special Instruction:\n\n"+ orderWithStatusTrackDetails.order.specialInstruction)
                                .setDuration(5000)
                                .setLayoutGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL)
                                .setBackgroundColorRes(R.color.colorOnSecondary)
                                .showIcon(false)
                                .show());

                        // A badge showing the number 1 on the FAB marks that an instruction
                        // exists.
                        final BadgeDrawable  badgeDrawable = BadgeDrawable.create(ViewOrderActivity.this);
                        badgeDrawable.setNumber(1);
                        // If attaching the badge fails, the error is only logged, and the tap
                        // listener set above still works.
                        try {
                            BadgeUtils.attachBadgeDrawable(badgeDrawable,binding.orderViewOrderTypeFAB);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (orderWithStatusTrackDetails.order.statusTracksIds != null)
                        setUpStatusTracks(orderWithStatusTrackDetails.order.statusTracksIds);


                    // The print waits until this point because printKot and generateKOT read
                    // orderWithStatusTrackDetails, which has just been set.
                    if (externalRequestToPrintKot){
                        externalRequestToPrintKot = false;
                        printKot();
                    }


                    isGenericUISet = true;
                }

                // Rebinds on every emission, so the bound text always shows the latest stored
                // order.
                binding.setOrder(orderWithStatusTrackDetails);

                // A null list leaves the table with an error-colored text as its empty-data view;
                // a non-null list replaces the table adapter.
                if (orderWithStatusTrackDetails.cartItems != null)
                    setUpCartItems(orderWithStatusTrackDetails.cartItems);
                else {
                    Timber.d("No Cart Items are available");
                    AppCompatTextView emptyView = new AppCompatTextView(this);
                    emptyView.setText(getString(R.string.no_items_available_for_order));
                    emptyView.setPadding(20, 10, 20, 10);
                    emptyView.setTextSize(14);
                    emptyView.setTextColor(getColor(R.color.colorError));
                    binding.orderViewItemListTableView.setEmptyDataIndicatorView(emptyView);
                }

                //activate the buttons
                binding.orderViewChangeStatusButton.setEnabled(true);
                binding.orderViewPrintKOTButton.setEnabled(true);
                // Hidden only when data has arrived; refreshData hides it itself when no order is
                // stored.
                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            } else {
                // A null emission means no stored order yet. Both actions stay disabled and the
                // progress bar keeps showing until refreshData finishes.
                binding.orderViewChangeStatusButton.setEnabled(false);
                binding.orderViewPrintKOTButton.setEnabled(false);
            }

        });


        // Called after the observer is registered, so a successful fetch reaches the screen
        // through that observer.
        refreshData();

        binding.buttonViewOrderRefresh.setOnClickListener(view -> refreshData());

        // Printing from the button always goes through the confirmation in showKotDialog.
        binding.setPrintKotListener(view -> showKotDialog());

        binding.setStatusChangeListener(view -> {
            // Ignores taps until an order has been loaded, because the dialog needs the user's
            // phone number and the session id.
            if (orderWithStatusTrackDetails != null) {
                UIUtils.showOrderUpdateDialog(ViewOrderActivity.this, orderId,
                        orderWithStatusTrackDetails.user.phoneNumber,
                        orderWithStatusTrackDetails.order.sessionId,
                        orderWithStatusTrackDetails.order.orderId);
            }
        });

        binding.orderViewItemListTableView.setHeaderAdapter(new SimpleTableHeaderAdapter(this, TABLE_HEADERS));
        // Row taps are handled by CartItemsTableAdapter.CartItemClickListener.
        binding.orderViewItemListTableView.addDataClickListener(new CartItemsTableAdapter.CartItemClickListener());

        // Once the steps are shown, a rerun from onStart keeps them: the observer adds them only once.
        if (!isGenericUISet) binding.orderViewStepperStatusTrack
                .setup(new StepperFormListener() {
                    @Override
                    public void onCompletedForm() {
                        // Shown when the stepper reports that the form is complete.
                        Toast.makeText(ViewOrderActivity.this, "Confirmed", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCancelledForm() {

                    }
                }, new ArrayList())
                .init();


        binding.userPhoneNumber.setOnClickListener(view -> {

            try {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. If no app handles the intent, startActivity throws and the toast below is
                // shown.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+binding.userPhoneNumber.getText().toString()));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(ViewOrderActivity.this, "Could not dial. Looks like no dialer application installed.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });

        binding.userLocation.setOnClickListener(view -> {
            try {
                // Builds a geo URI that makes a maps app search for the shown address text. For
                // example, "Main St" becomes geo:0,0?q=Main%20St, because appendQueryParameter
                // encodes the value.
                Uri.Builder builder = new Uri.Builder()
                        .scheme("geo")
                        .path("0,0")
                        .appendQueryParameter("q", binding.userLocation.getText().toString());

                Uri uri = builder.build();

                Intent intent = new Intent(Intent.ACTION_VIEW,uri);

                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ViewOrderActivity.this, "Could not location. Looks like no Maps application installed.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Runs on each emission that has a non-null list and installs a new adapter built from that
     * list.
     */
    private void setUpCartItems(List<CartItem> cartItems) {
        Timber.d("Cart Items available. Number: %s", String.valueOf(cartItems.size()));

        // Looks up the table by id as a SortableCartItemView. If no such view is found, nothing is
        // set up.
        SortableCartItemView cartItemTableView = binding.getRoot().findViewById(R.id.orderViewItemListTableView);

        if (cartItemTableView != null) {
            cartItemTableView.setHeaderSortStateViewProvider(SortStateViewProviders.brightArrows());

            // The weights 3:1:1:1 add up to 6, so the item column gets 3/6, half the width, and
            // each of the other three gets one sixth.
            final TableColumnWeightModel columnModel = new TableColumnWeightModel(4);
            columnModel.setColumnWeight(0, 3);
            columnModel.setColumnWeight(1, 1);
            columnModel.setColumnWeight(2, 1);
            columnModel.setColumnWeight(3, 1);

            cartItemTableView.setColumnModel(columnModel);

            //Set the adapter
            cartItemTableView.setDataAdapter(new CartItemsTableAdapter(ViewOrderActivity.this, cartItems));


            // Refresh is done with the refresh button and refreshData, not by swiping on the
            // table.
            cartItemTableView.setSwipeToRefreshEnabled(false);
        }
    }

    /**
     * Only the "Yes" button prints; "No" just closes the dialog.
     */
    private void showKotDialog() {
        new AlertDialog.Builder(ViewOrderActivity.this)
                .setTitle("KOT \uD83D\uDDA8")
                .setMessage("Are you sure you wish to print a KOT for this order?")
                .setPositiveButton("Yes", (dialogInterface, i) -> {
                    printKot();
                })
                .setNegativeButton("No", (dialogInterface, i) -> dialogInterface.dismiss())
                .create()
                .show();
    }

    /**
     * Shows the ticket text in an alert for 10000 ms, titled with the order's own id, then sends
     * the same text to PrintKOTService. Any exception from either step is caught, and a toast says
     * printing failed.
     */
    private void printKot() {
        try {


            // The preview alert is skipped when the icon cannot be loaded, but the ticket is still
            // sent to the printer.
            Drawable drawable = ContextCompat.getDrawable(ViewOrderActivity.this, R.drawable.ic_print_kot);

            if (drawable != null) {
                Alerter.create(ViewOrderActivity.this)
                        .setTitle(orderWithStatusTrackDetails.order.orderId)
                        .setText(generateKOT())
                        .setIcon(drawable)
                        .setBackgroundColorRes(R.color.colorOnSecondary)
                        .setDuration(10000L)
                        .show();
            }

            //The actual print functionality comes here.
            PrintKOTService.getInstance().printText(generateKOT(),true,false);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ViewOrderActivity.this, "There was some problem printing..", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns plain text: tab-indented header lines, then rows of three left-aligned 8-character
     * columns, then the totals and a footer. For example, an item "Cheeseburger" with quantity 2
     * and price 15 becomes "Chees.. 2       15      ". With no order loaded, only the footer is
     * returned.
     */
    private String generateKOT() {
        StringBuilder builder = new StringBuilder();
        if (orderWithStatusTrackDetails != null) {

            // The branch name comes from UserUtils.getCurrentBranch(), not from the order.
            builder.append("\t").append("KOT - ").append(UserUtils.getCurrentBranch().name).append("\n")
                    .append("\t").append("ORDER ID: ").append(orderWithStatusTrackDetails.order.orderId).append("\n")
                    .append("\t").append(orderWithStatusTrackDetails.user.phoneNumber);

                    // The user name follows the phone number as "phone - name" only when it is
                    // present.
                    if (orderWithStatusTrackDetails.user. userName != null){
                        builder.append(" - ").append(orderWithStatusTrackDetails.user.userName);
                    }

                    builder.append("\n").append("\t").append(UIUtils.formattedOrderType(orderWithStatusTrackDetails.order.orderType).toUpperCase()).append("\n\n");



            // The %-8s format pads values to 8 characters but does not cut them, which is why
            // names go through trimDescForKot.
            final String header = String.format("%-8s%-8s%-8s", "Desc.", "Qty.", "Price");
            builder.append(header).append("\n");

            if (orderWithStatusTrackDetails.cartItems != null) {
                for (CartItem item : orderWithStatusTrackDetails.cartItems) {
                    final String formattedItemEntry = String.format("%-8s%-8s%-8s",
                            trimDescForKot(item.name),
                            item.quantity,
                            item.price);
                    builder.append(formattedItemEntry).append("\n");

                    if (item.addOns != null){
                        for (AddOn addOn : item.addOns){
                            // Each add-on gets its own row with quantity "1", whatever the
                            // quantity of its item.
                            final String addOnInString = String.format("%-8s%-8s%-8s",
                                    trimDescForKot(addOn.name),
                                   "1",
                                   addOn.price

                                    );
                            builder.append(addOnInString).append("\n");


                        }
                    }
                }
            }

            // The totals come from the order fields and are not summed from the printed rows.
            builder.append("\nTotal Quantity: ").append(orderWithStatusTrackDetails.order.totalQuantity)
                    .append("\nTotal Price: ").append("SAR ").append(orderWithStatusTrackDetails.order.totalPrice).append("\n");


        }

        // The footer is always added, even when no order is loaded.
        builder.append("\n\t").append("Thanks for your purchase!").append("\n\t")
                .append("Sample Diner").append("\n\t")
                .append("www.restaurant.example");

        return builder.toString();
    }

    private String trimDescForKot(String itemDesc) {
        // A null name becomes an empty column, not the text "null" that %s would print.
        if (itemDesc == null)
            return "";
        else if (itemDesc.length() >= 8) {
            // Names of 8 or more characters keep their first 5 characters and get "..", so they
            // fit the 8-character column with room to spare: "Cheeseburger" (12) becomes
            // "Chees.." (7). A 7-character name is kept whole.
            itemDesc = itemDesc.substring(0, 5) + "..";
        }

        return itemDesc;
    }

    /**
     * Removes the steps already shown, then adds one step per track in list order. Each step is
     * titled with the track's description and uses its creation time, made readable, as the
     * subtitle. It is called only from the one-time setup, so the steps show the tracks of the
     * first loaded order.
     */
    private void setUpStatusTracks(List<StatusTrack> statusTracks) {
        int index = 0;

        for (int i = 0; i <= binding.orderViewStepperStatusTrack.getTotalNumberOfSteps() + 1; i++)
            binding.orderViewStepperStatusTrack.removeStep(i);

        for (StatusTrack statusTrack : statusTracks) {
            binding.orderViewStepperStatusTrack.addStep(index++, new StatusTrackStep(statusTrack.description, UIUtils.readableDateFromUTC(statusTrack.createdAt)));
        }
    }

    /**
     * Needs service and orderViewModel, which setBindings creates, so it is called only from
     * setBindings and from the refresh button that setBindings wires.
     */
    private void refreshData() {
        binding.linearProgressIndicator.setVisibility(View.VISIBLE);
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            service.getOrderById(UserUtils.getAuthHeader(), orderId).enqueue(new Callback<OrderById>() {
                @Override
                public void onResponse(Call<OrderById> call, Response<OrderById> response) {
                    // Only 200 with a body stores data, and only 401 prompts the user to log in
                    // again. Every other answer, 401 included, hides the progress indicator here,
                    // as no order reaches the observer; an answer after onDestroy touches no view.
                    if (binding != null && (response.code() != 200 || response.body() == null)) {
                        binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
                    }
                    if (response.code() == 200) {

                        if (response.body() != null) {
                            Timber.d("About to add new Order to database: %s", orderId);

                            // The payload of the response is what gets stored; the views are not
                            // updated directly on success.
                            OrderWithStatusTrack orderWithStatusTrack = response.body().getPayload();

                            // The order is stored twice: once with its status tracks, and once as
                            // the plain order made by convertToOrder.
                            orderViewModel.insertWithStatusTrack(orderWithStatusTrack);
                            Timber.d("Adding the OrderWithStatusTrack to db successful");

                            Timber.d("Now adding Order Without StatusTrack");
                            orderViewModel.insert(orderWithStatusTrack.convertToOrder());
                            Timber.d("Adding the Order to db successful");

                        }
                    } else if (response.code() == 401){
                        // Skips the dialog when the activity is finishing, so no window is opened
                        // for an activity that is closing.
                        if (!isFinishing()){
                            new AlertDialog.Builder(ViewOrderActivity.this)
                                    .setTitle("\uD83D\uDD10 Authentication Failed")
                                    .setMessage("Your authentication has been expired. It is usually required to re-login after 12 hours.\n\nWould you authorize now?")
                                    .setPositiveButton("Authorize", (dialog, which) -> {
                                        dialog.dismiss();
                                        // LoginActivity opens on top, and this activity stays on
                                        // the back stack.
                                        startActivity(new Intent(ViewOrderActivity.this,LoginActivity.class));
                                    })
                                    .setNegativeButton("Cancel", (dialog, which) -> Toast.makeText(ViewOrderActivity.this, "Please login to update the orders and keep synced with latest orders.", Toast.LENGTH_SHORT).show())
                                    .create()
                                    .show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OrderById> call, Throwable t) {
                    // Network and parse failures are logged locally and sent to Crashlytics. A
                    // failure after onDestroy has no progress indicator to hide.
                    if (binding != null) binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
                    Timber.e(t);
                    // Network and parse failures are also sent to Crashlytics.
                    FirebaseCrashlytics.getInstance().recordException(t);
                    Toast.makeText(ViewOrderActivity.this, "Fetching order details failed", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a network, no request is made and the progress bar is hidden at once.
            AppUtils.showNetworkNotAvailableMsg(getApplicationContext());
            binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A stepper step that displays one status entry. Its data is always valid, its content is an
     * empty text view, its data is the subtitle and its readable form is the title. The
     * one-argument constructor uses "NA" as the subtitle.
     */
    public static class StatusTrackStep extends Step<String> {

        protected StatusTrackStep(String title) {
            super(title, "NA", "Next");
        }

        protected StatusTrackStep(String title, String subtitle) {
            super(title, subtitle, "Next");
        }

        protected StatusTrackStep(String title, String subtitle, String nextButtonText) {
            super(title, subtitle, nextButtonText);
        }

        @Override
        protected IsDataValid isStepDataValid(String s) {
            // Always valid, so the stepper never blocks a step.
            return new IsDataValid(true);
        }

        @Override
        protected View createStepContentLayout() {
            return new AppCompatTextView(getContext());
        }

        @Override
        public void restoreStepData(String s) {

        }

        @Override
        protected void onStepOpened(boolean animated) {

        }

        @Override
        protected void onStepClosed(boolean animated) {

        }

        @Override
        protected void onStepMarkedAsCompleted(boolean animated) {

        }

        @Override
        protected void onStepMarkedAsUncompleted(boolean animated) {

        }

        @Override
        public String getStepData() {
            // Returns the subtitle, which setUpStatusTracks sets to the readable creation time.
            return getSubtitle();
        }

        @Override
        public String getStepDataAsHumanReadableString() {
            return getTitle();
        }
    }

    @Override
    protected void onDestroy() {
        // Network callbacks check binding for null, so responses that arrive after this point skip
        // their view updates.
        binding = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are applied again each time the window regains focus, for example
        // after a dialog closes, because the system bars can reappear.
        if (hasFocus) {
            hideSystemUI();
        }
    }
    private void hideSystemUI() {
        // SYSTEM_UI_FLAG_IMMERSIVE hides the status and navigation bars without the sticky
        // behavior. The LAYOUT flags lay the content out as if the bars were gone, so it does not
        // shift when they appear or hide.
        final int flags = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        View decorView = getWindow().getDecorView();

        decorView.setSystemUiVisibility(flags);

    }
    /**
     * Uses the default thread mode, so it runs on the thread that posted the event. The database
     * update runs in the background through AsyncTask.execute. It updates whichever order the
     * event names, not only the order on screen.
     */
    @Subscribe
    public void orderStatusUpdated(OrderStatusUpdated orderStatusUpdated) {

        AsyncTask.execute(()->{
            FooderDatabase
                    .getDatabase(getApplication())
                    .orderDao()
                    .updateOrderStatus(orderStatusUpdated.orderId,orderStatusUpdated.orderStatus);
        });
    }
    /**
     * Runs on the main thread because it shows an alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newOrderReceivedEvent(NewOrderReceivedEvent orderReceivedEvent) {
        Alerter.create(ViewOrderActivity.this)
                .setTitle("New Order Received  \uD83D\uDC49 " + orderReceivedEvent.orderReadableId)
                .setText("Tap here to view order details")
                .setOnClickListener(v -> {
                    Intent intent = new Intent(getApplicationContext(), ViewOrderActivity.class);
                    intent.putExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID, orderReceivedEvent.orderId);
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing ViewOrderActivity in the task has
                    // the activities above it cleared. In standard launch mode that instance is
                    // finished and recreated with the new order id.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                })
                .setDismissable(true)
                .setDuration(10000L)
                .setBackgroundColorRes(R.color.colorError)
                .show();
    }
}
