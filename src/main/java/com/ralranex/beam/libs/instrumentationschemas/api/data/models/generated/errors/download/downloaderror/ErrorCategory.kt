package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

/** The category of a download error event; HEART is the only one. */
typealias ErrorCategory = DownloadDownloadErrorErrorV1ErrorCategory
