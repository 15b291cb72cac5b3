/*
 * Robolectric tests that open ViewOrderActivity with an order id and a print flag as intent
 * extras, then check the text it shows, the intents it starts, its dialogs and what reaches the
 * printer. start builds the screen through setup and waits until the print button is enabled,
 * which these tests take as the sign that the order has loaded. open keeps only the activity,
 * while start hands back the controller for tests that drive later lifecycle steps. press and
 * dialogShows act on whichever dialog opened last. SunmiPrinterService.PRINTED is a static list
 * that keeps growing across tests, so print checks note its size first and compare only the
 * entries added after that.
 */
package com.cytador.fooder.activities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.cytador.fooder.R;
import com.cytador.fooder.TestSupport;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.database.models.OrderWithDetails;
import com.cytador.fooder.utils.BluetoothUtil;
import com.cytador.fooder.utils.UserUtils;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static com.cytador.fooder.TestSupport.await;
import static com.cytador.fooder.TestSupport.findText;
import static com.cytador.fooder.TestSupport.latestDialog;
import static com.cytador.fooder.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers fix a 360 by 640 dp xhdpi screen, so the scroll test's visible-row and
 * visible-rectangle checks always measure the same layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewOrderActivityTest {

    /**
     * Expected ticket for order FD-1001: tab-indented header lines, then three columns each eight
     * characters wide, with each add-on on its own row below its item. Total Quantity 3 is the 2
     * on the Chick.. row plus the 1 on the Falaf.. row; the two add-on rows of 1 are not added in.
     */
    static final String KOT_1001 = "\tKOT - Olaya\n\tORDER ID: FD-1001\n\t966501234567 - Ahmed Al-Harbi\n\tDELIVERY\n\n"
            + "Desc.   Qty.    Price   \n"
            + "Chick.. 2       18      \nGarli.. 1       2       \nExtra.. 1       4       \n"
            + "Falaf.. 1       14      \n"
            + "\nTotal Quantity: 3\nTotal Price: SAR 95\n"
            + "\n\tThanks for your purchase!\n\tSample Diner\n\twww.restaurant.example";

    /** A long name is cut to fit its column with room to spare; a short one is kept whole. */
    static final String KOT_1004 = "\tKOT - Olaya\n\tORDER ID: FD-1004\n\t966501234567 - Ahmed Al-Harbi\n\tDINE IN\n\n"
            + "Desc.   Qty.    Price   \n"
            + "Mixed.. 2       65      \nChick.. 1       18      \nPickles 1       1       \nAyran   3       4       \n"
            + "\nTotal Quantity: 6\nTotal Price: SAR 183\n"
            + "\n\tThanks for your purchase!\n\tSample Diner\n\twww.restaurant.example";

    /**
     * Idling the main looper after the click lets work posted by the button's handler run before
     * the caller asserts.
     */
    static void press(int button) {
        latestDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searching the whole decor view finds the text whether it sits in the dialog's title, its
     * message or a custom layout.
     */
    static boolean dialogShows(String text) {
        return findText(latestDialog().getWindow().getDecorView(), text) != null;
    }

    static ViewOrderActivity open(String id, boolean print) {
        return start(id, print).get();
    }

    /**
     * Returns the controller so that a test can later pause, stop and restart the same screen.
     * setup() runs create, start and resume, and the wait that follows holds until the print
     * button is enabled.
     */
    static ActivityController<ViewOrderActivity> start(String id, boolean print) {
        Intent intent = new Intent().putExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID, id)
                .putExtra(ViewOrderActivity.KEY_REQUEST_TO_PRINT_KOT, print);
        ActivityController<ViewOrderActivity> screen = Robolectric.buildActivity(ViewOrderActivity.class, intent).setup();
        await(() -> screen.get().binding.orderViewPrintKOTButton.isEnabled());
        return screen;
    }

    @Test
    public void showsOrderFetchedByIdWithItemsStepsAndContacts() {
        TestSupport.signIn("Olaya");
        ActivityController<ViewOrderActivity> screen = start("order-1001", false);
        ViewOrderActivity activity = screen.get();
        // Each expected string is also the assertion message, so a failure names the text that was
        // not found.
        for (String text : new String[]{"FD-1001", "Ahmed Al-Harbi", "966501234567", "Prince Sultan St 18", "SAR 95",
                "Delivery", "PENDING", "Items", "Total", "Chicken Shawarma", "Large / 6", "Falafel Wrap", "60", "01:05 PM\nSun 3/2/2025"}) {
            assertTrue(text, shows(activity, text));
        }
        // findText gives the text view of the item name, and its parent is the row, which holds
        // that item's own add-on list. getItem(1) is the second add-on, in the row format of the
        // name followed by "(SAR price)".
        View item = (View) findText(activity.binding.orderViewItemListTableView, "Chicken Shawarma").getParent();
        ListView addOns = item.findViewById(R.id.cartItemAddonsListView);
        assertEquals("Extra cheese (SAR 4)", addOns.getAdapter().getItem(1));
        // The stored order read by its id carries the same items.
        OrderWithDetails stored = TestSupport.value(FooderDatabase.getDatabase(activity).orderDao().getOrderById("order-1001"), order -> true);
        // Sorting the names makes the check independent of the order in which the items come out
        // of the store.
        assertEquals(List.of("Chicken Shawarma", "Falafel Wrap"), stored.cartItems.stream().map(cartItem -> cartItem.name).sorted().collect(Collectors.toList()));
        // Tapping the row opens a dialog with that item's portion and add-ons. There the add-on
        // reads "name/ SAR price", unlike the "(SAR price)" form used in the row's list.
        item.performClick();
        assertTrue(dialogShows("Portion: Large"));
        assertTrue(dialogShows("Garlic sauce/ SAR 2"));

        // The floating button puts the special instruction on screen. Advancing the looper clock
        // by 5 seconds then finds it gone, so the message must disappear within that time.
        activity.binding.orderViewOrderTypeFAB.performClick();
        assertTrue(shows(activity, "Special Instruction:\n\nNo onions please"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(shows(activity, "No onions please"));

        // Tapping the phone number must start a dial intent whose tel: URI carries the number as
        // shown. The assertion joins action and data so that one comparison covers both.
        activity.binding.userPhoneNumber.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:966501234567", dial.getAction() + " " + dial.getData());
        // Back from the dialer: the screen stops and starts again, and its steps still show.
        screen.pause().stop().restart().start().resume();
        // Idling runs the work posted by the restarted lifecycle before the step track is searched
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findText(activity.binding.orderViewStepperStatusTrack, "PENDING") != null);
        // Tapping the address opens a geo: URI whose q parameter carries the delivery address as
        // shown.
        activity.binding.userLocation.performClick();
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals("geo Prince Sultan St 18", maps.getData().getScheme() + " " + maps.getData().getQueryParameter("q"));

        // Three items under three or more steps: the table's list scrolls to each row, its image a placeholder.
        ViewOrderActivity busy = open("order-1004", false);
        assertTrue(busy.binding.orderViewStepperStatusTrack.getTotalNumberOfSteps() >= 3);
        // The cast relies on the table view's second child being its row list.
        ListView rows = (ListView) ((ViewGroup) busy.binding.orderViewItemListTableView).getChildAt(1);
        String[] names = {"Mixed Grill", "Chicken Shawarma", "Ayran"};
        for (int i = 0; i < names.length; i++) {
            rows.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            // ListView children cover only the rows on screen, so the adapter position becomes a
            // child index by subtracting the first visible position. For example, when position 1
            // is the first visible row, i = 2 maps to child 1.
            View row = rows.getChildAt(i - rows.getFirstVisiblePosition());
            // getGlobalVisibleRect answers true only when some part of the name lies inside the
            // visible screen area.
            assertTrue(names[i], findText(row, names[i]).getGlobalVisibleRect(new Rect()));
            assertTrue(((ImageView) row.findViewById(R.id.cartItemImage)).getDrawable() != null);
        }
    }

    @Test
    public void orderWithoutIdShowsNotAvailable() {
        // The extra is put as a null String, so the screen gets no id to fetch. It must then show
        // Not Available, keep the status button disabled and finish on the close button.
        ViewOrderActivity activity = Robolectric.buildActivity(ViewOrderActivity.class,
                new Intent().putExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID, (String) null)).setup().get();
        assertTrue(shows(activity, "Not Available"));
        assertFalse(activity.binding.orderViewChangeStatusButton.isEnabled());
        activity.binding.buttonViewOrderCloseActivity.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failureAfterTheScreenClosedOnlyTellsTheUser() {
        TestSupport.signIn("Olaya");
        Intent intent = new Intent().putExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID, "order-1001");
        // The screen is created and destroyed inside heldRequests. The only outcome the test then
        // expects from the fetch it started is the failure toast.
        TestSupport.heldRequests(() -> Robolectric.buildActivity(ViewOrderActivity.class, intent).setup().pause().stop().destroy());
        assertEquals("Fetching order details failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTokenOnRefreshAndStatusChangeAsksToLogIn() {
        TestSupport.signIn("Olaya");
        ViewOrderActivity activity = open("order-1003", false);
        // Swapping in a header the server does not know makes both later requests come back
        // refused, while the order already on screen stays loaded.
        UserUtils.setAuthHeader("token-the-server-does-not-know");

        activity.binding.buttonViewOrderRefresh.performClick();
        await(() -> latestDialog() != null && dialogShows("Authentication Failed"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.binding.orderViewChangeStatusButton.performClick();
        // Picks the item at position 4 of the status choice list. The refused change must send the
        // user to login, and the screen must not show PICKUP READY.
        latestDialog().getListView().performItemClick(null, 4, 4);
        // The one-slot array lets the polling lambda keep the intent it read.
        // getNextStartedActivity removes the intent from the queue, and a local variable captured
        // by a lambda cannot be reassigned.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(shows(activity, "PICKUP READY"));
    }

    @Test
    public void printButtonAsksThenPrintsKotOnSunmiPrinter() {
        TestSupport.signIn("Olaya");
        ViewOrderActivity activity = open("order-1004", false);
        // Only entries added after this size belong to this test, since PRINTED is static and
        // shared by every test in the run.
        int before = SunmiPrinterService.PRINTED.size();
        activity.binding.orderViewPrintKOTButton.performClick();
        assertTrue(dialogShows("Are you sure you wish to print a KOT"));
        press(DialogInterface.BUTTON_POSITIVE);

        // The Sunmi path sends four entries in order: two command entries, the ticket text and one
        // trailing command entry.
        assertEquals(Arrays.asList("ESC/POS: 1B 45 01", "ESC/POS: 1B 2D 00", KOT_1004, "ESC/POS: 0A 0A 0A"),
                SunmiPrinterService.PRINTED.subList(before, SunmiPrinterService.PRINTED.size()));
        // The ticket is also shown on screen and is expected to be gone once 10 seconds of looper
        // time have passed.
        assertTrue(shows(activity, "ORDER ID: FD-1004"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(shows(activity, "ORDER ID: FD-1004"));
    }

    @Test
    public void printFlagPrintsOrderWithoutItemsOnceWithoutAsking() throws Exception {
        TestSupport.signIn("Olaya");
        // The order is placed with an empty cart and zero totals, so the ticket built from it has
        // no item rows.
        String placed = TestSupport.placeOrder(
                "{\"restaurantID\":\"rest-unlisted\",\"cartItems\":[],\"totalQuantity\":0,\"totalPrice\":0}").get("_id").getAsString();
        int before = SunmiPrinterService.PRINTED.size();
        // The dialog that is open before the screen starts is kept, so that assertSame below can
        // prove printing went ahead without a new confirmation dialog.
        Object dialog = latestDialog();

        ViewOrderActivity activity = open(placed, true);
        // A refresh reloads the order, and the test takes the hidden progress bar as the end of
        // that reload. The count of four entries afterwards shows that the flag printed once and
        // the reload did not print again.
        activity.binding.buttonViewOrderRefresh.performClick();
        await(() -> activity.binding.linearProgressIndicator.getVisibility() != View.VISIBLE);

        assertSame(dialog, latestDialog());
        assertEquals(1, ((ViewGroup) activity.binding.orderViewItemListTableView).getChildCount());
        List<String> printed = SunmiPrinterService.PRINTED.subList(before, SunmiPrinterService.PRINTED.size());
        assertEquals(4, printed.size());
        // The ticket's header row is followed directly by the blank line before the totals, and
        // both totals are 0.
        assertTrue(printed.get(2).contains("Desc.   Qty.    Price   \n\nTotal Quantity: 0\nTotal Price: SAR 0\n"));
    }

    @Test
    public void bluetoothPrinterGetsEscPosCommandsAndTicket() throws Exception {
        TestSupport.signIn("Olaya");
        // Grants the connect permission and bonds a single device named InnerPrinter, which is
        // what the Bluetooth path has to connect to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("InnerPrinter");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        int before = SunmiPrinterService.PRINTED.size();
        // The static flag switches printing to Bluetooth. Resetting it in finally keeps it from
        // leaking into later tests in the same JVM, even if opening the screen throws.
        BluetoothUtil.isBluetoothPrinter = true;
        try {
            open("order-1001", true);
        } finally {
            BluetoothUtil.isBluetoothPrinter = false;
        }

        // The socket is a private static field, so it is read by reflection. Its shadow's output
        // sink holds every byte written to it.
        BluetoothSocket socket = ReflectionHelpers.getStaticField(BluetoothUtil.class, "bluetoothSocket");
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // Expected stream: eleven command bytes, the KOT_1001 text encoded as GB18030, then three
        // trailing bytes.
        expected.write(new byte[]{0x1B, 'E', 1, 0x1B, '-', 0, 0x1C, '&', 0x1C, 'C', 0});
        expected.write(KOT_1001.getBytes("GB18030"));
        expected.write(new byte[]{0x0A, 0x0A, 0x0A});
        // available() counts only what has already been written, so the check assumes the screen
        // finished writing before open returned.
        byte[] sent = new byte[sink.available()];
        sink.read(sent);
        // Comparing the Arrays.toString forms makes a mismatch print both byte lists in full.
        assertEquals(Arrays.toString(expected.toByteArray()), Arrays.toString(sent));
        // PRINTED did not grow, so nothing went to the Sunmi service on this path.
        assertEquals(before, SunmiPrinterService.PRINTED.size());
    }
}
