// Bridge: v4a is Hilt's GeneratedComponentManager as an Android entry point implements it, b being
// generatedComponent.
package unnamed

import dagger.hilt.internal.GeneratedComponentManager

interface v4a : GeneratedComponentManager<Any> {
    fun b(): Any

    override fun generatedComponent(): Any = b()
}
