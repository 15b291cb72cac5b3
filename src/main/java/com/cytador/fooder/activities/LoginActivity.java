/*
 * Drives the sign-in flow of a point-of-sale screen as a chain of asynchronous Retrofit calls.
 * Credentials are authenticated first. The restaurant's branches are then fetched, stored and
 * offered in a dialog. The chosen branch's manager orders are fetched and stored, and finally the
 * device's push token is registered before OrdersActivity opens. Each step starts from the
 * previous step's callback, and values pass between steps through UserUtils (auth header, current
 * branch, logged user, token) rather than through parameters. The view binding is cleared in
 * onDestroy, and every callback checks it before touching views, so replies that arrive after the
 * screen closes do not update the UI.
 */
package com.cytador.fooder.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tapadoo.alerter.Alerter;
import com.cytador.fooder.R;
import com.cytador.fooder.activities.viewmodels.BranchViewModel;
import com.cytador.fooder.activities.viewmodels.OrderViewModel;
import com.cytador.fooder.api.APIProvider;
import com.cytador.fooder.api.FooderService;
import com.cytador.fooder.api.models.Authentication;
import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.Branches;
import com.cytador.fooder.api.models.FCMUpdatePayload;
import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.api.models.Orders;
import com.cytador.fooder.api.models.OwnerType;
import com.cytador.fooder.databinding.ActivityLoginBinding;
import com.cytador.fooder.utils.AppUtils;
import com.cytador.fooder.utils.UIUtils;
import com.cytador.fooder.utils.UserAuthentication;
import com.cytador.fooder.utils.UserUtils;
import com.cytador.fooder.workers.UpdateTokenWorker;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Runs full screen and ignores the back button, so the close button and the end of the login chain
 * are the only ways out of it.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Built in setBinding on each onStart and shared by every network call below, so no call may
     * run before onStart has happened.
     */
    private FooderService service;
    /**
     * ViewModelProvider keeps one instance per activity, so repeated onStart calls get the same
     * branch and order view models back.
     */
    private BranchViewModel branchViewModel;
    private OrderViewModel orderViewModel;

    /**
     * Set to null in onDestroy; every network callback tests it first because Retrofit replies can
     * arrive after the activity is gone.
     */
    ActivityLoginBinding binding; // View Binding

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating through view binding gives typed access to the login widgets used throughout
        // the later steps.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        RelativeLayout view = binding.getRoot();

        UIUtils.setStickyFullScreen(view);
        setContentView(view);

    }

    @Override
    public void onStart() {
        super.onStart();

        Timber.d("Setting up the test UI elements..");
        // Listeners are wired here rather than in onCreate, so they are registered again each time
        // the activity becomes visible; clicks only work once this has run.
        setBinding(); // Will setup the UI elements.
        checkGooglePlayService();
        Timber.d("Bindings setup. Please call the buttons in sequence");
    }

    private void checkGooglePlayService() {
        // When Play services are reported unavailable, the user gets a ten-second, non-dismissable
        // alert and the activity then closes itself.
        if (!UIUtils.fetchGooglePlayServiceStat(LoginActivity.this)) {
            Alerter.create(LoginActivity.this)
                    .setTitle("Google Play not installed")
                    .setText("Fooder will not be able to receive real-time new orders without Google Play Services.\nPlease visit https://pos.app.example to download & install Google Play manually")
                    .setOnClickListener(v -> {
                        // Starting a VIEW intent throws when no app can handle it; the catch turns
                        // that into a toast instead of a crash.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://pos.app.example"));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(LoginActivity.this, "Seems like there is no web browser installed.", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setDismissable(false)
                    .setDuration(10000)
                    .setBackgroundColorRes(R.color.colorError)
                    .show();

            // A no-argument Handler posts to the current thread's looper, here the main thread;
            // the 10000 ms delay matches the alert's duration so the screen closes as the message
            // disappears.
            new Handler().postDelayed(LoginActivity.this::finish, 10000);
        }
    }

    /**
     * Will handle the button clicks by registering functions on onClick events.
     */
    private void setBinding() {
        // One service instance serves every API call on this screen.
        service = APIProvider.getProvider(true).create(FooderService.class);
        branchViewModel = new ViewModelProvider(this).get(BranchViewModel.class);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        binding.buttonCloseLoginActivity.setOnClickListener(v -> finish());

        // Simple authenticate button
        binding.buttonAuthenticate.setOnClickListener(v -> {
            // TextInputLayout.getEditText can return null, in which case no field is read and only
            // a generic alert is shown.
            if (binding.loginUserName.getEditText() != null && binding.loginPassword.getEditText() != null) {
                String userName = binding.loginUserName.getEditText().getText().toString();
                String password = binding.loginPassword.getEditText().getText().toString();

                // The user-name error is set or cleared on its own before the password check, so
                // both fields can show errors at once. For example, two empty fields mark both and
                // send nothing; a filled name with an empty password marks only the password.
                if (TextUtils.isEmpty(userName)) {
                    binding.loginUserName.setError("Missing (Use phone number)");
                } else {
                    binding.loginUserName.setError(null);
                }

                // A request is sent only when both fields are non-empty and a network is
                // available.
                if (TextUtils.isEmpty(password)) {
                    binding.loginPassword.setError("Missing");
                } else if (!TextUtils.isEmpty(userName)) {
                    // Both fields are known to be non-empty here; the network check avoids queuing
                    // a call that could only fail.
                    if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                        login(userName, password);
                    } else {
                        AppUtils.showNetworkNotAvailableMsg(getApplicationContext());
                    }
                }
            } else {
                Alerter.create(LoginActivity.this)
                        .setTitle("Input not valid")
                        .setText("Please enter the login credentials")
                        .setBackgroundColorRes(R.color.colorPrimary)
                        .show();
            }
        });

        // The version label is a fixed string, not read from the package.
        binding.versionTextView.setText("Version: 1.0rc-prod");
    }

    /**
     * Will authenticate the user credentials from server.
     */
    private void login(String userName, String password) {
        // Each of this call's callbacks hides the indicator again at its end, whichever branch it
        // takes.
        binding.linearProgressIndicator.setVisibility(View.VISIBLE);
        Timber.d("Calling Authentication..");

        // enqueue returns at once; on Android, Retrofit delivers the callbacks on the main thread,
        // which is why they can touch views directly.
        service.authenticate(userName, password).enqueue(new Callback<Authentication>() {
            @Override
            public void onResponse(Call<Authentication> call, Response<Authentication> response) {
                // The answer can come after the screen was closed and its binding released; it is
                // then dropped. The other callbacks below do the same.
                if (binding == null) return;
                // Retrofit leaves the body null for non-2xx responses, so any rejected or empty
                // reply is reported as bad credentials.
                if (response.body() == null) {
                    Alerter.create(LoginActivity.this)
                            .setTitle("Login failed")
                            .setText("Seems like credentials are not valid. Please try again")
                            .setBackgroundColorRes(R.color.colorError)
                            .show();
                } else {
                    Timber.d("API:authenticate success.");
                    Timber.d(response.body().getUser().toString());
                    Timber.d("Setting up the login status to active");
                    Timber.d("Saving the authentication header");
                    // The credentials, token and user must be stored before the branch step,
                    // because getBranches reads the auth header back from UserUtils instead of
                    // taking it as an argument.
                    UserUtils.setLocalUserAuthDetails(new UserAuthentication(userName, password));
                    UserUtils.setAuthHeader(response.body().getToken());
                    Timber.d("Saving the logged in user details");
                    UserUtils.setLoggedUserDetails(response.body().getUser());
                    // The branch button stays hidden until a login succeeds, which keeps the
                    // branch fetch from running without a stored token.
                    binding.buttonSelectBranches.setVisibility(View.VISIBLE);

                    Alerter.create(LoginActivity.this)
                            .setTitle("Authentication Success")
                            .setText("Please select your branch to proceed")
                            .setLayoutGravity(Gravity.CENTER)
                            .setBackgroundColorRes(R.color.colorPrimary)
                            .show();

                    UIUtils.hideKeyboard(LoginActivity.this);
                    // Locking the inputs and the authenticate button stops a second login from
                    // overwriting the stored credentials mid-flow.
                    binding.loginUserName.setEnabled(false);
                    binding.loginPassword.setEnabled(false);
                    binding.buttonAuthenticate.setEnabled(false);
                }
                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<Authentication> call, Throwable t) {
                if (binding == null) return;
                // A failed host lookup is only logged, without a toast; any other failure shows
                // the bad-credentials toast.
                if (t instanceof UnknownHostException) {
                    Timber.d("NO INTERNET CONNECTIVITY");
                } else {
                    Timber.d("API:authenticate failed. %s", t.getMessage());
                    Toast.makeText(LoginActivity.this, "Seems like credentials are not valid. Please try again", Toast.LENGTH_SHORT).show();
                }

                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            }
        });

        // This listener is attached inside login, so it is set again on each login attempt; only
        // the last one assigned is kept.
        binding.buttonSelectBranches.setOnClickListener(view -> {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                fetchBranchesAndShowDialog();
            } else {
                AppUtils.showNetworkNotAvailableMsg(getApplicationContext());
            }
        });
    }

    /**
     * Will fetch the branches and show select options.
     */
    private void fetchBranchesAndShowDialog() {
        Timber.d("Fetching branches via API");
        binding.linearProgressIndicator.setVisibility(View.VISIBLE);
        // Uses the header and restaurant id saved by the authentication step.
        service.getBranches(UserUtils.getAuthHeader(), UserUtils.getCurrentRestaurantId()).enqueue(new Callback<Branches>() {
            @Override
            public void onResponse(Call<Branches> call, Response<Branches> response) {
                if (binding == null) return;
                Timber.d("API:getBranches success.");
                // Only a missing body or a null list triggers the alert. An empty but non-null
                // list takes the else branch, and the dialog opens with no rows.
                if (response.body() == null || response.body().branches == null) {
                    Timber.d("No branches are available for this restaurant");
                    Alerter.create(LoginActivity.this)
                            .setTitle("Oops")
                            .setText("No branches are available for this restaurant. At least one branch is mandatory.\nLogin to https://admin.app.example and add a new branch")
                            .setOnClickListener(v -> {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://admin.app.example"));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(LoginActivity.this, "Seems like there is no web browser installed.", Toast.LENGTH_SHORT).show();
                                }
                            })
                            .setBackgroundColorRes(R.color.colorPrimary)
                            .show();
                } else {
                    Timber.d(response.body().message);
                    Timber.d("Listing the branches..");
                    // Labels are added in the same order as the branch list, so a row index in the
                    // dialog maps straight back to a Branch.
                    List<CharSequence> branchesList = new ArrayList<>();

                    for (Branch branch : response.body().branches) {
                        branchesList.add(branch.name);
                        Timber.d(branch.toString());
                    }

                    Timber.d("Now saving the branches to the database..");
                    // Branches are stored before the dialog opens, so they are already saved when
                    // the user picks one.
                    branchViewModel.insertBranches(response.body().branches, true);
                    Timber.d("Saving to the branches database successful");
                    Timber.d("Displaying the branches to select");
                    if (response.body() != null) {
                        showListBranchesDialog(response.body().branches, branchesList);
                    }
                }

                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<Branches> call, Throwable t) {
                if (binding == null) return;
                Timber.d("API:getBranches failed. %s", t.getMessage());
                // Failures here are also sent to Crashlytics, unlike the other calls on this
                // screen.
                FirebaseCrashlytics.getInstance().recordException(t);
                Alerter.create(LoginActivity.this)
                        .setTitle("Fetching branches failed")
                        .setText("There was some issue fetching the branches \uD83D\uDE22")
                        .setBackgroundColorRes(R.color.colorError)
                        .show();
                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Will list the branches (displays dialog to select the branches)
     */
    private void showListBranchesDialog(List<Branch> branches, List<CharSequence> branchesList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("\uD83C\uDFEA Select the branch ");

        // The tapped row's index selects the branch. With branches [A, B], tapping the second row
        // gives which = 1, and B becomes current.
        builder.setItems(branchesList.toArray(new CharSequence[branchesList.size()]), (dialog, which) -> {
            Branch selectedBranchDetail = branches.get(which);
            Timber.d("Selected branch is: %s", selectedBranchDetail.toString());
            // The branch and the logged-in status are saved before orders are fetched, so they
            // stay set even if a later step fails.
            UserUtils.setCurrentBranch(selectedBranchDetail);
            UserUtils.setUserLoginStatus(true);
            fetchOrdersAndLogin();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Will fetch the orders based on the user privileges and the selected branch.
     */
    private void fetchOrdersAndLogin() {

        // The alert uses the error colour even though it is a progress notice.
        Alerter.create(LoginActivity.this)
                .setTitle("Almost there!")
                .setText("We are setting up your POS \uD83E\uDD1D\nTakes few seconds only..")
                .setLayoutGravity(Gravity.CENTER)
                .setBackgroundColorRes(R.color.colorError)
                .show();
        binding.linearProgressIndicator.setVisibility(View.VISIBLE);
        Timber.d("Fetching Orders via API..");

        // The branch id read here was stored by the dialog just before, so this call must follow
        // the branch selection.
        service.getOrdersForManager(UserUtils.getAuthHeader(),
                UserUtils.getCurrentRestaurantId(),
                OwnerType.MANAGER.toString(),
                UserUtils.getCurrentBranchId()).enqueue(new Callback<Orders>() {
            @Override
            public void onResponse(Call<Orders> call, Response<Orders> response) {
                if (binding == null) return;
                Timber.d("API:getOrders for success");
                // A missing body or order list still lets the user continue with the branch after
                // confirming; isFinishing guards against showing a dialog on a closing window.
                if (response.body() == null || response.body().orders == null) {
                    Timber.d("No orders are available for this branch");
                    Alerter.create(LoginActivity.this)
                            .setTitle("Oops!")
                            .setText("No orders are available for this branch.")
                            .setBackgroundColorRes(R.color.colorError)
                            .show();

                    if (!isFinishing()) {

                        new AlertDialog.Builder(LoginActivity.this)
                                .setTitle("Are you sure?")
                                .setMessage("No orders are available for this branch. Do you wish to continue with the branch you just selected?")
                                .setPositiveButton("Yes", (dialog, id) -> LoginActivity.this.registerFCMAndEnter())
                                .setNegativeButton("No", (dialog, id) -> Toast.makeText(LoginActivity.this, "You can re-select an active branch.", Toast.LENGTH_SHORT).show())
                                .create()
                                .show();
                    }
                } else {
                    // A reply with zero total records gets the same confirmation but skips storing
                    // orders; this path does not check isFinishing.
                    if (response.body().totalRecords == 0) {
                        Alerter.create(LoginActivity.this)
                                .setTitle("Oops!")
                                .setText("No orders are available for this branch.")
                                .setBackgroundColorRes(R.color.colorError)
                                .show();

                        new AlertDialog.Builder(LoginActivity.this)
                                .setTitle("Are you sure?")
                                .setMessage("No orders are available for this branch. Do you wish to continue with the branch you just selected?")
                                .setPositiveButton("Yes", (dialog, id) -> LoginActivity.this.registerFCMAndEnter())
                                .setNegativeButton("No", (dialog, id) -> Toast.makeText(LoginActivity.this, "You can re-select an active branch.", Toast.LENGTH_SHORT).show())
                                .create()
                                .show();
                    } else {
                        Timber.d(response.body().message); // orders
                        Timber.d("Listing the orders..");
                        for (Order order : response.body().orders) {
                            Timber.d(order.toString());
                        }

                        Timber.d("Now saving the orders to database..");
                        // Orders are stored only when the server reports at least one record, and
                        // only then does the chain move on automatically.
                        orderViewModel.updateOrders(response.body().orders);
                        Timber.d("Saving to the orders database successful");

                        // Registration is the last step; it alone decides whether OrdersActivity
                        // opens.
                        LoginActivity.this.registerFCMAndEnter();
                    }
                }

                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<Orders> call, Throwable t) {
                if (binding == null) return;
                Timber.d("API:getOrders failed. %s", t.getMessage());
                Alerter.create(LoginActivity.this)
                        .setTitle("Oops!")
                        .setText("Fetching orders failed. Please try again after sometime.\n\nDetails: " + t.getMessage())
                        .setDuration(10000)
                        .setBackgroundColorRes(R.color.colorError)
                        .show();
                Toast.makeText(LoginActivity.this, "Fetching orders failed. Please try again after sometime..", Toast.LENGTH_SHORT).show();
                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Will simple register the FCM token to server based on the selected branch.
     */
    private void registerFCMAndEnter() {
        // will make the call to FCM register here
        binding.linearProgressIndicator.setVisibility(View.VISIBLE);

        Timber.d("User logged in. So let's register via Retrofit");

        // The payload is filled from values stored by earlier steps; the logged user's email is
        // sent as the user name.
        FCMUpdatePayload fcmUpdatePayload = new FCMUpdatePayload();
        fcmUpdatePayload.branchID = UserUtils.getCurrentBranchId();
        fcmUpdatePayload.token = UserUtils.getFCMToken();
        fcmUpdatePayload.userName = UserUtils.getLoggedUserDetails().getEmail();
        fcmUpdatePayload.restaurantID = UserUtils.getCurrentRestaurantId();

        Timber.d("Registering the current device to server..");

        // A full endpoint URL is passed with the payload rather than relying on a path on the
        // service's base URL.
        service.registerFCMDevice("https://api.app.example/v1/fcm.register", fcmUpdatePayload).enqueue(new Callback<FCMUpdatePayload>() {
            @Override
            public void onResponse(Call<FCMUpdatePayload> call, Response<FCMUpdatePayload> response) {
                if (binding == null) return;
                // Only 200 and 201 count as success; any other code, such as 204 or 400, opens the
                // registration-failed dialog.
                if (response.code() == 201 || response.code() == 200) {
                    Timber.d("Token successfully registered to server");
                    Toast.makeText(getApplicationContext(), "Login Successful \uD83C\uDF54", Toast.LENGTH_SHORT).show();
                    // finish only schedules the teardown, so startActivity on the next line still
                    // runs from this context.
                    LoginActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), OrdersActivity.class));

                } else {
                    /* Handle device registration failure.*/
                    LoginActivity.this.showDeviceRegistrationFailedDialog();
                }

                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<FCMUpdatePayload> call, Throwable t) {
                // A transport failure, unlike a bad status code, also schedules a background retry
                // through WorkManager.
                Timber.d("The FCM token registration did not work. Trying again with Work manager after 2 minutes..");

                // Get the instance of work manager, build the work request object
                // and enqueue the work.
                WorkManager workManager = WorkManager.getInstance(getApplicationContext());
                // The worker receives only the token. It first runs after two minutes; if it
                // reports a retry, exponential backoff starts at WorkManager's minimum and doubles
                // each time, for example 10, 20 and then 40 seconds.
                WorkRequest workRequest = new OneTimeWorkRequest.Builder(UpdateTokenWorker.class)
                        .setInitialDelay(2, TimeUnit.MINUTES)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                        .setInputData(
                                new Data.Builder()
                                        .putString(UpdateTokenWorker.PARAM_TOKEN, UserUtils.getFCMToken())
                                        .build()
                        )
                        .build();
                workManager.enqueue(workRequest);
                // The retry is queued even when the screen is already closed.
                if (binding == null) return;

                // The user still gets the choice dialog at once, independent of the queued
                // background retry.
                LoginActivity.this.showDeviceRegistrationFailedDialog();
                binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Will show the dialog when device registration fails
     */
    private void showDeviceRegistrationFailedDialog() {
        // isFinishing is checked because a dialog shown on a finishing activity has no window to
        // attach to.
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setTitle("Device registration failed")
                    .setMessage("We could not register your device with real-time server, so you can receive new order notifications.\nCould be due to improper Google Play Store/Service configuration.\n\nWould you like to continue without notifications, or try again?")
                    .setPositiveButton("Try again", (dialog, id) -> {
                        Toast.makeText(LoginActivity.this, "Trying device registration again..", Toast.LENGTH_SHORT).show();
                        // Each retry repeats the whole registration call; a repeated transport
                        // failure queues one more background work request each time.
                        this.registerFCMAndEnter();
                    })
                    .setNegativeButton("Continue", (dialog, id) -> {
                        Toast.makeText(getApplicationContext(), "Login Successful \uD83C\uDF54", Toast.LENGTH_SHORT).show();
                        LoginActivity.this.finish();
                        startActivity(new Intent(getApplicationContext(), OrdersActivity.class));
                    })
                    .setNeutralButton("Cancel", (dialog, id) -> {

                    })
                    .create()
                    .show();
        }
    }

    /**
     * Back presses are swallowed on purpose, keeping the login chain from being left half done.
     */
    @Override
    public void onBackPressed() {
        /*
         * Do nothing
         * */
    }

    @Override
    protected void onDestroy() {
        // The binding is cleared before super.onDestroy, so any callback that arrives afterwards
        // sees null and returns.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Focus returns after dialogs, alerts or the keyboard close, and the system bars may be
        // showing again by then, so the flags are applied anew.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * Will disable any navigation UI from the device.
     */
    private void hideSystemUI() {

        // Enables regular immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar

    }

}
