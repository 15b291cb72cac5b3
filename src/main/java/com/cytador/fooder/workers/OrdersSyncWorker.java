/*
 * Downloads the order list for the current restaurant and branch and saves it locally. When a user
 * is logged in, it sends a GET with the restaurant and branch IDs from UserUtils and the stored
 * auth header. It parses the JSON reply with Moshi into an Orders object and inserts that object's
 * orders list through the database's orderDao. Unlike AuthHeaderUpdateWorker, every error status
 * is retried. Only unparseable JSON or an I/O error other than a failed host lookup end in
 * failure.
 */
package com.cytador.fooder.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.cytador.fooder.api.models.Adapters;
import com.cytador.fooder.api.models.Orders;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.utils.UserUtils;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * A class which takes care of fetching the whole payload and storing into the database.
 */
public class OrdersSyncWorker extends Worker {

    public static final String WORK_NAME = "OrdersSyncWorker";
    public static final String API_ENDPOINT = "https://api.service.example/api/order/list";

    public static final String TAG = OrdersSyncWorker.class.getSimpleName();

    /**
     * Obtained once per worker instance in the constructor and written to only after a successful
     * parse.
     */
    private final FooderDatabase fooderDatabase;

    public OrdersSyncWorker(@NonNull Context context,
                            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        fooderDatabase = FooderDatabase.getDatabase(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (UserUtils.isUserLoggedIn()) {
            OkHttpClient client = new OkHttpClient();
            Timber.d("Performing fetching orders API");
            // Example: restaurant 7 and branch 3 give ?restaurantId=7&branchId=3&type=manager.
            // Each ID is appended in its plain string form.
            String parameter = "?restaurantId=" + UserUtils.getCurrentRestaurantId()
                    + "&branchId=" + UserUtils.getCurrentBranchId()
                    + "&type=manager";
            // The request also carries UserUtils.getAuthHeader(), read on each run rather than
            // kept in the worker, as its Authorization header.
            String url = API_ENDPOINT + parameter;

            //Build the request
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", UserUtils.getAuthHeader())
                    .build();

            // The response is closed, with its connection, on every path out of this block.
            try (Response response = client.newCall(request).execute()) {
                Timber.d("Response received from orders API");
                ResponseBody body = response.body();

                // A 500 is retried.
                if (response.code() == 500) {
                    Timber.d("Though credentials are right, possibly the server was down");
                    return Result.retry();
                }
                // So is any other error status, such as a refused header, without parsing its
                // body; AuthHeaderUpdateWorker stores a new header meanwhile.
                if (!response.isSuccessful()) {
                    Timber.d("The orders API answered %s. Retrying..", response.code());
                    return Result.retry();
                }

                if (body != null) {
                    try {
                        Timber.d("De-serialising the data from JSON string");
                        // Built per run. Besides Adapters.VOID_JSON_ADAPTER it registers an
                        // Adapters.OrderTypeAdapter, and Moshi tries both before its built-in
                        // adapters while reading Orders.
                        final JsonAdapter<Orders> responseJsonAdapter = new Moshi.Builder()
                                .add(Adapters.VOID_JSON_ADAPTER)
                                .add(new Adapters.OrderTypeAdapter())
                                .build()
                                .adapter(Orders.class);
                        final JsonReader reader = JsonReader.of(body.source());
                        // Lenient parsing accepts JSON that a strict reader would refuse, as in
                        // AuthHeaderUpdateWorker.
                        reader.setLenient(true);

                        final Orders ordersPayload = responseJsonAdapter.fromJson(reader);
                        Timber.d("De-serialising complete");

                        // Both the payload and its orders field must be non-null. A reply of null,
                        // or one without an orders list, is retried and nothing is written.
                        if (ordersPayload != null && ordersPayload.orders != null) {
                            Timber.d("Updating the orders to the database..");
                            // This is the only path that writes to the database; the whole parsed
                            // list goes to insertAll in one call.
                            fooderDatabase.orderDao().insertAll(ordersPayload.orders);
                            return Result.success();
                        } else {
                            return Result.retry();
                        }
                    } catch (JsonDataException | JsonEncodingException exception) {
                        // A malformed or mistyped reply ends in failure, not retry, after the body
                        // text and the exception are logged to Crashlytics.
                        Timber.d("Could not parse the orders payload.");
                        FirebaseCrashlytics.getInstance().log(body.string());
                        FirebaseCrashlytics.getInstance().recordException(exception);
                        return Result.failure();
                    }
                } else {
                    Timber.d("The response body returned null");
                    return Result.retry();
                }
            } catch (UnknownHostException e) {
                // This catch comes before the IOException one because UnknownHostException is a
                // subclass of it. A failed host lookup is treated as no network and retried.
                Timber.d("The network is not available for this transaction. Retrying..");
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                return Result.retry();
            } catch (IOException e) {
                // Other I/O errors are reported and fall through to the failure at the end.
                Timber.d("There was some problem updating to firebase.. Reporting FirebaseCrashlytics");
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } else {
            // With no logged-in user no request is made, and the run is retried.
            Timber.d("Seems like the user is still not logged in. Let us try again later, on next periodic job queue call");
            return Result.retry();
        }

        // This is reached only from the general IOException catch above.
        return Result.failure();
    }
}
