// Stand-in for Firebase Analytics (firebase-analytics, not available from a package registry).
// No network: logEvent writes to android.util.Log and keeps the events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
        private Event() {}
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
        private Param() {}
    }

    private static FirebaseAnalytics instance;
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private volatile boolean enabled = true;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    @SuppressWarnings("deprecation") // Bundle.get(String), fine for a log summary
    public void logEvent(String name, Bundle params) {
        StringBuilder sb = new StringBuilder(name);
        if (params != null) {
            for (String key : new java.util.TreeSet<String>(params.keySet())) {
                sb.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        String entry = sb.toString();
        Log.i("FirebaseAnalytics", "logEvent " + entry + (enabled ? "" : " (collection disabled)"));
        // Events are kept even while collection is disabled, unlike Firebase, which stops
        // collecting after setAnalyticsCollectionEnabled(false).
        events.add(entry);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) { this.enabled = enabled; }

    /** Events logged so far, each "name key=value ..." with keys sorted. */
    public List<String> getLoggedEvents() {
        synchronized (events) { return new ArrayList<String>(events); }
    }
}
