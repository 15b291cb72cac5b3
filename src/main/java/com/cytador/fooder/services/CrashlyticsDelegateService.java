/*
 * Sends log messages and throwables to a single FirebaseCrashlytics instance, which getInstance
 * fetches lazily on first use, so callers need no setup step.
 */
package com.cytador.fooder.services;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * @class: CrashlyticsDelegateService
 * @description: CrashlyticsDelegateService is a delegate service class to track all crashlytics events.
 */
public class CrashlyticsDelegateService {

    private static FirebaseCrashlytics mInstance;

    /**
     * Only the message reaches Crashlytics; priority and tag are dropped.
     */
    public static void log(int priority, String tag, String message) {
        CrashlyticsDelegateService.getInstance().log(message);
    }

    /**
     * Recorded exactly like logError, so Crashlytics cannot tell warnings from errors.
     */
    public static void logWarning(Throwable throwable) {
        CrashlyticsDelegateService.getInstance().recordException(throwable);
    }

    public static void logError(Throwable throwable) {
        CrashlyticsDelegateService.getInstance().recordException(throwable);
    }

    public static FirebaseCrashlytics getInstance() {
        if (null == mInstance) {
            mInstance = FirebaseCrashlytics.getInstance();
        }
        return mInstance;
    }
}
