package com.cytador.fooder;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cytador.fooder.activities.LoginActivity;
import com.cytador.fooder.api.APIProvider;
import com.cytador.fooder.workers.UpdateTokenWorker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: waiting for the app's network and database threads, finding texts on
 * screen, and signing in through LoginActivity as a user does.
 */
public final class TestSupport {

    public static final String USER = "9990001111";
    public static final String PASSWORD = "manager123";

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, failing after 30 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first visible TextView under the view whose text contains the given text, or null. */
    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens LoginActivity and authenticates with the given credentials. */
    public static LoginActivity authenticate(String user, String password) {
        return authenticate(Robolectric.buildActivity(LoginActivity.class).setup(), user, password);
    }

    /** Authenticates with the given credentials on the LoginActivity that the controller opened. */
    public static LoginActivity authenticate(ActivityController<LoginActivity> screen, String user, String password) {
        LoginActivity activity = screen.get();
        ((TextInputLayout) activity.findViewById(R.id.loginUserName)).getEditText().setText(user);
        ((TextInputLayout) activity.findViewById(R.id.loginPassword)).getEditText().setText(password);
        activity.findViewById(R.id.buttonAuthenticate).performClick();
        return activity;
    }

    /**
     * Signs in as the README's manager and picks the named branch from the dialog; answers the
     * intent that LoginActivity starts (OrdersActivity) once the device is registered.
     */
    public static Intent signIn(String branchName) {
        LoginActivity activity = authenticate(USER, PASSWORD);
        pickBranch(activity, branchName);
        return nextActivity(activity);
    }

    /** After a successful authentication, taps "Select branch" and picks the named branch. */
    public static void pickBranch(LoginActivity activity, String branchName) {
        View selectBranch = activity.findViewById(R.id.buttonSelectBranches);
        await(() -> selectBranch.getVisibility() == View.VISIBLE);
        selectBranch.performClick();
        await(() -> latestDialog() != null && latestDialog().isShowing());
        ListView list = latestDialog().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (branchName.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /** Waits for the activity to start another one and answers its intent. */
    public static Intent nextActivity(Activity activity) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Runs the body while the device's proxy (the properties Android sets for it) names a host
     * that does not resolve, so that no server can be reached.
     */
    public static void unreachable(Runnable body) {
        System.setProperty("https.proxyHost", "proxy.unresolved.example");
        try {
            body.run();
        } finally {
            System.clearProperty("https.proxyHost");
        }
    }

    /**
     * Runs the body while the app's requests wait at a proxy on this machine that answers nothing,
     * then drops them, so that each call fails late, and runs the callbacks that this posts.
     */
    public static void heldRequests(Runnable body) {
        OkHttpClient client = (OkHttpClient) APIProvider.getProvider(true).callFactory();
        // Open connections would go round the proxy.
        client.connectionPool().evictAll();
        try (ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            // Firebase's services keep failing at once as usual; held, they would finish after the test.
            System.setProperty("http.nonProxyHosts", "*.com");
            body.run();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        try {
            await(() -> client.dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    /** Observes the LiveData until its value passes the test; answers that value. */
    @SuppressWarnings("unchecked")
    public static <T> T value(LiveData<T> data, Predicate<T> done) {
        Object[] latest = new Object[1];
        data.observeForever(value -> latest[0] = value);
        await(() -> latest[0] != null && done.test((T) latest[0]));
        return (T) latest[0];
    }

    /** The body that the stand-in server recorded for an FCM registration of the token, or null. */
    public static JsonObject registered(String token) {
        synchronized (StandInServer.FCM_REGISTRATIONS) {
            return StandInServer.FCM_REGISTRATIONS.stream()
                    .filter(body -> token.equals(body.get("token").getAsString())).findFirst().orElse(null);
        }
    }

    /** The UpdateTokenWorker work that WorkManager holds. */
    public static List<WorkInfo> tokenWork() {
        try {
            return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag(UpdateTokenWorker.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Places a new order on the stand-in server, as a customer's app would (the README's
     * POST /standin/orders; the JSON's fields go over the server's template); answers the order.
     */
    public static JsonObject placeOrder(String json) {
        try {
            HttpURLConnection post = (HttpURLConnection) new URL("https://api.prod.example/standin/orders").openConnection();
            post.setDoOutput(true);
            post.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            String reply = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(reply).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
