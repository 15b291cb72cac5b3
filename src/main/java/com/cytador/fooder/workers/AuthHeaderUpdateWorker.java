/*
 * Refreshes the stored login in the background. When a user is logged in, it posts the locally
 * stored user name and password as a form to the login endpoint and parses the JSON reply with
 * Moshi into an Authentication. The returned token is stored through UserUtils.setAuthHeader and
 * the returned user through UserUtils.setLoggedUserDetails. No login, a 500 reply, a missing body
 * or null payload, or an unknown host ask WorkManager to retry. Other error statuses, unparseable
 * JSON, an encoding error or any other I/O error end in failure.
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
import com.cytador.fooder.api.models.Authentication;
import com.cytador.fooder.utils.UserAuthentication;
import com.cytador.fooder.utils.UserUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class AuthHeaderUpdateWorker extends Worker {

    public static final String TAG = AuthHeaderUpdateWorker.class.getSimpleName();
    public static final String WORK_NAME = "AuthHeaderUpdateWorker";
    public static final String API_ENDPOINT = "https://api.service.example/api/admin/login";

    public AuthHeaderUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        if (UserUtils.isUserLoggedIn()) {
            // A new OkHttpClient is made on each run, and the call below runs synchronously, which
            // WorkManager allows because doWork runs off the main thread.
            final OkHttpClient client = new OkHttpClient();
            final MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
            final UserAuthentication userAuthentication = UserUtils.getLocalUserAuthDetails();

            if (userAuthentication == null) {
                Timber.d("There have no authentication details of user found. Looks like not logged in.");
                // A user is logged in but no credentials are stored, so nothing is sent and the
                // run reports success, which WorkManager does not retry.
                return Result.success();
            }

            try {
                // The user name and password are URL-encoded so characters such as '&' or '='
                // cannot split the form body into extra fields.
                final String encodedPassword = URLEncoder.encode(userAuthentication.Password, "utf-8");
                // Worked example: user a&b and password p=1 give the body
                // user=a%26b&password=p%3D1. URLEncoder also turns a space into +.
                RequestBody body = RequestBody.create(mediaType, "user=" + URLEncoder.encode(userAuthentication.UserName, "utf-8") + "&password=" + encodedPassword);
                Request request = new Request.Builder()
                        .url(API_ENDPOINT)
                        .post(body)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .build();

                // The response is closed, with its connection, on every path out of this block.
                try (final Response response = client.newCall(request).execute()) {
                    final ResponseBody responseBody = response.body();

                    // Only a 500 is retried here. Any other error status, such as refused
                    // credentials, fails this run and leaves the stored header and user as they
                    // were.
                    if (response.code() == 500) {
                        Timber.d("Though credentials are right, possibly the server was down");
                        return Result.retry();
                    }
                    // This check is reached only for codes other than 500. isSuccessful is true
                    // for 200 to 299, so a 401, for example, fails here.
                    if (!response.isSuccessful()) {
                        Timber.d("The server refused the stored credentials: %s", response.code());
                        return Result.failure();
                    }

                    if (responseBody != null) {
                        try {
                            // A fresh Moshi is built per run. Adapters.VOID_JSON_ADAPTER is added,
                            // so Moshi tries it before its built-in adapters while reading
                            // Authentication.
                            JsonAdapter<Authentication> payloadAdapter = new Moshi.Builder()
                                    .add(Adapters.VOID_JSON_ADAPTER)
                                    .build()
                                    .adapter(Authentication.class);
                            final JsonReader reader = JsonReader.of(responseBody.source());
                            // Lenient mode lets the reader accept JSON that strict parsing
                            // rejects, such as unquoted names or single-quoted strings.
                            reader.setLenient(true);

                            final Authentication authenticationPayload = payloadAdapter.fromJson(reader);

                            if (authenticationPayload != null) {
                                UserUtils.setAuthHeader(authenticationPayload.getToken());
                                Timber.d("Saving the logged in user details");
                                UserUtils.setLoggedUserDetails(authenticationPayload.getUser());
                                Timber.d("Successfully saved all the details.");
                                return Result.success();
                            } else {
                                // A reply whose JSON is the literal null parses to a null payload
                                // and is retried.
                                return Result.retry();
                            }

                        } catch (JsonDataException | JsonEncodingException exception) {
                            Timber.d("Could not parse the authenticationPayload.");
                            FirebaseCrashlytics.getInstance().log(responseBody.string());
                            FirebaseCrashlytics.getInstance().recordException(exception);
                            return Result.failure();
                        }
                    }
                    // This is reached only when a successful response has no body.
                    return Result.retry();
                } catch (UnknownHostException e) {
                    // This catch must come before the IOException one, because
                    // UnknownHostException is a subclass of it. A failed host lookup is treated as
                    // no network and retried.
                    Timber.d("The network is not available for this transaction. Retrying..");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    return Result.retry();
                } catch (IOException e) {
                    // Other I/O errors, such as a timeout, are reported but not returned here.
                    // Control falls through to the failure at the end of the method.
                    Timber.d("There was some problem updating to firebase.. Reporting FirebaseCrashlytics");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

            } catch (UnsupportedEncodingException e) {
                // URLEncoder.encode with a charset name declares this exception. It is thrown only
                // if that charset is unsupported.
                e.printStackTrace();
                Timber.d("There was some problem updating to firebase.. Reporting FirebaseCrashlytics");
                FirebaseCrashlytics.getInstance().recordException(e);
                return Result.failure();
            }
        } else {
            // With no logged-in user nothing is sent, and the run is retried rather than failed.
            Timber.d("Seems like the user is still not logged in. Let us try again later, on next periodic job queue call");
            return Result.retry();
        }

        // This is reached only from the general IOException catch above.
        return Result.failure();
    }
}
