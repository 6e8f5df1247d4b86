/*
 * Checks two mappers. The throwable mapper from the DI module's factory turns Bolt API errors and
 * any other throwable into content domain exceptions, always keeping the original as the cause.
 * The feature flag mapper parses a flag's JSON into ContentFeedConfig and treats the max item
 * count as optional.
 */
package com.veltavo.plus.cms.content.data.network.mappers

import com.ralranex.beam.network.error.BoltApiError
import com.ralranex.beam.network.error.NetworkResponseException.BoltApiResponseException
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideThrowableMapperFactory
import com.veltavo.plus.cms.content.domain.models.AccessDeniedAgeRestrictionException
import com.veltavo.plus.cms.content.domain.models.AccessDeniedException
import com.veltavo.plus.cms.content.domain.models.ContentFeedConfig
import com.veltavo.plus.cms.content.domain.models.ContentFeedMaxItemCount
import com.veltavo.plus.cms.content.domain.models.NotFoundException
import com.veltavo.plus.cms.content.domain.models.UnknownException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.FeatureFlagParam
import unnamed.JsonHandler

class ContentMappersTest {
    /**
     * Wraps a status and code in the exception type the mapper receives from the network layer.
     */
    private fun bolt(status: String, code: String) = BoltApiResponseException(BoltApiError(status, code))

    @Test
    fun boltErrorsMapToTheContentErrorTheirStatusAndCodeName() {
        // Obtained through the generated factory, so the test gets the same mapper the DI graph
        // provides.
        val mapper = CmsContentDataNetworkModule_ProvideThrowableMapperFactory.create().get()
        // The table fixes the rules. A 404 is NotFound whatever the code. A 403 is chosen by code,
        // and an unlisted 403 code falls back to NotFound. Any other status is Unknown, even with
        // a code such as not.found.
        val cases = listOf(
            bolt("404", "missing.resource") to NotFoundException::class.java,
            bolt("404", "anything") to NotFoundException::class.java,
            bolt("403", "access.denied") to AccessDeniedException::class.java,
            bolt("403", "access.denied.age.restricted") to AccessDeniedAgeRestrictionException::class.java,
            bolt("403", "forbidden") to NotFoundException::class.java,
            bolt("500", "not.found") to UnknownException::class.java,
        )
        for ((error, expected) in cases) {
            val mapped = mapper.map(error)
            // The error's message labels the assertion, so a failure shows which case broke.
            assertEquals("${error.message}", expected, mapped.javaClass)
            assertSame(error, mapped.cause)
        }

        // A throwable that is not a Bolt error maps to UnknownException and still carries the
        // original as its cause.
        val timeout = java.net.SocketTimeoutException()
        assertEquals(UnknownException::class.java, mapper.map(timeout).javaClass)
        assertSame(timeout, mapper.map(timeout).cause)
    }

    @Test
    fun feedConfigWithoutMaxItemCountIsUnlimited() {
        val mapper = FeatureFlagToContentFeedConfigMapper(JsonHandler())
        fun flag(text: String) = FeatureFlagParam(true, Json.parseToJsonElement(text).jsonObject)

        // A missing maxItemCount gives Unset and a present one gives Limited(n). A missing
        // itemsBehind is not defaulted: decoding throws SerializationException.
        assertEquals(ContentFeedConfig(3, 1, ContentFeedMaxItemCount.Unset), mapper.map(flag("""{"itemsAhead":3,"itemsBehind":1}""")))
        assertEquals(ContentFeedConfig(3, 1, ContentFeedMaxItemCount.Limited(50)), mapper.map(flag("""{"itemsAhead":3,"itemsBehind":1,"maxItemCount":50}""")))
        assertThrows(SerializationException::class.java) { mapper.map(flag("""{"itemsAhead":3}""")) }
    }
}
