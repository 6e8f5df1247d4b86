/*
 * SetEvent variant that pairs an id with its payload.
 */
package unnamed

data class SetData(val id: String, val data: SetPayload) : SetEvent()
