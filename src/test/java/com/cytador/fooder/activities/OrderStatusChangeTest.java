/*
 * Changes an order's status through the change-status dialogs and checks the result on screen, in
 * StandInServer's recorded events and on the pending badge. Each test notes the size of
 * StandInServer.EVENTS before it acts, so the event at that index is the one this change produced.
 * Dialog items and buttons are reached through latestDialog and ViewOrderActivityTest.press.
 */
package com.cytador.fooder.activities;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytador.fooder.R;
import com.cytador.fooder.TestSupport;
import com.cytador.fooder.utils.UIUtils;
import com.google.android.material.badge.BadgeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static com.cytador.fooder.TestSupport.await;
import static com.cytador.fooder.TestSupport.latestDialog;
import static com.cytador.fooder.TestSupport.shows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderStatusChangeTest {

    @Test
    public void rejectionWithReasonUpdatesServerScreenAndTellsCustomer() {
        TestSupport.signIn("Olaya");
        ViewOrderActivity activity = ViewOrderActivityTest.open("order-1004", false);
        int events = StandInServer.EVENTS.size();

        activity.binding.orderViewChangeStatusButton.performClick();
        // The test expects item 1 of the status list to mean rejection; it adds a text field as
        // the first child of the dialog's custom panel, where the reason is typed.
        latestDialog().getListView().performItemClick(null, 1, 1);
        ((EditText) ((ViewGroup) latestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Out of stock");
        ViewOrderActivityTest.press(DialogInterface.BUTTON_POSITIVE);

        await(() -> shows(activity, "REJECTED") && StandInServer.EVENTS.size() > events);
        // The whole event is compared as JSON text, so any change in a field's value or in key
        // order fails this assert.
        assertEquals("{\"branchId\":\"branch-1\",\"completed\":\"no\",\"eventID\":\"3\",\"eventName\":\"Rejected\","
                        + "\"orderID\":\"FD-1004\",\"phoneNumber\":\"966501234567\",\"rejNote\":\"Out of stock\","
                        + "\"restaurantID\":\"rest-1\",\"sessionID\":\"sess-1004\"}",
                StandInServer.EVENTS.get(events).toString());
    }

    @Test
    public void rejectionWithoutReasonFromOrdersScreenLowersPendingCount() {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, TestSupport.signIn("Olaya")).setup().get();
        BadgeDrawable badge = orders.binding.navView.getOrCreateBadge(R.id.navigation_notifications);
        await(() -> badge.getNumber() > 0);
        int pending = badge.getNumber();
        int events = StandInServer.EVENTS.size();

        // The dialog is opened directly through UIUtils with the order's ids, without a row being
        // tapped.
        UIUtils.showOrderUpdateDialog(orders, "order-1002", "966552345678", "sess-1002", "FD-1002");
        latestDialog().getListView().performItemClick(null, 1, 1);
        // The negative button rejects without a reason, and the event below must then carry
        // rejNote as an empty JSON string.
        ViewOrderActivityTest.press(DialogInterface.BUTTON_NEGATIVE);

        // The badge must drop by exactly one and a new event must be recorded; both conditions
        // share one wait because they may finish in either order.
        await(() -> badge.getNumber() == pending - 1 && StandInServer.EVENTS.size() > events);
        assertEquals("\"\"", StandInServer.EVENTS.get(events).get("rejNote").toString());
    }
}
