package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics, a crash-reporting service that cannot be had here: the keys
 * and the kind of each exception that the app reports go to the Android log. Messages are not
 * written, since a failed fetch's message holds the address that the app built.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, key + " = " + value);
    }

    /**
     * Crashlytics attaches these messages to the next report; here they are dropped.
     */
    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, throwable.getClass().getName());
    }
}
