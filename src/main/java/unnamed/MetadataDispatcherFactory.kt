package unnamed

/** Gives the sink that manifest metadata goes to. */
class MetadataDispatcherFactory(val eventSink: ManifestEventSink?)
