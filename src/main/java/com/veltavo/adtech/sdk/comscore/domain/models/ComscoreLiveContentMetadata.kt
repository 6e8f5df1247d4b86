/*
 * Marks content metadata that belongs to a live stream and adds no members of its own.
 */
package com.veltavo.adtech.sdk.comscore.domain.models

interface ComscoreLiveContentMetadata : ComscoreContentMetadata
