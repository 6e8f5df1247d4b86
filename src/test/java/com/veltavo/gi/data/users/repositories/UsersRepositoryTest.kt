/*
 * Tests the users repository against MockWebServer. JSON:API documents are queued as replies and
 * parsed into domain models. The requests the repository sends are then read back for method, path
 * and body. The tests cover reading and patching the user, listing profiles, a lookup that comes
 * back 404, and the rate-limit error on password reset.
 */
package com.veltavo.gi.data.users.repositories

import com.veltavo.gi.domain.account.model.AccountLookupRequest
import com.veltavo.gi.domain.account.model.ProfileInfo
import com.veltavo.gi.domain.account.model.UserInfo
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.ExceededRequestLimitException
import com.veltavo.gi.testsupport.GiTestGraph
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ParentalStatusDto

class UsersRepositoryTest {
    private val server = MockWebServer().apply { start() }
    private val repository = GiTestGraph(server).usersRepository

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun userInfoIsReadAndPatchedBackThroughTheUsersEndpoint() = runBlocking {
        // The extra attribute is not part of UserInfo and must be ignored. lastName is missing and
        // becomes null.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"id":"u1","type":"user","attributes":{"username":"ann@example.com","firstName":"Ann","anonymous":false,"extra":1}}}"""
            )
        )
        // This 204 answers the PATCH in the second half of the test.
        server.enqueue(MockResponse().setResponseCode(204))

        val info = repository.userInfo().getOrThrow()
        assertEquals(UserInfo("u1", "ann@example.com", "Ann", null, false), info)
        assertEquals("/users/me", server.takeRequest().path)

        repository.updateUserInfo(info.copy(lastName = "Lee")).getOrThrow()
        val patch = server.takeRequest()
        assertEquals("PATCH", patch.method)
        assertEquals("/users/me", patch.path)
        // The PATCH body carries the id plus only username, firstName and lastName. The type and
        // anonymous fields from the read are not sent back.
        assertEquals(
            """{"data":{"id":"u1","attributes":{"username":"ann@example.com","firstName":"Ann","lastName":"Lee"}}}""",
            patch.body.readUtf8()
        )
    }

    @Test
    fun profilesAreReadAsJsonApiResources() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":[{"id":"p1","type":"profile","attributes":{"profileName":"Ann","selected":true}},
                   {"id":"p2","type":"profile","attributes":{"profileName":"Kid"}}]}"""
            )
        )

        // p2 has no selected attribute, so it maps to false. Both profiles have null for the two
        // fields the reply omits.
        val profiles = repository.userProfiles().getOrThrow()

        assertEquals(
            listOf(ProfileInfo("p1", "Ann", null, null, true), ProfileInfo("p2", "Kid", null, null, false)),
            profiles
        )
        assertEquals("/users/me/profiles", server.takeRequest().path)
    }

    @Test
    fun unknownAccountLookupGivesAnEmptyEntryForTheRequestedName() = runBlocking {
        // A 404 is not a failure here. The lookup succeeds with an entry for the requested email,
        // no providers, and ParentalStatusDto.NONE.
        server.enqueue(MockResponse().setResponseCode(404))

        val lookup = repository.accountLookup(AccountLookupRequest("new@example.com"), null).getOrThrow()

        assertEquals("new@example.com", lookup.email)
        assertTrue(lookup.providers.isEmpty())
        assertEquals(ParentalStatusDto.NONE, lookup.parentalStatus)
        assertEquals("""{"username":"new@example.com"}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun exceededResetLimitGetsTheResetMessageKey() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(429)
                .setBody("""{"errors":[{"status":"429","code":"exceeded.request.limit"}]}""")
        )

        // The code exceeded.request.limit gives ExceededRequestLimitException. For a reset, its
        // key is the password-reset-specific message rather than a generic one.
        val error = repository.resetPassword("ann@example.com", null).exceptionOrNull()

        assertTrue(error is ExceededRequestLimitException)
        assertEquals(
            "gikit.error.boltApi.exceededPasswordResetRequestLimit",
            (error as ExceededRequestLimitException).response.localizationKey
        )
        val sent = server.takeRequest()
        assertEquals("/users/registration/resetPassword", sent.path)
        assertEquals("""{"username":"ann@example.com"}""", sent.body.readUtf8())
    }
}
