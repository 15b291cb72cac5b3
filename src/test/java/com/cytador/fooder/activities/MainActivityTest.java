/*
 * Drives MainActivity's console, in which each button runs one API or database step and writes its
 * progress into a log TextView. The tap helper records the log's length before it clicks and waits
 * for the expected message only after that point, so a line logged by an earlier step cannot
 * satisfy a later wait. The first test's steps must run in order: login stores the user, the
 * branch pick sets the current branch, and the later fetches and listings use both. The other two
 * tests check a failure that arrives after the console is destroyed and a fetch made without
 * logging in.
 */
package com.cytador.fooder.activities;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cytador.fooder.R;
import com.cytador.fooder.TestSupport;
import com.cytador.fooder.utils.UserUtils;
import com.preference.PreferenceDebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.cytador.fooder.TestSupport.await;
import static com.cytador.fooder.TestSupport.latestDialog;
import static com.cytador.fooder.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set at the start of each test that calls tap; tap reads both fields.
     */
    private MainActivity activity;
    private TextView log;

    /** Taps the button and waits until the log shows the given text after what it held before. */
    private void tap(int button, String logged) {
        int before = log.length();
        activity.findViewById(button).performClick();
        // For example, if the log held 120 characters before the click, indexOf(logged, 120) finds
        // only text added after it.
        await(() -> log.getText().toString().indexOf(logged, before) >= 0);
    }

    @Test
    public void consoleButtonsRunAgainstServerAndStoreResults() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        log = activity.findViewById(R.id.helloWorldTextView);

        tap(R.id.buttonLogin, "Saving the logged in user details");
        assertTrue(UserUtils.isUserLoggedIn());

        tap(R.id.buttonFetchBranches, "Displaying the branches to select");
        ListView branches = latestDialog().getListView();
        // The branch dialog opens once the fetch has logged; tapping item 0 picks the first
        // branch, which the test expects to be branch-1.
        branches.performItemClick(null, 0, 0);
        await(() -> log.getText().toString().contains("Selected branch is"));
        assertEquals("branch-1", UserUtils.getCurrentBranchId());

        tap(R.id.buttonFetchOrders, "Saving to the orders database successful");
        tap(R.id.buttonFetchMenuItems, "Saving to the menu items to database successful");

        ((TextView) activity.findViewById(R.id.textViewOrderId)).setText("order-1003");
        // The fetch-by-id button is tapped only after the order id has been typed into its field.
        tap(R.id.buttonFetchOrderById, "getOrderById Successful");

        // These listings log each stored row's toString, so a matching prefix shows that the
        // earlier fetches really saved branches, orders and menu items.
        tap(R.id.buttonListBranchesDatabase, "BranchView{_id='branch-1'");
        tap(R.id.buttonListOrdersDatabase, "OrderView{_id='order-100");
        tap(R.id.buttonListMenuItemsDatabase, "MenuItemView{menuItemId='menu-5'");

        activity.findViewById(R.id.buttonShowPreferences).performClick();
        // The preferences button's intent is taken from the application's shadow and used to build
        // PreferenceDebugActivity, whose screen must show the stored branch id beneath its key.
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        PreferenceDebugActivity prefs = Robolectric.buildActivity(PreferenceDebugActivity.class, next).setup().get();
        assertTrue(shows(prefs, "CURRENT_BRANCH_ID\nbranch-1"));

        activity.findViewById(R.id.buttonClearTestLog).performClick();
        // Clearing must empty the log completely and leave a toast that starts with SN: .
        assertEquals("", log.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("SN: "));
    }

    @Test
    public void answerAfterTheConsoleClosedIsOnlyLogged() {
        // The login request is held until the console has been destroyed, so its failure is
        // handled with no screen to show it on.
        TestSupport.heldRequests(() -> {
            ActivityController<MainActivity> console = Robolectric.buildActivity(MainActivity.class).setup();
            console.get().findViewById(R.id.buttonLogin).performClick();
            console.pause().stop().destroy();
        });
        // The test expects the failure only in the log output, as a message that starts with
        // API:authenticate failed.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("API:authenticate failed.")));
    }

    @Test
    public void authenticationFailedReplyShowsUnauthorizedToast() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // No login comes first, so the test expects the branch fetch to be refused and the refusal
        // to appear as the unauthorized toast.
        activity.findViewById(R.id.buttonFetchBranches).performClick();

        await(() -> "UNAUTHORIZED. PLEASE ENTER VALID CREDENTIALS".equals(ShadowToast.getTextOfLatestToast()));
    }
}
