/*
 * Serializable pair of type and value strings, compared field by field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class PersonalizationSignalNet(
    val type: String,
    val value: String,
)
