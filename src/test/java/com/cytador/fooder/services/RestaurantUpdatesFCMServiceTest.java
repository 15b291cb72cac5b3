/*
 * Tests the new-order path of RestaurantUpdatesFCMService. push builds a data-only RemoteMessage
 * and hands it to a freshly set-up service. The tests then check the system notification and its
 * channel, the in-app banner on whichever screen is open, the intent that the banner or the
 * notification opens, and the order stored in the database. Each push names an order placed
 * through placeOrder just before it. Messages with no data, or with another event, must post
 * nothing.
 */
package com.cytador.fooder.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.cytador.fooder.R;
import com.cytador.fooder.TestSupport;
import com.cytador.fooder.activities.OrdersActivity;
import com.cytador.fooder.activities.ViewOrderActivity;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.database.models.OrderWithStatusTrackDetails;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Map;

import static com.cytador.fooder.TestSupport.await;
import static com.cytador.fooder.TestSupport.findText;
import static com.cytador.fooder.TestSupport.placeOrder;
import static com.cytador.fooder.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RestaurantUpdatesFCMServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);
    /**
     * The shadow of the notification manager lists everything the service posted during this test.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /** Pushes the new-order message as FCM delivers it to the service. */
    private static void push(Map<String, String> data) {
        // Each push sets up a new service instance. Only the data map matters here; the builder's
        // "x" argument just fills its required target.
        Robolectric.setupService(RestaurantUpdatesFCMService.class)
                .onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
    }

    private static Map<String, String> newOrderMessage(JsonObject order) {
        // These are the keys the service reads for a new order. The cart count of 2 and the empty
        // special instruction are fixed values.
        return Map.of("event", "new_order", "order_id", order.get("_id").getAsString(),
                "order_ReadableId", order.get("orderId").getAsString(), "orderType", "delivery",
                "numberOfcartItems", "2", "specialInstruction", "");
    }

    /** Clicks the Alerter banner that shows the text. */
    private static void tapAlert(Activity screen, String text) {
        ((View) findText(screen.getWindow().getDecorView(), text).getParent().getParent()).performClick();
    }

    @Test
    public void newOrderPushNotifiesAlertsOpenOrdersScreenAndListsOrder() throws Exception {
        // signIn returns the intent that OrdersActivity is launched with, so the screen is open
        // before the push arrives.
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, TestSupport.signIn("Olaya")).setup().get();
        // A distinct total lets "SAR 2468" identify this order in the list.
        JsonObject order = placeOrder("{\"branch\":\"branch-1\",\"totalPrice\":2468}");
        String id = order.get("_id").getAsString();
        String readableId = order.get("orderId").getAsString();

        push(newOrderMessage(order));

        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New Order - " + readableId, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.notify_channel_id), notification.getChannelId());
        // The channel's sound must be the raw madebell resource, addressed by package name and
        // resource id.
        assertEquals(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.madebell),
                manager.getNotificationChannel(notification.getChannelId()).getSound());
        // The notification's content intent carries the database id, so tapping it opens
        // ViewOrderActivity on this order.
        assertEquals(id, shadowOf(notification.contentIntent).getSavedIntent()
                .getStringExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID));

        // The banner text joins a fixed prefix with the readable id, not the database id.
        await(() -> shows(orders, "New Order Received  \uD83D\uDC49 " + readableId));
        tapAlert(orders, readableId);
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(ViewOrderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID));

        // Switching to the notifications tab is expected to list the pushed order, found by its
        // total.
        orders.findViewById(R.id.navigation_notifications).performClick();
        await(() -> shows(orders, "SAR 2468"));
    }

    @Test
    public void pushWithNoScreenOpenStoresOrderAndAlertsTheOrderScreenItOpens() throws Exception {
        TestSupport.signIn("Olaya");
        JsonObject first = placeOrder("{}");
        push(newOrderMessage(first));
        String id = first.get("_id").getAsString();
        // Room LiveData runs its query only while it is observed, so an empty observer is attached
        // before waiting for the stored row.
        LiveData<OrderWithStatusTrackDetails> stored = FooderDatabase.getDatabase(context).orderDao().getOrderWithStatusTrackById(id);
        stored.observeForever(details -> { });
        await(() -> stored.getValue() != null);

        // Launches ViewOrderActivity from the notification's saved intent, as a tap would, so the
        // second push must alert that screen too.
        Intent tapped = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        ViewOrderActivity view = Robolectric.buildActivity(ViewOrderActivity.class, tapped).setup().get();
        JsonObject second = placeOrder("{}");
        push(newOrderMessage(second));
        await(() -> shows(view, "New Order Received"));
        tapAlert(view, second.get("orderId").getAsString());
        assertEquals(second.get("_id").getAsString(), shadowOf(view).getNextStartedActivity()
                .getStringExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID));
    }

    @Test
    public void messageWithoutDataOrOfAnotherEventIsIgnored() {
        // An empty data map and an order_updated event each reach the service, and neither may
        // post a notification.
        push(Map.of());
        push(Map.of("event", "order_updated", "order_id", "order-1001", "order_ReadableId", "FD-1001"));

        assertEquals(0, notifications.size());
    }
}
