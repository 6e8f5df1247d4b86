package unnamed

// Stands in for Hilt's GeneratedComponentManager (dagger.hilt.internal), whose generatedComponent() is b() here:
// the holder of a Dagger component.
interface v4a {
    fun b(): Any
}
