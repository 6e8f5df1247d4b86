/*
 * Models an action as Play, Download, or an Unknown case that keeps its name.
 */
package com.veltavo.plus.cms.content.domain.models

sealed class ContentActionType {
    data object Play : ContentActionType()
    data object Download : ContentActionType()
    data class Unknown(val name: String) : ContentActionType()
}
