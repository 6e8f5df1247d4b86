// Stands in for the IAB Open Measurement SDK's native ad session context, partner and verification script resources
// (partner build).
package com.iab.omid.library.discovery2.adsession

import java.net.URL

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String): Partner {
            require(name.isNotBlank()) { "Name is null or empty" }
            require(version.isNotBlank()) { "Version is null or empty" }
            return Partner(name, version)
        }
    }
}

class VerificationScriptResource private constructor(
    val vendorKey: String,
    val resourceUrl: URL,
    val verificationParameters: String,
) {
    companion object {
        @JvmStatic
        fun createVerificationScriptResourceWithParameters(
            vendorKey: String?,
            resourceUrl: URL,
            verificationParameters: String?,
        ): VerificationScriptResource {
            require(!vendorKey.isNullOrBlank()) { "VendorKey is null or empty" }
            require(!verificationParameters.isNullOrBlank()) { "VerificationParameters is null or empty" }
            return VerificationScriptResource(vendorKey, resourceUrl, verificationParameters)
        }
    }
}

class AdSessionContext private constructor(
    val partner: Partner,
    val omidJsScriptContent: String,
    val verificationScriptResources: List<VerificationScriptResource>,
    val contentUrl: String?,
    val customReferenceData: String?,
) {
    companion object {
        /**
         * customReferenceData of any length is accepted here; the OM SDK throws when it is longer
         * than 256 characters.
         */
        @JvmStatic
        fun createNativeAdSessionContext(
            partner: Partner,
            omidJsScriptContent: String,
            verificationScriptResources: List<VerificationScriptResource>,
            contentUrl: String?,
            customReferenceData: String?,
        ): AdSessionContext = AdSessionContext(
            partner, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData,
        )
    }
}
