package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * Schedules exact alarms through {@link AlarmManager}.
 */
public abstract class AlarmScheduler {
    /**
     * Schedule an alarm to be delivered precisely at the stated time.
     * @param type type of alarm
     * @param timeInMillis time in milliseconds that the alarm should go off
     * @param operation action to perform when the alarm goes off
     */
    public static void scheduleExactAlarm(AlarmManager alarmManager, int type, long timeInMillis, PendingIntent operation) {
        // timeInMillis is read in the clock chosen by type; an alarm already set for an equal
        // PendingIntent is replaced.
        alarmManager.setExact(type, timeInMillis, operation);
    }
}
