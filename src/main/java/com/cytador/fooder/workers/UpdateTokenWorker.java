/*
 * Registers the device's push token with a push service. When a user is logged in, it builds an
 * FCMUpdatePayload from the token and the current branch, restaurant and user email. It serialises
 * the payload with Gson and posts it as JSON with an x-api-key header instead of the user's auth
 * header. The token comes from the work's input data, or from UserUtils when none was passed. A
 * 200 or 201 reply succeeds, any other status fails, and an unknown host is retried.
 */
package com.cytador.fooder.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.cytador.fooder.api.models.FCMUpdatePayload;
import com.cytador.fooder.utils.UserUtils;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

/**
 * A class which takes care of updating the FCM token
 */
public class UpdateTokenWorker extends Worker {

    public static final String PARAM_TOKEN = "WORKER_PARAM_TOKEN";
    public static final String TAG = "UpdateTokenWorker";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final String API_ENDPOINT = "https://push.service.example/v1/fcm.register";

    /**
     * Set from input data in the constructor and may be null there. doWork replaces a null with
     * the stored token before building the payload.
     */
    private String token;

    public UpdateTokenWorker(@NonNull Context context,
                             @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        Data inputData = workerParams.getInputData();
        token = inputData.getString(PARAM_TOKEN);
    }

    @NonNull
    @Override
    public Result doWork() {

        // The stored token may itself be null. Gson drops null fields by default, so the JSON
        // would then have no token.
        if (token == null) {
            token = UserUtils.getFCMToken();
        }

        if (UserUtils.isUserLoggedIn()) {
            final FCMUpdatePayload payload = new FCMUpdatePayload();
            payload.branchID = UserUtils.getCurrentBranchId();
            payload.token = token;
            payload.userName = UserUtils.getLoggedUserDetails().getEmail();
            payload.restaurantID = UserUtils.getCurrentRestaurantId();

            OkHttpClient client = new OkHttpClient();

            String payloadJson = new Gson().toJson(payload);

            RequestBody postBody = RequestBody.create(JSON, payloadJson);
            Request request = new Request.Builder()
                    .url(API_ENDPOINT)
                    .post(postBody)
                    .addHeader("x-api-key", "YOUR_API_KEY")
                    .build();

            // The response is closed, with its connection, on every path out of this block.
            try (Response response = client.newCall(request).execute()) {
                // Both 200 and 201 count as success. The body, if present, is read in full only so
                // it can be logged.
                if (response.code() == 201 || response.code() == 200) {

                    Timber.d("Token updated successfully");
                    if (response.body() != null) {
                        Timber.d(response.body().string());
                    }
                    return Result.success();
                } else {
                    // Any other status, including a 5xx, ends in failure without retry.
                    return Result.failure();
                }
            } catch (UnknownHostException e) {
                // This catch comes before the IOException one because UnknownHostException is a
                // subclass of it, and the run is retried.
                Timber.d("The network is not available for this transaction. Retrying..");
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                return Result.retry();
            } catch (IOException e) {
                // Other I/O errors fall through to the failure at the end.
                Timber.d("There was some problem updating to firebase.. Reporting FirebaseCrashlytics");
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } else {
            // Without a logged-in user the restaurant and branch IDs are unavailable, so nothing
            // is sent and the run reports success rather than retry.
            Timber.d("The FCM is registered but user not logged in to extract Restaurant ID and Branch ID. So skipping UpdateTokenWorker");
            return Result.success();
        }

        return Result.failure();

    }

}
