/*
 * Builds a ConsentManagementMetadata from one of three flag sets and logs the inputs and the
 * result under the AdTechSdk tag. The Bolt variant derives its values from non-null flags. The D+
 * variant copies its two flags into fixed slots. The Lightbeam variant treats a missing flag as
 * true. The IAB strings pass through unchanged in all three, and none of them keeps state between
 * calls.
 */
package com.veltavo.adtech.sdk.defaultsdk

import timber.log.Timber

/**
 * Create consent metadata object based on individual boolean CMP flags.
 */
fun createBoltConsentManagementMetadata(
    tc: Boolean,
    tpv: Boolean,
    pc: Boolean,
    pfc: Boolean,
    iabTCF: String?,
    iabUSPrivacy: String?
): SessionMetadataState.Session.ConsentManagementMetadata {

    val ffc: Boolean = pfc
    // For example, tc=false, tpv=true and pfc=false give ffc=false, iba=true, tcv3=true and
    // tcd3=true. With tc=true, tpv=false and pfc=true, tcd3 is still true because tc and ffc are
    // both set.
    val iba: Boolean = ffc || tpv
    val tcv3: Boolean = tc || (!ffc && tpv)
    val tcd3: Boolean = tpv || (tc && ffc)

    val consent =
        SessionMetadataState.Session.ConsentManagementMetadata(
            ffc, iba, tcv3, tcd3, iabTCF, iabUSPrivacy
        )

    Timber.tag("AdTechSdk")
        .d("Created Consent Management object for AdSdk from CMP flags, assuming flag defaults = false (for mobile client); " +
           "with tpv=$tpv, tc=$tc, pfc=$pfc; iabUsPrivacy=$iabUSPrivacy=, iabTCF=$iabTCF; result = $consent")

    return consent
}

/**
 * Create consent metadata object based on individual boolean D+ CMP flags.
 */
fun createDplusConsentManagementMetadata(
    c0004: Boolean,
    c0002: Boolean,
    iabTCF: String?,
    iabUSPrivacy: String?
):
    SessionMetadataState.Session.ConsentManagementMetadata {

    // This uses the same positional order as createBoltConsentManagementMetadata. c0002 takes the
    // first slot, the second slot is null, and c0004 fills the third and fourth.
    val consent =
        SessionMetadataState.Session.ConsentManagementMetadata(c0002, null, c0004, c0004, iabTCF, iabUSPrivacy)

    Timber.tag("AdTechSdk")
        .d(
            "Created Consent Management object for AdSdk from D+ CMP flags, with c0002=$c0002; c0004=$c0004; " +
                        "iabUsPrivacy=$iabUSPrivacy=, iabTCF=$iabTCF; result = $consent"
        )

    return consent
}

/**
 * Create consent metadata object based on individual boolean Bolt CMP flags.
 *
 * Missing flags are treated as allowed.
 */
fun createLightbeamBoltConsentManagementMetadata(
    tc: Boolean?,
    tpv: Boolean?,
    pfc: Boolean?,
    iabTCF: String?,
    iabUSPrivacy: String?
): SessionMetadataState.Session.ConsentManagementMetadata {

    // A null flag counts as true, so all null gives all true. tpv=false forces all three values to
    // false. pfc=false alone gives iba=false, tcv3=true and tcd3=false. The first constructor
    // parameter is left at its default.
    val iba: Boolean = (pfc ?: true) && (tpv ?: true)
    val tcv3: Boolean = (tc ?: true) && (tpv ?: true)
    val tcd3: Boolean = (tpv ?: true) && (tc ?: true) && (pfc ?: true)

    val consent =
        SessionMetadataState.Session.ConsentManagementMetadata(
            iba = iba,
            tcv3 = tcv3,
            tcd3 = tcd3,
            iabTCF = iabTCF,
            iabUSPrivacy = iabUSPrivacy
        )

    Timber.tag("AdTechSdk")
        .d("Created Consent Management object for AdSdk from Bolt CMP flags, assuming flag defaults = true or null (for Lightbeam); " +
           "with tpv=$tpv; tc=$tc; pfc=$pfc; iabUsPrivacy=$iabUSPrivacy=, iabTCF=$iabTCF; result = $consent")

    return consent
}
