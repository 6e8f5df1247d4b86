/*
 * Fetches the entitlements summary from the "/me" path with a GET and returns the response body as
 * a NetworkEntitlement inside a Result.
 */
package unnamed

import bolt.service.account.models.NetworkEntitlement
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UserEntitlementsFetcher(
    val networkClient: HttpClient2
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetchUserEntitlements(): Result<NetworkEntitlement> {
        val request = RequestBuilder(RequestMethod.GET, "/entitlements/userEntitlementsSummary/me")

        // typeOf keeps the full Kotlin type, which is passed with its Java form.
        val entitlementType = typeOf<NetworkEntitlement>()
        val responseTypeInfo = dpn(NetworkEntitlement::class, entitlementType.javaType, entitlementType)

        val result = networkClient.execute(request, responseTypeInfo)

        // Result.map changes only a success; a failure passes through unchanged.
        return result.map { (it as NetworkResponse).body as NetworkEntitlement }
    }
}
