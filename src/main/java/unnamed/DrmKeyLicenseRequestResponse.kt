package unnamed

import kotlinx.serialization.Serializable

/** The licence server's error answer: the codes of what it refused. */
@Serializable
data class DrmKeyLicenseRequestResponse(val errors: List<Error>) {
    @Serializable
    data class Error(val code: String)
}
