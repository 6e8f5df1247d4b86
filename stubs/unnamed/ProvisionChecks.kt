// Stands in for Dagger's Preconditions.checkNotNullFromProvides, which the generated factories call
// as ProvisionChecks.checkProvided.
package unnamed

import dagger.internal.Preconditions

object ProvisionChecks {
    @JvmStatic
    fun <T : Any> checkProvided(value: T?): T = Preconditions.checkNotNullFromProvides(value)!!
}
