/*
 * A marker event named "programstart" that exposes its AdBreakType offset through OffsetHolder.
 */
package unnamed

data class ProgramStart(override val offset: AdBreakType) : MarkerEvent("programstart"), OffsetHolder
