/*
 * Models a kotlinx.serialization request body that nests a relative path, a style theme and an
 * optional phone number under data.attributes, alongside a type tag. The create factory builds the
 * whole nested structure, so callers pass only those three values.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

/**
 * {
    "data": {
        "attributes": {
            "relativePath": "string",
            "styleTheme": "string",
            "phoneNumber": "string"
        },
        "type": "arkoseDataExchange"
    }
}
 */
@Serializable
data class ArkoseDataExchangeDto(
    val data: Data
) {
    @Serializable
    data class Data(
        val attributes: Attributes,
        val type: String,
    ) {
        @Serializable
        data class Attributes(
            val relativePath: String,
            val styleTheme: String,
            val phoneNumber: String? = null,
        )
    }

    companion object {
        /**
         * Always sets type to "arkoseDataExchange", so callers cannot choose another tag;
         * phoneNumber stays null when it is omitted.
         */
        fun create(
            relativePath: String,
            styleTheme: String,
            phoneNumber: String? = null
        ): ArkoseDataExchangeDto {
            return ArkoseDataExchangeDto(
                data = Data(
                    attributes = Data.Attributes(
                        relativePath = relativePath,
                        styleTheme = styleTheme,
                        phoneNumber = phoneNumber,
                    ),
                    type = "arkoseDataExchange",
                ),
            )
        }
    }
}
