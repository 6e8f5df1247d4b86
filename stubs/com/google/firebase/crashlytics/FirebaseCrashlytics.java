// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): keeps the breadcrumb log in
// memory (the last 64 lines, as the SDK keeps a bounded log) and, for each recorded exception, a report holding the
// exception and the log lines at that moment. Nothing is sent anywhere.
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final int MAX_LOG_LINES = 64;
    private static FirebaseCrashlytics instance;

    private final ArrayDeque<String> logLines = new ArrayDeque<>();
    private final List<Report> reports = new ArrayList<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void log(String message) {
        if (logLines.size() == MAX_LOG_LINES) {
            logLines.removeFirst();
        }
        logLines.addLast(message);
    }

    public synchronized void recordException(Throwable throwable) {
        reports.add(new Report(throwable, new ArrayList<>(logLines)));
    }

    public synchronized List<Report> getReports() {
        return Collections.unmodifiableList(new ArrayList<>(reports));
    }

    /** One recorded non-fatal exception with the breadcrumb log at that moment. */
    public static final class Report {
        public final Throwable throwable;
        public final List<String> log;

        Report(Throwable throwable, List<String> log) {
            this.throwable = throwable;
            this.log = log;
        }
    }
}
