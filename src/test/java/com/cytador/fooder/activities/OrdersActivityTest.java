/*
 * Checks OrdersActivity's three tabs after sign-in: Home lists completed orders, Dashboard lists
 * active ones and the notifications tab lists pending ones under a badge count. Rows are compared
 * as text: texts flattens a row's TextViews depth-first into one string joined by pipes, and rows
 * scrolls each adapter position into view because RecyclerView binds only rows on screen. Most
 * tests call startSignedIn, which signs in through TestSupport and then launches the activity with
 * a launcher intent, and then tab, which clicks a bottom navigation item and idles the looper so
 * the new fragment's list is in place. New orders are placed on the server with
 * TestSupport.placeOrder before a start or a pull-to-refresh reads them.
 */
package com.cytador.fooder.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkManager;

import com.cytador.fooder.R;
import com.cytador.fooder.TestSupport;
import com.cytador.fooder.activities.adapters.OrderViewAdapter;
import com.cytador.fooder.api.models.Status;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.database.daos.OrderDao;
import com.cytador.fooder.database.views.OrderView;
import com.cytador.fooder.utils.UserUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.cytador.fooder.TestSupport.await;
import static com.cytador.fooder.TestSupport.findText;
import static com.cytador.fooder.TestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersActivityTest {

    /**
     * The flattened row that the test expects for the branch's completed order FD-1006; it is used
     * both in the Home list and as the search result.
     */
    private static final String FD_1006 = "10:30 PM|Sat 3/1/2025|SAR 100|Special instruction|Pick Up|Khalid Otaibi|966563456789|COMPLETED|Print KOT|View|Omar Bin Al Khattab Rd 3";

    @Test
    public void loggedOutUserIsSentToLogin() {
        // No one is signed in here, so the test expects setup alone to start LoginActivity and
        // finish this activity; nothing has to be awaited.
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInStartShowsEachTabsStatusesThePendingBadgeAndSchedulesTheWorkers() throws Exception {
        OrdersActivity activity = startSignedIn();

        List<String> completed = rows(activity);
        assertTrue(completed.contains(FD_1006));
        // Statuses are matched between pipes, so a status word that appears inside some other text
        // does not count as the row's status.
        completed.forEach(row -> assertTrue(row, row.contains("|COMPLETED|")));
        List<String> active = rows(tab(activity, R.id.navigation_dashboard));
        for (String status : new String[]{"ACCEPTED", "BEING PREPARED", "OUT FOR DELIVERY", "DELIVERED"}) {
            assertTrue(status, active.stream().anyMatch(row -> row.contains("|" + status + "|")));
        }
        active.forEach(row -> assertFalse(row, row.contains("|PENDING|") || row.contains("|COMPLETED|")));
        List<String> pending = rows(tab(activity, R.id.navigation_notifications));
        assertTrue(pending.stream().anyMatch(row -> row.contains("|SAR 95|")));
        assertTrue(pending.stream().anyMatch(row -> row.contains("|SAR 101|")));
        pending.forEach(row -> assertTrue(row, row.contains("|PENDING|")));
        // The badge must equal the number of pending rows, so every pending order has to be both
        // listed and counted.
        assertEquals(pending.size(), badge(activity));

        WorkManager workManager = WorkManager.getInstance(activity);
        for (String work : new String[]{"OrdersSyncWorker", "AuthHeaderUpdateWorker"}) {
            // Both workers must have been enqueued as unique work under these names by the time
            // the activity has started.
            assertFalse(work, workManager.getWorkInfosForUniqueWork(work).get().isEmpty());
        }
    }

    @Test
    public void homeSearchFindsCompletedOrdersByOrderIdPhoneOrUserName() {
        OrdersActivity activity = startSignedIn();
        int all = rows(activity).size();
        // Back from Dashboard makes Home's view again; it shows the same orders, and the search runs on them.
        tab(activity, R.id.navigation_dashboard).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged row count shows that Home's rebuilt view lists the same orders it listed
        // before.
        assertEquals(all, rows(activity).size());

        // FD-1006 (Khalid Otaibi, 966563456789) is the branch's completed order; rows do not show order ids.
        search(activity, "FD-1006");
        // Searching by the order id must leave exactly FD_1006's row and nothing else.
        assertEquals(List.of(FD_1006), rows(activity));
        for (String query : new String[]{"63456", "Khalid"}) {
            search(activity, query);
            assertTrue(query, rows(activity).contains(FD_1006));
            // A part of the phone number and the first name must each keep FD_1006 in the list,
            // and every row still shown must contain the query.
            rows(activity).forEach(row -> assertTrue(row, row.contains(query)));
        }
        search(activity, "Ahmed");
        // A name that does not appear in FD_1006's row must drop that row from the list.
        assertFalse(rows(activity).contains(FD_1006));
        search(activity, "");
        // An empty query must bring the full list back to its first count.
        assertEquals(all, rows(activity).size());
    }

    @Test
    public void pullToRefreshFetchesTheServersNewOrdersIntoTheListsAndTheBadge() {
        OrdersActivity activity = startSignedIn();
        int pending = rows(tab(activity, R.id.navigation_notifications)).size();
        // An order placed with only a branch is expected to be pending: after the refresh the
        // notifications tab, which is still the one shown, and the badge must each grow by one.
        TestSupport.placeOrder("{\"branch\":\"branch-1\"}");

        pullToRefresh(activity);
        await(() -> TestSupport.shows(activity, "Orders Synced"));
        assertEquals(pending + 1, rows(activity).size());
        assertEquals(pending + 1, badge(activity));

        int active = rows(tab(activity, R.id.navigation_dashboard)).size();
        // With status accepted the new order belongs on the Dashboard, which is now the shown tab,
        // so only that list is expected to grow.
        TestSupport.placeOrder("{\"branch\":\"branch-1\",\"status\":\"accepted\"}");
        pullToRefresh(activity);
        await(() -> rows(activity).size() == active + 1);
    }

    @Test
    public void refusedRefreshOnARemadeDashboardStopsTheSpinnerAndSaysTheFetchFailed() {
        OrdersActivity activity = tab(startSignedIn(), R.id.navigation_dashboard);
        // The Dashboard's view is made again while the fragment stays, as on coming back from a back stack.
        Fragment dashboard = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        dashboard.getParentFragmentManager().beginTransaction().detach(dashboard).commitNow();
        // Detaching and then attaching with commitNow makes the fragment's view again at once,
        // before the refresh listener is called.
        dashboard.getParentFragmentManager().beginTransaction().attach(dashboard).commitNow();
        // The test expects the server to refuse a request carrying this auth header, so the fetch
        // below fails.
        UserUtils.setAuthHeader("token-the-server-does-not-know");

        pullToRefresh(activity);
        // pullToRefresh has already waited for the spinner to stop, so the toast can be checked at
        // once; the empty-list text must not show, which means a refused fetch is not reported as
        // a branch with no orders.
        assertEquals("Fetching orders failed. Please try again after sometime..", ShadowToast.getTextOfLatestToast());
        assertFalse(TestSupport.shows(activity, "No orders are available for this branch."));
    }

    @Test
    public void storedOrderSearchKeepsToItsStatusForEveryField() throws Exception {
        TestSupport.signIn("Olaya");
        OrderDao orders = FooderDatabase.getDatabase(RuntimeEnvironment.getApplication()).orderDao();
        // Waits until the sign-in sync has stored order-1001; before that the status update would
        // find no row to change.
        TestSupport.value(orders.getAllOrders(), list -> list.stream().anyMatch(order -> order.id.equals("order-1001")));
        // The update runs on databaseWriteExecutor, and get() blocks until it has been written, so
        // the search below already sees the order as cancelled.
        FooderDatabase.databaseWriteExecutor.submit(() -> orders.updateOrderStatus("order-1001", Status.cancelled)).get();

        // Ahmed Al-Harbi has other orders of the branch, in other statuses.
        List<OrderView> found = TestSupport.value(orders.findOrdersBySearch("Ahmed Al-Harbi"), list -> true);
        // The test expects only order-1001 back, so the search must not return the same customer's
        // orders in other statuses.
        assertEquals(List.of("order-1001"), found.stream().map(order -> order._id).collect(Collectors.toList()));
    }

    @Test
    public void orderRowShowsTheOrderAndItsFourActionsOpenWhatTheyShould() {
        // The order is placed before startSignedIn so that the sign-in's fetch includes it; its
        // total of 4321 makes its row easy to find.
        String id = TestSupport.placeOrder("{\"branch\":\"branch-1\",\"user\":\"cust-3\",\"orderType\":\"dine-in\",\"totalPrice\":4321,"
                + "\"specialInstruction\":\"Ring twice\",\"orderDate\":\"2025-03-03T09:00:00.000Z\",\"address\":{\"address\":\"Tahlia St 9\"}}").get("_id").getAsString();
        OrdersActivity activity = tab(startSignedIn(), R.id.navigation_notifications);
        View row = row(activity, "SAR 4321");
        // The expected string shows dine-in rendered as Dine In and cust-3 shown by name and
        // number; the instruction's own text does not appear in the row.
        assertEquals("12:00 PM|Mon 3/3/2025|SAR 4321|Special instruction|Dine In|Khalid Otaibi|966563456789|PENDING|Print KOT|View|Tahlia St 9", texts(row));

        row.findViewById(R.id.orderItemViewButton).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewOrderActivity.class.getName(), view.getComponent().getClassName());
        // View must start ViewOrderActivity with the order's _id under NOTIFICATION_ORDER_ID.
        assertEquals(id, view.getStringExtra("NOTIFICATION_ORDER_ID"));

        row.findViewById(R.id.orderItemChangeStatusButton).performClick();
        assertTrue(latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("Change Order Status"));
        // The dialog is dismissed so that the next latestDialog call returns the print
        // confirmation and not this one.
        latestDialog().dismiss();

        row.findViewById(R.id.orderItemPrintKOTButton).performClick();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("Are you sure you wish to print a KOT"));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The print intent starts only after the confirmation's positive button and an idle, and
        // it must carry the order id and KEY_REQUEST_TO_PRINT_KOT set to true.
        shadowOf(Looper.getMainLooper()).idle();
        Intent print = shadowOf(activity).getNextStartedActivity();
        assertEquals(id, print.getStringExtra("NOTIFICATION_ORDER_ID"));
        assertTrue(print.getBooleanExtra("KEY_REQUEST_TO_PRINT_KOT", false));

        ((View) findText(row, "Special instruction").getParent()).performClick();
        // Clicking the parent of the Special instruction label must open a dialog that shows the
        // instruction's text.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("Ring twice"));
    }

    /** Signs in and then opens the app as the launcher does (the README's start). */
    private static OrdersActivity startSignedIn() {
        TestSupport.signIn("Olaya");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Launching with MAIN and LAUNCHER starts OrdersActivity the way the launcher would, after
        // signIn has already stored the session.
        return Robolectric.buildActivity(OrdersActivity.class, launcher).setup().get();
    }

    private static OrdersActivity tab(OrdersActivity activity, int item) {
        activity.findViewById(item).performClick();
        // Idling lets the navigation swap in the tab's fragment before the caller reads its list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int badge(OrdersActivity activity) {
        // getBadge, unlike getOrCreateBadge, returns null when no badge exists, so this throws if
        // the badge was never created.
        return ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getBadge(R.id.navigation_notifications).getNumber();
    }

    private static void search(OrdersActivity activity, String query) {
        ((TextInputLayout) activity.findViewById(R.id.searchOrderTextField)).getEditText().setText(query);
    }

    /** A pull on the shown list: the spinner shows and the list's refresh listener is called. */
    private static void pullToRefresh(OrdersActivity activity) {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshOrders);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // private mListener is fetched by reflection and called directly, as a real pull would.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The wait ends once the spinner has stopped and the list again holds an OrderViewAdapter.
        await(() -> !swipe.isRefreshing() && ((RecyclerView) activity.findViewById(R.id.recyclerViewOrders)).getAdapter() instanceof OrderViewAdapter);
    }

    /** The texts of every row of the shown tab's list, each row scrolled into view in turn. */
    private static List<String> rows(OrdersActivity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recyclerViewOrders);
        // Right after a tab switch the list may still have no adapter or a different one; only an
        // OrderViewAdapter means the orders are bound.
        await(() -> list.getAdapter() instanceof OrderViewAdapter);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(shown(list, i)));
        }
        return rows;
    }

    private static View row(OrdersActivity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewOrders);
        await(() -> list.getAdapter() instanceof OrderViewAdapter);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (findText(shown(list, i), text) != null) {
                // shown is called again so the row is scrolled to and bound before it is returned.
                return shown(list, i);
            }
        }
        // Failing here names the missing text, where returning null would fail later with a less
        // clear error.
        throw new AssertionError("no row shows " + text);
    }

    private static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition lays out later, so the await idles the looper until the holder for that
        // position exists.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Line breaks become pipes, so a TextView holding two lines compares like two separate
            // fields.
            return ((TextView) view).getText().toString().replace('\n', '|');
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // Empty texts are skipped at every level; for example, a row holding 10:30 PM, an
            // empty TextView and a layout holding SAR 100 flattens to 10:30 PM|SAR 100.
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return String.join("|", texts);
    }
}
