package com.cytador.fooder.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cytador.fooder.R;
import com.cytador.fooder.activities.ViewOrderActivity;
import com.cytador.fooder.activities.events.NewOrderReceivedEvent;
import com.cytador.fooder.api.APIProvider;
import com.cytador.fooder.api.FooderService;
import com.cytador.fooder.api.models.FCMUpdatePayload;
import com.cytador.fooder.api.models.OrderById;
import com.cytador.fooder.api.models.OrderWithStatusTrack;
import com.cytador.fooder.database.repositories.OrderRepository;
import com.cytador.fooder.utils.UserUtils;
import com.cytador.fooder.workers.UpdateTokenWorker;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * This class is the main receiver of FCM for the app. All communications
 * from the server to the app via FCM will be handled here. New order tokens will
 * be received by this service. It will send a local push notification when the
 * new order is received.
 */
public class RestaurantUpdatesFCMService extends FirebaseMessagingService {


    /**
     * Method is called whenever a message is received
     *
     * @param remoteMessage object of type RemoteMessage which contains all the data sent by the server.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("FCM Message received. From: %s", remoteMessage.getFrom());

        //Check if the message contains data or not
        Timber.d("Checking if message contains a data payload.");

        Map<String, String> data = remoteMessage.getData();
        // Only non-empty data payloads are acted on. Notification-only messages are just logged
        // below.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: %s", remoteMessage.getData());
            String eventType = data.get("event");
            Timber.d("Event Type Received: %s", eventType);
            // Other or missing event types are ignored. The notification is shown before the order
            // is fetched, so it appears even if the fetch later fails.
            if (eventType != null && eventType.equals("new_order")) {
                //Logic for when a new order is received

                //create notification
                createNewOrderNotification(data);
                //add to database
                addOrderToDatabase(data);
            }
        } else {
            Timber.d("The payload is empty.");
        }

        //Check if the message contains notification or not
        Timber.d("Checking if message contains a notification payload.");
        if (remoteMessage.getNotification() != null) {
            Timber.d("Message Notification Body: %s", remoteMessage.getNotification().getBody());
        }
    }

    /**
     * method for creating a local notification for new order
     *
     * @param data the data map sent by the server
     */
    private void createNewOrderNotification(Map<String, String> data) {
        // Parse the order details from the map
        String orderID = data.get("order_id");
        // A missing key gives null. For example, without "order_ReadableId" the title becomes "New
        // Order - null".
        String specialInstruction = data.get("specialInstruction");
        String orderType = data.get("orderType");
        String numberOfCartItems = data.get("numberOfcartItems");
        String orderReadableId = data.get("order_ReadableId");

        /*getting the intent ready for the notification click action*/
        //Create an intent to be opened when the notification is clicked
        //the intent contains the order ID, which will be passed to be opened activity
        //the view order activity is used to view the details of the order.
        Intent intent = new Intent(this, ViewOrderActivity.class);
        // orderID may be null if the payload lacks "order_id"; it is passed on unchecked.
        intent.putExtra(ViewOrderActivity.KEY_NOTIFICATION_ORDER_ID, orderID);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every new-order notification share one
        // PendingIntent. Its extras are replaced by the latest order, so an older notification
        // opens the newest order. Nothing fills the intent in, so it is immutable, as Android 12
        // requires one of the mutability flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        //Create a pending intent from the above created intent
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // Creating a custom sound for notification
        final Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.madebell);

