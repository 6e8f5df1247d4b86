/*
 * Builds Comscore ad metadata from one ad and its break; as a fun interface, a lambda can
 * implement it.
 */
package com.veltavo.adtech.sdk.comscore.domain.services

import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreAdMetadata

fun interface ComscoreAdMetadataFactory {
    fun build(ad: Ad, adBreak: AdBreak): ComscoreAdMetadata
}
