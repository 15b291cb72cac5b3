/*
 * A debug screen whose buttons call the REST service and the local view models, and which writes
 * each step into a scrolling text view. The buttons run login and the branch, order and menu-item
 * requests asynchronously. Successful branch, order and menu-item responses are logged and handed
 * to their view models for storage, while other buttons observe the stored rows and log them. The
 * header sent with each request lives in one field: it is loaded from preferences when the
 * bindings are set and replaced after a successful login, so later requests use the newest token.
 * setBinding must run before any button works because it creates the service and the view models.
 * Event bus handlers turn unauthorized replies into a toast.
 */
package com.cytador.fooder.activities;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.preference.PowerPreference;
import com.cytador.fooder.activities.viewmodels.BranchViewModel;
import com.cytador.fooder.activities.viewmodels.MenuItemViewModel;
import com.cytador.fooder.activities.viewmodels.OrderViewModel;
import com.cytador.fooder.api.APIProvider;
import com.cytador.fooder.api.FooderService;
import com.cytador.fooder.api.events.ExceptionalEvent;
import com.cytador.fooder.api.events.UnauthorizedEvent;
import com.cytador.fooder.api.models.Authentication;
import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.Branches;
import com.cytador.fooder.api.models.FCMUpdatePayload;
import com.cytador.fooder.api.models.MenuItem;
import com.cytador.fooder.api.models.MenuItems;
import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.api.models.OrderById;
import com.cytador.fooder.api.models.Orders;
import com.cytador.fooder.api.models.OwnerType;
import com.cytador.fooder.database.views.BranchView;
import com.cytador.fooder.database.views.MenuItemView;
import com.cytador.fooder.database.views.OrderView;
import com.cytador.fooder.databinding.ActivityMainBinding;
import com.cytador.fooder.utils.UIUtils;
import com.cytador.fooder.utils.UserAuthentication;
import com.cytador.fooder.utils.UserUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MainActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy; testLog checks it for null before writing, so late
     * network callbacks do not touch a released view.
     */
    private ActivityMainBinding binding;
    /**
     * Package-private and replaced with a new service on every setBinding call, so it is null
     * until the first onStart.
     */
    FooderService service;
    private BranchViewModel branchViewModel;
    private OrderViewModel orderViewModel;
    private MenuItemViewModel menuItemViewModel;
    /**
     * The header passed to every authenticated request from this screen; the fetch buttons send
     * whatever it holds when they are pressed.
     */
    private String currentAuthenticationHeader = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before setContentView and before the first testLog, which
        // appends to a view inside it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        testLog("Retrofit API provider service initialised.");

        /*
         * Fetch GooglePlay Service version and check its availability
         *
         * */
        UIUtils.fetchGooglePlayServiceStat(this);
    }

    /**
     * onStart runs each time the activity becomes visible, so setBinding reruns and rebuilds the
     * service and the view model references, replaces every click listener and reloads the header
     * from preferences.
     */
    @Override
    public void onStart() {
        super.onStart();

        //TEST CODE
        testLog("Setting up the test UI elements..");

        //Set the bindings
        setBinding();

        testLog("Bindings setup. Please call the buttons in sequence");
    }

    /**
     * Wires every button to its action. The fetch handlers depend on the service and the header
     * set here, and the database buttons depend on the view models, so nothing works if this is
     * skipped.
     */
    public void setBinding() {
        service = APIProvider.getProvider(true).create(FooderService.class);

        //Set the branches view model
        branchViewModel = new ViewModelProvider(this).get(BranchViewModel.class);

        //Set the menu items view model
        menuItemViewModel = new ViewModelProvider(this).get(MenuItemViewModel.class);

        //Set the orders view model
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        //Set the header of Test View ot be scrollable if exceeds the limit
        binding.helloWorldTextView.setMovementMethod(new ScrollingMovementMethod());

        //Set the login button
        binding.buttonLogin.setOnClickListener(v -> {

            //Login test with fake credentials
            simulateLogin("5550100000", "<PASSWORD>");

        });

        //Set the fetch branches button
        binding.buttonFetchBranches.setOnClickListener((v) -> {
            simulateListBranches();
        });

        //Set the fetch orders button
        binding.buttonFetchOrders.setOnClickListener(v -> {

            simulateListOrders();

        });

        //Set the fetch menu items button
        binding.buttonFetchMenuItems.setOnClickListener(v -> {

            simulateListMenuItems();

        });

        //Set the list branches (DB) button
        binding.buttonListBranchesDatabase.setOnClickListener(v -> {

            // Each observe call adds an observer tied to this activity's lifecycle that logs every
            // stored row again whenever the data changes. The button is disabled right after, so
            // one press attaches exactly one observer.
            branchViewModel.getDynamicViewBranchItems().observe(this, existingBranches -> {
                for (BranchView vh : existingBranches) {
                    testLog(vh.toString());
                }
            });
            binding.buttonListBranchesDatabase.setEnabled(false);

        });

        //Set the list orders (DB) button
        binding.buttonListOrdersDatabase.setOnClickListener(v -> {

            // Same pattern as the branches button: one lifecycle-bound observer, which relogs all
            // active orders on every change.
            orderViewModel.getActiveOrders().observe(this, existingOrders -> {
                for (OrderView vh : existingOrders) {
                    testLog(vh.toString());
                }
            });
            binding.buttonListOrdersDatabase.setEnabled(false);

        });

        //Set the list menu items (DB) button
        binding.buttonListMenuItemsDatabase.setOnClickListener(v -> {

            // Same pattern again for menu items; the button is disabled once its observer is
            // attached.
            menuItemViewModel.getViewHolderItems().observe(this, existingMenuItems -> {
                for (MenuItemView vh : existingMenuItems) {
                    testLog(vh.toString());
                }
            });
            binding.buttonListMenuItemsDatabase.setEnabled(false);

        });

        //Show the powerpreferences
        binding.buttonShowPreferences.setOnClickListener(v -> {

            PowerPreference.showDebugScreen(true);

        });

        //Set the last authentication header
        currentAuthenticationHeader = UserUtils.getAuthHeader();

        //Clear the test log text view
        binding.buttonClearTestLog.setOnClickListener(v -> {
            binding.helloWorldTextView.setText("");
            // Besides clearing the log, the button shows the value returned by
            // FCMUpdatePayload.getSN() in a short toast.
            Toast.makeText(this, "SN: " + FCMUpdatePayload.getSN(), Toast.LENGTH_SHORT).show();
        });

        binding.buttonFetchOrderById.setOnClickListener(v -> {

            // The id is sent exactly as typed, with no check for empty or malformed input.
            String orderId = binding.textViewOrderId.getText().toString();

            // Uses the header field, so a prior login or a header already stored in preferences is
            // needed for an authorised request.
            Call<OrderById> callAPI = service.getOrderById(currentAuthenticationHeader, orderId);

            testLog("API:getOrderById Fetching order by ID");

            //Handle the response later!.
            callAPI.enqueue(new Callback<OrderById>() {
                @Override
                public void onResponse(Call<OrderById> call, Response<OrderById> response) {
                    // Retrofit calls onResponse for every HTTP reply, error statuses included, and
                    // the body is never read here, so this line only means a reply arrived.
                    testLog("getOrderById Successful");
                }

                @Override
                public void onFailure(Call<OrderById> call, Throwable t) {
                    testLog("getOrderById failed");
                }
            });

        });

    }

    /**
     * On success the credentials are saved first. Then the login status, token and user details
     * are stored. A refused login stores nothing.
     */
    private void simulateLogin(String phoneNo, String password) {

        //using the API service to login
        testLog("Calling Authentication..");
        // Authentication sends only the phone number and password, with no header, because it is
        // the call that produces the token.
        service.authenticate(phoneNo, password)
                .enqueue(new Callback<Authentication>() {
                    @Override
                    public void onResponse(Call<Authentication> call, Response<Authentication> response) {
                        testLog("API:authenticate success.");

                        // A null body, such as on a non-2xx reply, returns here with the
                        // credentials, login status, token and field unchanged.
                        Authentication authentication = response.body();
                        testLog(authentication != null ? authentication.toString() : null);
                        if (authentication == null) {
                            return;
                        }

                        //Set the details in authentication
                        UserUtils.setLocalUserAuthDetails(new UserAuthentication(phoneNo, password));
                        testLog(response.body().getUser().toString());

                        //Set the login status
                        testLog("Setting up the login status to active");
                        UserUtils.setUserLoginStatus(true);

                        //Save the authorisation token here in preferences
                        testLog("Saving the authentication header");
                        // The stored header and the field below both come from the same token, so
                        // this screen and later readers of UserUtils.getAuthHeader send the same
                        // value.
                        UserUtils.setAuthHeader(response.body().getToken());

                        //Save the logged in user details
                        testLog("Saving the logged in user details");
                        UserUtils.setLoggedUserDetails(response.body().getUser());

                        //Keep the authentication token for the following API calls
                        currentAuthenticationHeader = response.body().getToken();
                    }

                    @Override
                    public void onFailure(Call<Authentication> call, Throwable t) {

                        // An UnknownHostException means the host name could not be resolved, which
                        // is what a device without network usually produces; the generic failure
                        // line is still logged after it.
                        if(t instanceof UnknownHostException)
                        {
                            testLog("NO INTERNET CONNECTIVITY");
                        }

                        testLog("API:authenticate failed.\n" + t.getMessage());
                    }
                });
    }

    /**
     * Requests the branches of the restaurant id held in preferences. A reply with a branch list
     * is logged, stored through the view model and offered in a picker dialog; a null body or a
     * null list only logs that no branches exist.
     */
    private void simulateListBranches() {
        // Update the view from network for the latest branches details
        testLog("Fetching branches via API");
        service.getBranches(currentAuthenticationHeader, UserUtils.getCurrentRestaurantId())
                .enqueue(new Callback<Branches>() {
                    @Override
                    public void onResponse(Call<Branches> call, Response<Branches> response) {
                        testLog("API:getBranches success.");
                        if (response.body() != null && response.body().branches != null) {
                            testLog(response.body().message);
                            testLog("Listing the branches..");
                            // The labels are built in the same order as the branches, so a
                            // position in the dialog equals a position in the branch list.
                            List<String> listItems = new ArrayList<>();
                            for (Branch branch : response.body().branches) {
                                listItems.add("Branch: "+ branch.locality +"\n" +
                                        "Name: " + branch.name);
                                testLog(branch.toString());
                            }

                            testLog("Now saving the branches to the database..");

                            //Updates the existing branch details via the MainActivity viewModel
                            branchViewModel.insertBranches(response.body().branches, false);
                            testLog("Saving to the branches database successful");

                            testLog("Displaying the branches to select");
                            if (response.body() != null) {
                                showListBranchesDialog(response.body().branches, listItems);
                            }

                        } else {
                            testLog("No branches are available for this restaurant");
                        }

                    }

                    @Override
                    public void onFailure(Call<Branches> call, Throwable t) {
                        testLog("API:getBranches failed."+t.getMessage());
                    }
                });
    }

    /**
     * Shows one selectable row per label. Picking a row stores that branch as the current one,
     * which the order fetch then reads through UserUtils.getCurrentBranchId.
     */
    private void showListBranchesDialog(List<Branch> branches, List<String> listItems) {
        // A destroyed activity has no window for the dialog.
        if (isDestroyed()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select the branch");

        String[] allBranches = listItems.toArray(new String[listItems.size()]);

        builder.setItems(allBranches, (dialog, which) -> {

            // which is the tapped row's position; tapping the third label gives which = 2 and
            // selects branches.get(2), which is only correct because both lists share one order.
            Branch selectedBranch = branches.get(which);
            testLog("Selected branch is: " + selectedBranch.toString());

            // Save the selected branch with preference for the future
            UserUtils.setCurrentBranch(selectedBranch);

        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Requests the orders for the manager of the current restaurant and branch from preferences,
     * so a branch should be picked in the branch dialog first. Returned orders are logged and
     * passed to the view model.
     */
    private void simulateListOrders() {

        testLog("Fetching Orders via API..");
        service.getOrdersForManager(currentAuthenticationHeader,
                UserUtils.getCurrentRestaurantId(),
                OwnerType.MANAGER.toString(),
                UserUtils.getCurrentBranchId())
                .enqueue(new Callback<Orders>() {
                    @Override
                    public void onResponse(Call<Orders> call, Response<Orders> response) {
                        testLog("API:getOrders for success");
                        // A missing body and a body without an order list both fall to the else
                        // branch and log that no orders exist.
                        if (response.body() != null && response.body().orders != null) {
                            testLog(response.body().message);
                            testLog("Listing the orders..");
                            for (Order order : response.body().orders) {
                                testLog(order.toString());
                            }

                            testLog("Now saving the orders to database..");

                            orderViewModel.updateOrders(response.body().orders);
                            testLog("Saving to the orders database successful");

                        } else {
                            testLog("No orders are available for this branch");
                        }
                    }

                    @Override
                    public void onFailure(Call<Orders> call, Throwable t) {
                        testLog("API:getOrders failed."+t.getMessage());
                    }
                });
    }

    /**
     * Requests the restaurant's menu items with the current header, logs each one and passes the
     * list to the view model for storage. Unlike orders, no branch id is sent.
     */
    private void simulateListMenuItems() {

        testLog("Fetching Menu Items via API");
        service.getMenuItems(currentAuthenticationHeader,
                UserUtils.getCurrentRestaurantId())
                .enqueue(new Callback<MenuItems>() {
                    @Override
                    public void onResponse(Call<MenuItems> call, Response<MenuItems> response) {
                        testLog("API:getMenuItems for success");
                        if (response.body() != null && response.body().menuItems != null) {
                            testLog(response.body().message);
                            testLog("Listing the Menu Items..");
                            for (MenuItem menuItem : response.body().menuItems) {
                                testLog(menuItem.toString());
                            }

                            testLog("Now saving the menu items to database..");

                            menuItemViewModel.updateMenuItems(response.body().menuItems);
                            testLog("Saving to the menu items to database successful");

                        } else {
                            testLog("No menu items are available for this branch");
                        }
                    }

                    @Override
                    public void onFailure(Call<MenuItems> call, Throwable t) {
                        testLog("API:getMenuItems failed."+t.getMessage());
                    }
                });
    }


    @Override
    protected void onDestroy() {

        // After this, testLog only logs to Timber, because the view it writes to is released.
        binding = null;

        super.onDestroy();
    }

    /**
     * Logs to Timber and appends to the on-screen view. Call it only on the main thread. A late
     * answer after onDestroy is only logged. A null argument is appended as the text "null".
     */
    final void testLog(String s) {
        Timber.d(s);
        if (binding != null) binding.helloWorldTextView.append(s + "\n\n");
    }

    /**
     * Subscribers with the default thread mode run on the thread that posted the event, which may
     * not be the main thread, hence the runOnUiThread in the handler.
     */
    @Subscribe
    public final void onUnauthorizedEvent(UnauthorizedEvent e) {
        handleUnauthorizedEvent();
    }

    /**
     * Delegates to handleExceptionalEvent, which does nothing here; a subclass may override it to
     * react.
     */
    @Subscribe
    public final void onExceptionalAPIEvent(ExceptionalEvent event)
    {
        handleExceptionalEvent(event);
    }

    protected void handleUnauthorizedEvent() {
        // Toasts must be shown from the main thread, and this event may come from a background
        // thread.
        runOnUiThread(() -> Toast.makeText(this, "UNAUTHORIZED. PLEASE ENTER VALID CREDENTIALS", Toast.LENGTH_SHORT).show());
    }

    protected void handleExceptionalEvent(ExceptionalEvent event)
    {
    }

}
