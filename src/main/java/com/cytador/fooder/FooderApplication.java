package com.cytador.fooder;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytador.fooder.services.CrashlyticsDelegateService;
import com.cytador.fooder.services.PrintKOTService;
import com.preference.PowerPreference;

import timber.log.Timber;

/**
 * The app's start: readies the preferences, the logging and the printer service that every screen
 * rests on. Firebase, WorkManager and Picasso start from their manifest providers.
 */
public class FooderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        PowerPreference.init(this);

        Timber.plant(new Timber.DebugTree());
        Timber.plant(new CrashlyticsTree());

        PrintKOTService.initialisePrinterService(this);
    }

    /**
     * Hands every log to Crashlytics, and the throwables of warnings and errors as non-fatals.
     */
    private static class CrashlyticsTree extends Timber.Tree {
        @Override
        protected void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
            CrashlyticsDelegateService.log(priority, tag, message);
            if (t == null) {
                return;
            }
            if (priority == Log.WARN) {
                CrashlyticsDelegateService.logWarning(t);
            } else if (priority == Log.ERROR) {
                CrashlyticsDelegateService.logError(t);
            }
        }
    }
}
