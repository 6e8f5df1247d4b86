/*
 * Serializable class without properties; every instance encodes identically.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
class ContentBrowser
