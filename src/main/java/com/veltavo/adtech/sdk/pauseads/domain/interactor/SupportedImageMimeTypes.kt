package com.veltavo.adtech.sdk.pauseads.domain.interactor

/** The image types a pause ad's creative may have (those the image loader decodes). */
internal val SUPPORTED_IMAGE_MIME_TYPES = setOf("image/png", "image/jpeg", "image/jpg", "image/gif", "image/webp")
