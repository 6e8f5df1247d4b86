/*
 * Serializable class without state, encoded as an empty JSON object.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
class DownloadsSettingsHome
