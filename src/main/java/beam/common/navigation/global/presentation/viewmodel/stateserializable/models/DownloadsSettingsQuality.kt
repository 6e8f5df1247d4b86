/*
 * Serializable class with no properties; all instances encode the same way.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
class DownloadsSettingsQuality
