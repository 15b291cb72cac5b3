package com.cytador.fooder;

import androidx.startup.InitializationProvider;

import com.cytador.fooder.services.RestaurantUpdatesFCMService;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import standin.StandInServer;

/**
 * The host's part, done before the app's own start as Android would at process start: the
 * stand-in server is up, the process has its name, the manifest's providers run; after the start,
 * FCM hands the app its first token. The start and every test run the app through this class.
 */
public class HostApplication extends FooderApplication {

    public static final String FIRST_FCM_TOKEN = "host-fcm-token-first-start";

    @Override
    public void onCreate() {
        StandInServer.ensureRunning();
        getApplicationInfo().processName = getPackageName();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, getPackageName() + ".firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        Robolectric.setupContentProvider(PicassoProvider.class, getPackageName() + ".com.squareup.picasso");
        super.onCreate();
        Robolectric.setupService(RestaurantUpdatesFCMService.class).onNewToken(FIRST_FCM_TOKEN);
    }
}
