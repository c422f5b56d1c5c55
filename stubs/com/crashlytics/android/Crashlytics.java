// Plain stand-in for the crash reporting service's Crashlytics kit; it reports nowhere.
// It keeps the log lines and keys it is given and writes them to the Android log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Crashlytics implements Kit {
    public final List<String> logs = new ArrayList<>();
    public final Map<String, String> keys = new HashMap<>();

    public Crashlytics() {
    }

    /**
     * An instance method here, while in Crashlytics log and setString are static.
     */
    public void log(String msg) {
        logs.add(msg);
        Log.i("Crashlytics", msg);
    }

    public void setString(String key, String value) {
        keys.put(key, value);
        Log.i("Crashlytics", key + " = " + value);
    }
}
