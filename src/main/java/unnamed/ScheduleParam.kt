/*
 * Holds a schedule start time and whether it is upcoming; it prints as Param(...).
 */
package unnamed

import java.time.LocalDateTime

data class ScheduleParam(val scheduleStart: LocalDateTime, val isUpcoming: Boolean) {
    override fun toString(): String {
        return "Param(scheduleStart=" + scheduleStart + ", isUpcoming=" + isUpcoming + ")"
    }
}
