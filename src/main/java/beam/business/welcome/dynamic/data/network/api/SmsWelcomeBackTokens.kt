package beam.business.welcome.dynamic.data.network.api

import kotlinx.serialization.Serializable

/**
 * The SMS tokens of the welcome-back flag; a flag without them decodes to this empty value.
 */
@Serializable
class SmsWelcomeBackTokens
