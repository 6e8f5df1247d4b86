package com.veltavo.plus.cms.content.domain.models

/** The content does not exist, or the service will not say that it does. */
class NotFoundException(cause: Throwable) : Exception(cause)

/** The user may not see the content. */
class AccessDeniedException(cause: Throwable) : Exception(cause)

/** The content is above the profile's age restriction. */
class AccessDeniedAgeRestrictionException(cause: Throwable) : Exception(cause)

/** Any other failure to load the content. */
class UnknownException(cause: Throwable) : Exception(cause)
