/*
 * Sends an order status change to the backend and reacts to the result on the given context. A
 * successful update shows a toast and posts OrderStatusUpdated on the default EventBus. If the
 * status carries a session ID, it then sends a WhatsApp update payload, built from the same
 * status, to a separate events endpoint. A 401 opens the login screen, while other codes and
 * network failures only show a toast and log. Both requests are asynchronous, so the method
 * returns before either finishes.
 */
package com.cytador.fooder.api;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cytador.fooder.activities.LoginActivity;
import com.cytador.fooder.activities.events.OrderStatusUpdated;
import com.cytador.fooder.api.models.OrderStatus;
import com.cytador.fooder.api.models.OrderStatusChanged;
import com.cytador.fooder.api.models.Status;
import com.cytador.fooder.api.models.WhatsAppUpdateChanged;
import com.cytador.fooder.api.models.WhatsAppUpdatePayload;
import com.cytador.fooder.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CommonWorkers {
   public static void updateOrderStatus(Context context, OrderStatus orderStatus) {
        // Asks for the production provider, but APIProvider returns whichever Retrofit instance
        // was built first, so the base URL depends on the first caller's flag.
        FooderService service = APIProvider.getProvider(true).create(FooderService.class);

        Call<OrderStatusChanged> call = service
                .updateOrderStatus(
                        UserUtils.getAuthHeader(),
                        orderStatus
                );

        // On Android, Retrofit delivers these callbacks on the main thread, which the Toast and
        // startActivity calls rely on.
        call.enqueue(new Callback<OrderStatusChanged>() {
            @Override
            public void onResponse(Call<OrderStatusChanged> call, Response<OrderStatusChanged> response) {
                // Both 200 and 201 count as success. Any code other than these and 401 shows the
                // failure toast and posts no event.
                if (response.code() == 201 || response.code() == 200) {
                    Toast.makeText(context, "Order Status updated", Toast.LENGTH_SHORT).show();
                    // Posted before the follow-up request, so subscribers hear of the change even
                    // if that request later fails.
                    EventBus.getDefault().post(new OrderStatusUpdated(orderStatus.getId(), orderStatus.getStatus()));

                    if (orderStatus.getSessionID() != null) {
                        WhatsAppUpdatePayload whatsAppUpdatePayload = new WhatsAppUpdatePayload();
                        whatsAppUpdatePayload.branchId = UserUtils.getCurrentBranchId();
                        whatsAppUpdatePayload.restaurantID = UserUtils.getCurrentRestaurantId();
                        // The completed field is the string "yes" only for Status.completed; every
                        // other status, rejected included, sends "no".
                        if (orderStatus.getStatus() == Status.completed) {
                            whatsAppUpdatePayload.completed = "yes";
                        } else {
                            whatsAppUpdatePayload.completed = "no";
                        }
                        whatsAppUpdatePayload.eventID = orderStatus.getEventId();
                        whatsAppUpdatePayload.eventName = orderStatus.getDescription();
                        whatsAppUpdatePayload.phoneNumber = orderStatus.getPhoneNumber();
                        whatsAppUpdatePayload.orderID = orderStatus.getOrderReadableId();
                        whatsAppUpdatePayload.sessionID = orderStatus.getSessionID();
                        // Only rejected orders carry the order note as the rejection note; all
                        // others send an empty string rather than null.
                        if (orderStatus.getStatus() == Status.rejected) {
                            whatsAppUpdatePayload.rejNote = orderStatus.getOrderNote();
                        } else {
                            whatsAppUpdatePayload.rejNote = "";
                        }

                        // Passed as a full URL through @Url, this request goes to a different host
                        // than the base URL while reusing the same client, interceptors and
                        // converters.
                        Call<WhatsAppUpdateChanged> whatsAppCall = service.sendWhatsAppOrderUpdate("https://events.example/v1/events.restaurant-orders", whatsAppUpdatePayload);
                        whatsAppCall.enqueue(new Callback<WhatsAppUpdateChanged>() {
                            @Override
                            public void onFailure(Call<WhatsAppUpdateChanged> call, Throwable t) {
                                // A failed follow-up does not undo the status change already
                                // confirmed; it is only recorded in Crashlytics, with both objects
                                // logged for context.
                                FirebaseCrashlytics.getInstance().log(orderStatus.toString());
                                FirebaseCrashlytics.getInstance().log(whatsAppUpdatePayload.toString());
                                FirebaseCrashlytics.getInstance().recordException(new Exception("Failed to send WhatsApp notification", t));
                            }

                            @Override
                            public void onResponse(Call<WhatsAppUpdateChanged> call, Response<WhatsAppUpdateChanged> response) { }
                        });
                    } else {
                        // Without a session ID no follow-up is sent, and the missing ID is
                        // reported as a non-fatal exception.
                        FirebaseCrashlytics.getInstance().log(orderStatus.toString());
                        FirebaseCrashlytics.getInstance().recordException(new Exception("No session ID was found for order update status on WhatsApp."));
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(context, "Seems like your login has expired. Please login to continue..", Toast.LENGTH_LONG).show();
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    Timber.d("Updating order status failed: %s", response.code());
                    Toast.makeText(context, "Failed updating order status", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OrderStatusChanged> call, Throwable t) {
                Toast.makeText(context, "Failed updating order status", Toast.LENGTH_SHORT).show();
                Timber.e(t);
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        });
    }
}
