package unnamed

/**
 * The call-to-action settings a selection event carries.
 */
interface ParticipantClientSettings
