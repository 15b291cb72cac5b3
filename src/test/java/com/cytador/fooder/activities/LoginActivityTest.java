/*
 * Drives LoginActivity under Robolectric through each sign-in outcome: a full sign-in with a
 * branch pick, authentication alone, empty and wrong credentials, a branch without orders, a
 * refused and an unreachable device registration, and a reply that arrives after the screen is
 * gone. Tests click the real views through TestSupport and then wait with await, which idles the
 * main looper until the background work shows on screen, in UserUtils, in FooderDatabase's
 * LiveData or in WorkManager. The private tap and dialogShows helpers find the showing AlertDialog
 * by a text in its window, so waits depend on a dialog's title and not on timing.
 */
package com.cytador.fooder.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;

import com.cytador.fooder.R;
import com.cytador.fooder.TestSupport;
import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.database.views.BranchView;
import com.cytador.fooder.utils.UserUtils;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.cytador.fooder.TestSupport.await;
import static com.cytador.fooder.TestSupport.latestDialog;
import static com.cytador.fooder.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInStoresBranchOrdersAndEntersOrders() {
        // signIn returns only once LoginActivity has started its next activity, so authentication,
        // the branch pick and device registration have all finished before the asserts run.
        Intent next = TestSupport.signIn("Olaya");

        assertEquals(OrdersActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserUtils.isUserLoggedIn());
        assertEquals("branch-1", UserUtils.getCurrentBranchId());
        // The orders are stored after the activity starts, so value waits for a non-empty list;
        // every stored order must then carry the picked branch's id, which the test expects to be
        // branch-1.
        List<Order> orders = value(FooderDatabase.getDatabase(RuntimeEnvironment.getApplication()).orderDao().getAllOrders(), list -> !list.isEmpty());
        orders.forEach(order -> assertEquals("branch-1", order.getBranchId()));
    }

    @Test
    public void authenticationLocksInputsAndListsTheRestaurantsBranches() {
        LoginActivity activity = TestSupport.authenticate(TestSupport.USER, TestSupport.PASSWORD);
        View selectBranch = activity.findViewById(R.id.buttonSelectBranches);
        // The Select branch button's visibility is the only sign that the authentication reply has
        // been handled, so the asserts below must come after this wait.
        await(() -> selectBranch.getVisibility() == View.VISIBLE);

        assertFalse(activity.findViewById(R.id.loginUserName).isEnabled());
        assertFalse(activity.findViewById(R.id.loginPassword).isEnabled());
        assertFalse(activity.findViewById(R.id.buttonAuthenticate).isEnabled());
        assertEquals(TestSupport.USER, UserUtils.getLocalUserAuthDetails().UserName);
        assertEquals("rest-1", UserUtils.getCurrentRestaurantId());
        selectBranch.performClick();
        await(() -> latestDialog() != null && latestDialog().isShowing());
        ListView list = latestDialog().getListView();
        assertEquals(3, list.getAdapter().getCount());
        // Joining the three items with spaces lets one assert check the branch names and their
        // order together.
        assertEquals("Olaya Malaz Diriyah", list.getAdapter().getItem(0) + " " + list.getAdapter().getItem(1) + " " + list.getAdapter().getItem(2));
        // value returns only when the stored branch view holds three rows, so this line fails by
        // timeout if the branches are never saved.
        value(FooderDatabase.getDatabase(activity.getApplication()).branchDao().getDynamicViewBranchItems(), stored -> stored.size() == 3);
    }

    @Test
    public void emptyFieldsShowErrorsOnTheirFields() {
        // No await follows: the test expects the field errors to be set by the click itself,
        // before any request is made.
        LoginActivity activity = TestSupport.authenticate("", "");

        assertEquals("Missing (Use phone number)", ((TextInputLayout) activity.findViewById(R.id.loginUserName)).getError());
        assertEquals("Missing", ((TextInputLayout) activity.findViewById(R.id.loginPassword)).getError());
    }

    @Test
    public void wrongPasswordShowsLoginFailed() {
        LoginActivity activity = TestSupport.authenticate(TestSupport.USER, "wrong");

        // After the failure text shows, the screen must be back in its first state: no branch
        // button, authenticate enabled and no stored user details.
        await(() -> TestSupport.shows(activity, "Login failed"));
        assertEquals(View.GONE, activity.findViewById(R.id.buttonSelectBranches).getVisibility());
        assertTrue(activity.findViewById(R.id.buttonAuthenticate).isEnabled());
        assertNull(UserUtils.getLoggedUserDetails());
    }

    @Test
    public void branchWithoutOrdersAsksBeforeEntering() {
        LoginActivity activity = TestSupport.authenticate(TestSupport.USER, TestSupport.PASSWORD);
        // The test expects Diriyah to lead to the Are you sure? dialog instead of straight to
        // registration; confirming it must still start OrdersActivity.
        TestSupport.pickBranch(activity, "Diriyah");

        tap("Are you sure?", AlertDialog.BUTTON_POSITIVE);
        assertEquals(OrdersActivity.class.getName(), TestSupport.nextActivity(activity).getComponent().getClassName());
    }

    @Test
    public void refusedRegistrationOffersTryAgain() {
        // With an empty FCM token the test expects registration to be refused and the failure
        // dialog to appear.
        UserUtils.setCurrentFCMToken("");
        LoginActivity activity = TestSupport.authenticate(TestSupport.USER, TestSupport.PASSWORD);
        TestSupport.pickBranch(activity, "Olaya");
        await(() -> dialogShows("Device registration failed"));

        // The token is changed before the positive button is tapped, so the retry sends a
        // different token; afterwards no UpdateTokenWorker work may be queued.
        UserUtils.setCurrentFCMToken("token-after-refusal");
        tap("Device registration failed", AlertDialog.BUTTON_POSITIVE);
        assertEquals(OrdersActivity.class.getName(), TestSupport.nextActivity(activity).getComponent().getClassName());
        assertTrue(TestSupport.tokenWork().isEmpty());
    }

    @Test
    public void unreachableRegistrationQueuesWorkerAndOffersContinue() {
        LoginActivity activity = TestSupport.authenticate(TestSupport.USER, TestSupport.PASSWORD);
        TestSupport.pickBranch(activity, "Diriyah");

        // Only the confirmation and the failure dialog run inside unreachable, so the request
        // fails on the network; the proxy properties are cleared again before Continue is tapped.
        TestSupport.unreachable(() -> {
            tap("Are you sure?", AlertDialog.BUTTON_POSITIVE);
            await(() -> dialogShows("Device registration failed"));
        });
        tap("Device registration failed", AlertDialog.BUTTON_NEGATIVE);
        assertEquals(OrdersActivity.class.getName(), TestSupport.nextActivity(activity).getComponent().getClassName());
        await(() -> !TestSupport.tokenWork().isEmpty());
        // The negative button continues without registering, and the queued UpdateTokenWorker work
        // must still be ENQUEUED, not running or finished.
        assertEquals(WorkInfo.State.ENQUEUED, TestSupport.tokenWork().get(0).getState());
    }

    @Test
    public void answerAfterTheScreenClosedIsDropped() {
        // heldRequests keeps the authenticate call open until the activity has been closed and
        // destroyed, then lets the call fail and runs the callbacks it posts.
        TestSupport.heldRequests(() -> {
            ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
            TestSupport.authenticate(screen, TestSupport.USER, TestSupport.PASSWORD)
                    .findViewById(R.id.buttonCloseLoginActivity).performClick();
            screen.pause().stop().destroy();
        });
        // The late failure must not raise the invalid-credentials toast for a screen that no
        // longer exists.
        assertNotEquals("Seems like credentials are not valid. Please try again", ShadowToast.getTextOfLatestToast());
    }

    private static boolean dialogShows(String title) {
        // Only the latest dialog is checked, and only while it is showing; an older dialog with
        // the same title stops counting once a newer one has opened.
        return latestDialog() != null && latestDialog().isShowing()
                && TestSupport.findText(latestDialog().getWindow().getDecorView(), title) != null;
    }

    /** Waits for the dialog with the given title and taps one of its buttons. */
    private static void tap(String title, int button) {
        // The dialog appears only after a background reply, so calling getButton before this wait
        // could find no dialog or a different one.
        await(() -> dialogShows(title));
        latestDialog().getButton(button).performClick();
    }
}
