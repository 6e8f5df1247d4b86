// Stands in for the comScore Analytics SDK's entry point (com.comscore.Analytics): one shared configuration that
// publishers are added to, and a start call. Nothing is measured or sent.
package com.comscore;

import android.content.Context;

public final class Analytics {
    private static final Configuration configuration = new Configuration();
    private static Context startedWith;

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void start(Context context) {
        startedWith = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
