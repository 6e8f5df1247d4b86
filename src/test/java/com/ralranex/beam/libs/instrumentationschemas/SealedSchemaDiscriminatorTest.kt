/*
 * Checks how the generated identity schemas map wire strings to sealed subclasses with
 * kotlinx.serialization's default Json. An account payload's source is written as its source-type
 * name, and is read back to the singleton object for that name. An Arkose action string is read to
 * the object carrying that sub-action. A string or a type field that no subclass matches makes
 * decoding throw SerializationException. The tests share no state.
 */
package com.ralranex.beam.libs.instrumentationschemas

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3Payload
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3Sources
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3SourceType
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV1Action
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV1Actions
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV1SubAction
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Sealed identity schemas: the wire value picks the subclass, and a value no subclass carries fails. */
class SealedSchemaDiscriminatorTest {

    @Test
    fun accountPayloadWritesTheSourceTypeAndReadsItBackToItsSubclass() {
        val payload = IdentityAccountV3Payload(businessUnit = "beam", finalEvent = true, source = IdentityAccountV3Sources.OnDemand)
        val json = Json.encodeToString(IdentityAccountV3Payload.serializer(), payload)
        // The expected string fixes the field order and shows that the OnDemand object is written
        // as the bare string ON_DEMAND, with no nested object or type field.
        assertEquals("""{"businessUnit":"beam","finalEvent":true,"source":"ON_DEMAND"}""", json)

        val read = Json.decodeFromString(IdentityAccountV3Payload.serializer(), """{"businessUnit":"beam","finalEvent":false,"source":"MITIGATION_MESSAGE"}""")
        // assertSame, not assertEquals: decoding must hand back the existing MitigationMessage
        // object rather than a new instance equal to it.
        assertSame(IdentityAccountV3Sources.MitigationMessage, read.source)
        // The ?. allows for a source that the payload type lets be null; here it must be the
        // decoded object's own sourceType.
        assertEquals(IdentityAccountV3SourceType.MITIGATION_MESSAGE, read.source?.sourceType)
    }

    @Test
    fun arkoseActionPicksTheSubclassThatCarriesTheAction() {
        val action = Json.decodeFromString(IdentityArkoseV1Action.serializer(), "\"CHALLENGE_SHOWN\"")
        assertSame(IdentityArkoseV1Actions.ChallengeShown, action)
        assertEquals(IdentityArkoseV1SubAction.CHALLENGE_SHOWN, action.action)
    }

    @Test(expected = SerializationException::class)
    fun anActionNoSubclassCarriesFails() {
        // The test expects no IdentityArkoseV1Actions object to carry CHALLENGE_FAILED, so
        // decoding finds no subclass to return and throws.
        Json.decodeFromString(IdentityArkoseV1Action.serializer(), "\"CHALLENGE_FAILED\"")
    }

    @Test(expected = SerializationException::class)
    fun theAccountRootHasNoSubclassForAnyType() {
        // IdentityAccountV3Event matches no subclass of the account root, so decoding throws
        // instead of building an instance.
        Json.decodeFromString(IdentityAccountV3.serializer(), """{"type":"IdentityAccountV3Event"}""")
    }
}
