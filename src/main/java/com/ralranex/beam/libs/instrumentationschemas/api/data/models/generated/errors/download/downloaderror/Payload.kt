package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

/** Marks the payload block of a download error event. */
public interface Payload
