/*
 * Both entry points build a new ResourceConverter for the requested class on each call. They share
 * one mapper, which ignores unknown properties instead of failing on them.
 */
package com.veltavo.gi.infrastructure.network.http.jsonapi

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.ResourceConverter
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

/**
 * Reads JSON:API documents ("data" with "id", "type" and "attributes") into Jackson-annotated
 * resource classes. A document that has no data gives null.
 */
class JsonApiSerializer(
    @PublishedApi internal val objectMapper: ObjectMapper =
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false),
) {
    inline fun <reified T : Any> deserialize(body: String): T? = readOne(body, T::class.java)

    inline fun <reified T : List<*>> deserializeList(body: String): T? {
        // Takes the element class from T's type argument, so List<User> reads User resources. A
        // star-projected List<*> has no type here, and the cast throws.
        val element = typeOf<T>().arguments.first().type?.classifier as KClass<*>
        @Suppress("UNCHECKED_CAST")
        return readMany(body, element.java) as T?
    }

    /**
     * These are PublishedApi because the public inline functions call them from the caller's code.
     */
    @PublishedApi
    internal fun <T> readOne(body: String, type: Class<T>): T? =
        ResourceConverter(objectMapper, type).readDocument(body.toByteArray(), type).get()

    @PublishedApi
    internal fun <T> readMany(body: String, type: Class<T>): List<T>? =
        ResourceConverter(objectMapper, type).readDocumentCollection(body.toByteArray(), type).get()
}