        String notificationTitle = "New Order - " + orderReadableId;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels are required from Android O. There the sound comes from the channel; the
        // builder's setSound only applies on older versions. Once a channel exists, recreating it
        // with the same id does not change its sound or importance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    getString(R.string.notify_channel_id),
                    getString(R.string.notify_channel_name),
                    NotificationManager.IMPORTANCE_HIGH);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setDescription(getString(R.string.notify_channel_description));
            channel.enableLights(true);
            channel.enableVibration(true);

            channel.setSound(soundUri, audioAttributes);
            notificationManager.createNotificationChannel(channel);
        }

        //Build the notification
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, getString(R.string.notify_channel_id))
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(notificationTitle)
                        .setContentText("Click to View Order \uD83D\uDC48")
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pendingIntent);


        // Fixed ID 0 means each new order replaces the previous notification, so only the latest
        // is visible.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

        /*
         * Uses EventBus to notify the active activities that
         * an order has been received. So that they can act
         * according to it
         * */
        EventBus.getDefault()
                .post(new NewOrderReceivedEvent(orderID, orderReadableId));
    }

    /**
     * method for fetching the order received in FCM and adding it to the database
     *
     * @param data the data sent by server
     */
    private void addOrderToDatabase(Map<String, String> data) {

        // This catch covers only building and enqueuing the call; errors inside the async
        // callbacks are not caught here.
        try {
            //Parse the order details from the map
            String orderID = data.get("order_id");

            FooderService retrofitService = APIProvider.getProvider(true)
                    .create(FooderService.class);

            Call<OrderById> getOrderCall = retrofitService.getOrderById(UserUtils.getAuthHeader(), orderID);

            OrderRepository orderRepository = new OrderRepository(getApplication());
            Timber.d("Fetching order details from API for order by ID: %s", orderID);
            getOrderCall.enqueue(new Callback<OrderById>() {
                @Override
                public void onResponse(Call<OrderById> call, Response<OrderById> response) {
                    // Unsuccessful HTTP responses have no body, so nothing is inserted; they are
                    // only logged.
                    if (response.body() == null) {
                        Timber.d("Could not fetch order by ID: %s", response.code());
                    } else {
                        Timber.d("About to add new Order to database: %s", orderID);

                        OrderWithStatusTrack orderWithStatusTrack = response.body().getPayload();
                        //add order to db, status track first
                        orderRepository.insertWithStatusTrack(orderWithStatusTrack);

                        Timber.d("Adding the OrderWithStatusTrack to db successful");
                        Timber.d("Now adding Order Without StatusTrack");
                        // The order is stored twice, first with its status track and then as a
                        // plain Order; keep this sequence.
                        orderRepository.insert(orderWithStatusTrack.convertToOrder());

                        Timber.d("Adding the Order to db successful");

                    }
                }

                @Override
                public void onFailure(Call<OrderById> call, Throwable t) {
                    // There is no retry. The order is missing from the database unless it is
                    // fetched again elsewhere.
                    Timber.d("Could not fetch order by ID");
                    Timber.e(t);
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There are two scenarios when onNewToken is called:
     * 1) When a new token is generated on initial app startup
     * 2) Whenever an existing token is changed
     * Under #2, there are three scenarios when the existing token is changed:
     * 1) App is restored to a new device
     * 2) User uninstalls/reinstalls the app
     * 3) User clears app data
     *
     * @param newToken     : the new generated device token
     */
    @Override
    public void onNewToken(String newToken) {
        Timber.d("New Token received");

        // The token is saved before the login check, so it is kept even when no user is logged in.
        Timber.d("Checking if the current user is logged in..");

        //Save the token locally
        UserUtils.setCurrentFCMToken(newToken);

        /*if the user is logged in, send the token to server*/
        if (UserUtils.isUserLoggedIn()) {
            Timber.d("User logged in. So let's register via Retrofit");

            //creating the payload
            FCMUpdatePayload fcmUpdatePayload = new FCMUpdatePayload();
            fcmUpdatePayload.branchID = UserUtils.getCurrentBranchId();
            fcmUpdatePayload.token = newToken;
            fcmUpdatePayload.userName = UserUtils.getLoggedUserDetails().getEmail();
            fcmUpdatePayload.restaurantID = UserUtils.getCurrentRestaurantId();

            //create the retrofit service and build the call object
            FooderService apiService =
                    APIProvider.getProvider(true).create(FooderService.class);

            Timber.d("Registering the current device to server..");
            apiService.registerFCMDevice("https://push.api.example/v1/fcm.register", fcmUpdatePayload)
                    .enqueue(new Callback<FCMUpdatePayload>() {
                        @Override
                        public void onResponse(Call<FCMUpdatePayload> call, Response<FCMUpdatePayload>
                                response) {
                            // Other status codes arrive here, not in onFailure; they are handed on
                            // to onFailure, which schedules the retry.
                            if (response.code() == 201 || response.code() == 200) {
                                Timber.d("Token successfully registered to server");
                            } else {
                                onFailure(call, new IOException("Token registration refused: " + response.code()));
                            }
                        }

                        /**
                         * The token registration did not work at this time.
                         * Now let's schedule the work via Work Manager
                         * This worker will try to send the token to server after the
                         * initial delay of 2 minutes, with exponential backoff.
                         */
                        @Override
                        public void onFailure(Call<FCMUpdatePayload> call, Throwable t) {
                            Timber.d("The FCM token registration did not work. Trying again with Work manager after 2 minutes..");

                            //schedule work
                            WorkManager workManager = WorkManager.getInstance(getApplicationContext());

                            // Only the token is passed to the worker; branch, restaurant and user
                            // name are not.
                            Data inputData = new Data.Builder()
                                    .putString(UpdateTokenWorker.PARAM_TOKEN, newToken)
                                    .build();

                            // The first attempt runs after 2 minutes. If the worker asks to retry,
                            // WorkManager waits 10 s, then 20 s, 40 s and so on, doubling up to
                            // its 5-hour cap. 10 s is also WorkManager's minimum backoff.
                            OneTimeWorkRequest.Builder builder =
                                    new OneTimeWorkRequest
                                            .Builder(UpdateTokenWorker.class)
                                            .setInitialDelay(2, TimeUnit.MINUTES)
                                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                                            .setInputData(inputData);


                            final OneTimeWorkRequest request = builder.build();
                            // Each failed call enqueues a separate, non-unique request, so
                            // repeated failures can queue several workers.
                            workManager.enqueue(request);
                        }
                    });
        } else {
            Timber.d("The user is not logged in. But the tokens are saved is shared preferences for later use");
        }
    }
}
