package com.cytador.fooder;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.cytador.fooder.api.APIProvider;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.services.CrashlyticsDelegateService;
import com.cytador.fooder.services.RestaurantUpdatesFCMService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.sessions.SessionLifecycleService;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, done before the app's own start as Android would at process start: the
 * stand-in server is up, the process is new (Robolectric reuses one JVM, so the singletons that the
 * app and its libraries keep are cleared), it has its name, the manifest's providers run; after the
 * start, FCM hands the app its first token. The start and every test run the app through this class.
 */
public class HostApplication extends FooderApplication {

    public static final String FIRST_FCM_TOKEN = "host-fcm-token-first-start";

    @Override
    public void onCreate() {
        StandInServer.ensureRunning();
        newProcess();
        getApplicationInfo().processName = getPackageName();
        // Firebase Sessions reports each start to its backend, which is not here. Its report of one
        // test's start can still be running when the next test's app is up, where it fails and
        // Crashlytics ends the JVM; so the host turns it off, as the manifest's meta-data would.
        ApplicationInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).applicationInfo;
        info.metaData = info.metaData == null ? new Bundle() : info.metaData;
        info.metaData.putBoolean("firebase_sessions_enabled", false);
        // Android creates a bound service and hands its binder to the client; Robolectric hands a
        // null one, on which Firebase Sessions' client fails and Crashlytics ends the process. The
        // service is created without running the main looper: what an earlier test left queued
        // would run before Firebase is up.
        Intent sessions = new Intent(this, SessionLifecycleService.class);
        SessionLifecycleService service = Robolectric.buildService(SessionLifecycleService.class).get();
        service.onCreate();
        shadowOf(this).setComponentNameAndServiceForBindService(sessions.getComponent(), service.onBind(sessions));
        Robolectric.setupContentProvider(FirebaseInitProvider.class, getPackageName() + ".firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        Robolectric.setupContentProvider(PicassoProvider.class, getPackageName() + ".com.squareup.picasso");
        super.onCreate();
        Robolectric.setupService(RestaurantUpdatesFCMService.class).onNewToken(FIRST_FCM_TOKEN);
    }

    private static void newProcess() {
        // Retrofit takes the platform from the VM's name once: as on Android's VM, its callbacks
        // then run on the main thread.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(HostApplication.class.getClassLoader(), "retrofit2.Platform"), "get");
        System.setProperty("java.vm.name", vm);
        ReflectionHelpers.setStaticField(APIProvider.class, "retrofit", null);
        ReflectionHelpers.setStaticField(FooderDatabase.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(CrashlyticsDelegateService.class, "mInstance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        FirebaseApp.clearInstancesForTest();
    }
}
