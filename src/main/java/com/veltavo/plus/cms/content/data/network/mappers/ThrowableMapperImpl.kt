/*
 * Translates any throwable into a domain exception that wraps the original as its argument. map
 * sends BoltApiResponseException through mapBoltApiResponseException and wraps every other
 * throwable in UnknownException. The helper reads the error's status and code strings and branches
 * on the status first, then on the code.
 */
package com.veltavo.plus.cms.content.data.network.mappers

import com.veltavo.plus.cms.content.domain.models.AccessDeniedAgeRestrictionException
import com.veltavo.plus.cms.content.domain.models.AccessDeniedException
import com.veltavo.plus.cms.content.domain.models.NotFoundException
import com.veltavo.plus.cms.content.domain.models.UnknownException
import com.ralranex.beam.network.error.NetworkResponseException
import unnamed.ThrowableMapper

internal class ThrowableMapperImpl : ThrowableMapper {

    /**
     * Exact string values compared against the error's status and code fields.
     */
    private companion object {
        const val HTTP_404 = "404"
        const val NOT_FOUND = "not.found"
        const val MISSING_RESOURCE = "missing.resource"
        const val HTTP_403 = "403"
        const val ACCESS_DENIED = "access.denied"
        const val ACCESS_DENIED_AGE_RESTRICTED = "access.denied.age.restricted"
    }

    private fun mapBoltApiResponseException(
        boltApiResponseException: NetworkResponseException.BoltApiResponseException
    ): Throwable {
        val errorInfo = boltApiResponseException.error
        val errorCode = errorInfo.code
        val httpStatus = errorInfo.status
        // Any status other than "404" or "403", for example "500", yields UnknownException
        // regardless of code.
        return when (httpStatus) {
            // Every 404 maps to NotFoundException; the code branches only differ by name.
            HTTP_404 -> {
                when (errorCode) {
                    NOT_FOUND -> NotFoundException(boltApiResponseException)
                    MISSING_RESOURCE -> NotFoundException(boltApiResponseException)
                    else -> NotFoundException(boltApiResponseException)
                }
            }

            HTTP_403 -> {
                // For 403, access.denied and access.denied.age.restricted get access exceptions,
                // and any other code yields NotFoundException.
                when (errorCode) {
                    ACCESS_DENIED -> AccessDeniedException(boltApiResponseException)
                    ACCESS_DENIED_AGE_RESTRICTED -> AccessDeniedAgeRestrictionException(
                        boltApiResponseException
                    )

                    else -> NotFoundException(boltApiResponseException)
                }
            }

            else -> UnknownException(boltApiResponseException)
        }
    }

    override fun map(param: Throwable): Throwable =
        when (param) {
            is NetworkResponseException.BoltApiResponseException -> {
                mapBoltApiResponseException(param)
            }

            else -> {
                // Non-API failures, such as a thrown IOException, end up here unchanged in
                // substance, only wrapped.
                UnknownException(param)
            }
        }
}
