/*
 * Checks the Gson request bodies that SProfile and SConsent build, and JsonStringDeserializer,
 * which makes Jackson keep a raw JSON value as text. Bodies are compared as parsed JsonElements,
 * so key order and whitespace play no part.
 */
package com.veltavo.sonicclient.model

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.veltavo.sonicclient.JsonStringDeserializer
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SonicRequestBodiesTest {
    @Test
    fun profileBodyCarriesOnlyTheGivenAttributes() {
        // The empty language tag is dropped, leaving ["en","de"]; contentRestrictionLevelId goes
        // on data, not into attributes.
        val body = SProfile.toJsonObject(
            profileId = "p1",
            languages = listOf("en", "", "de"),
            profileName = "Kid",
            ageRestricted = true,
            contentRestrictionLevelId = "level-2",
        )

        assertEquals(
            JsonParser.parseString(
                """{"data":{"type":"profile","id":"p1","contentRestrictionLevelId":"level-2",
                   "attributes":{"preferredLanguageTags":["en","de"],"profileName":"Kid","ageRestricted":true}}}""",
            ),
            body,
        )
    }

    @Test
    fun profileBodyWithoutArgumentsStillHasIdAndAttributes() {
        // A language list holding only "" adds no preferredLanguageTags, so with no other
        // arguments the attributes object is empty.
        val data = SProfile.toJsonObject(languages = listOf("")).getAsJsonObject("data")

        // id is written as an explicit JSON null rather than left out.
        assertTrue(data.has("id") && data.get("id").isJsonNull)
        assertEquals(0, data.getAsJsonObject("attributes").size())
    }

    @Test
    fun consentBodyRelatesTheOptionsToTheTerm() {
        // unset keeps the option's default values.
        val option = SConsent.SConsentOption().apply { alias = "marketing"; approved = false }
        val unset = SConsent.SConsentOption()

        val data = SConsent.toJsonObject("term-9", listOf(option, unset)).getAsJsonObject("data")

        // The options are related to the term as a data object with the term's id and type "term".
        assertEquals(
            JsonParser.parseString("""{"data":{"id":"term-9","type":"term"}}"""),
            data.getAsJsonObject("relationships").get("term"),
        )
        val options = data.getAsJsonObject("attributes").getAsJsonArray("consentOptions")
        assertEquals(JsonParser.parseString("""{"alias":"marketing","approved":false}"""), options[0])
        // An option with no alias still writes the alias key, as JSON null.
        assertTrue(options[1].asJsonObject.get("alias").isJsonNull)
    }

    class Holder {
        /**
         * Routes this field through JsonStringDeserializer instead of normal String binding.
         */
        @JsonDeserialize(using = JsonStringDeserializer::class)
        var payload: String? = null
    }

    @Test
    fun rawJsonValuesAreKeptAsText() {
        val mapper = ObjectMapper()

        // An object comes back as compact JSON text: "[1, 2]" loses its space, and null is kept.
        assertEquals("""{"a":[1,2],"b":null}""", mapper.readValue("""{"payload":{"a":[1, 2], "b":null}}""", Holder::class.java).payload)
        // A string value keeps its quotes, so the field holds the value's JSON form.
        assertEquals("\"text\"", mapper.readValue("""{"payload":"text"}""", Holder::class.java).payload)
        // With null parser and context it returns null.
        assertFalse(JsonStringDeserializer().deserialize(null, null) != null)
    }
}
