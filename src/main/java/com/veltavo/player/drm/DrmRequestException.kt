package com.veltavo.player.drm

import com.veltavo.player.common.models.HTTPErrorContext

/** A DRM licence request the licence server refused; error holds its answer. */
open class DrmRequestException(message: String?, val error: HTTPErrorContext?, cause: Throwable? = null) : Exception(message, cause)

class DrmKeyRequestInvalidIdentifierException(message: String?, error: HTTPErrorContext) : DrmRequestException(message, error)

class DrmKeyRequestInvalidResponseException(message: String?, error: HTTPErrorContext) : DrmRequestException(message, error)

class DrmKeyRequestDeviceRevokedException(message: String?, error: HTTPErrorContext) : DrmRequestException(message, error)

/** The licence request could not reach the server. */
class DrmKeyRequestIOException(message: String?, cause: Throwable) : Exception(message, cause)

/** A renewal that was not sent, since the licence expired with the entitlement. */
class DrmRenewalKeyRequestCanceledException(message: String) : Exception(message)

/** The device could not make its provisioning request. */
class DrmProvisionRequestGenerationException(message: String, cause: Throwable?) : Exception(message, cause)

class DrmProvisioningInvalidIdentifierException(message: String?, error: HTTPErrorContext) : DrmRequestException(message, error)

/** Provisioning failed; cause is what failed it. */
class DrmProvisioningException(cause: Throwable?, message: String, error: HTTPErrorContext) : DrmRequestException(message, error, cause)
