/*
 * Packs many unrelated one-argument lambdas into a single class, choosing which body runs from the
 * byte opcode fixed at construction. Each branch first casts its argument to the type that body
 * expects, so passing a value of another type throws ClassCastException before any work happens.
 * Some branches perform a side effect and return Unit. Others return a derived value: a wrapped
 * HTTP result, an ad-type check, a screen density, a header map, a comma-joined line or a
 * marketing relationship.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdType
import com.veltavo.plus.cms.content.domain.models.PageSectionRelationship

import retrofit2.Response

// Runs one of several small lambdas, chosen by opcode.
class LambdaDispatcher(val opcode: Byte) : Function1<Any, Any?> {
    /**
     * Opcodes 0 to 28 each have their own branch. Any other byte falls to the else branch, which
     * marks the scope as a heading, just as opcodes 11 to 13 do.
     */
    override fun invoke(p1: Any): Any? {
        return when (opcode) {
            0.toByte() -> {
                // Only checks the argument's type. Nothing else happens, and Unit is returned.
                run { p1 as SyncEvent; Unit }
            }
            1.toByte() -> {
                run {
                    // Reads the success flag, status code and body from the Retrofit response.
                    // Because body() is null for unsuccessful responses, the payload string then
                    // becomes null while the code and flag are still kept.
                    val res = p1 as Response<*>
                    val successful = res.isSuccessful
                    val code = res.code()
                    val payload = res.body() as ResponsePayload?
                    ApiResult(payload?.string(), code, successful)
                }
            }
            2.toByte() -> {
                // Sets all three flags to true together, so calling it again changes nothing.
                run { val h1 = p1 as FlagHolder; h1.active = true; h1.dirty = true; h1.ready = true; Unit }
            }
            3.toByte() -> {
                run { val m1 = p1 as AdMetadata; m1.type == NonLinearAdType.PAUSE_AD.type }
            }
            4.toByte() -> {
                // True when the ad type is null, empty or only whitespace. Opcodes 3, 5 and 6
                // instead compare the type with one known ad type each.
                run { val m1 = p1 as AdMetadata; m1.type.isNullOrBlank() }
            }
            5.toByte() -> {
                run { val m1 = p1 as AdMetadata; m1.type == NonLinearAdType.TICKET_STUB.type }
            }
            6.toByte() -> {
                run { val m1 = p1 as AdMetadata; m1.type == NonLinearAdType.BRANDED_CONTENT.type }
            }
            7.toByte() -> {
                // Opcodes 7 and 8 make the same call with the same role value.
                run { LayoutScopeActions.setRole(p1 as LayoutScope, 0); Unit }
            }
            8.toByte() -> {
                run { LayoutScopeActions.setRole(p1 as LayoutScope, 0); Unit }
            }
            9.toByte() -> {
                run { p1 as LayoutScope; Unit }
            }
            10.toByte() -> {
                run { (p1 as StateEntry).value }
            }
            11.toByte() -> {
                run { LayoutScopeActions.markHeading(p1 as LayoutScope); Unit }
            }
            12.toByte() -> {
                run { LayoutScopeActions.markHeading(p1 as LayoutScope); Unit }
            }
            13.toByte() -> {
                run { LayoutScopeActions.markHeading(p1 as LayoutScope); Unit }
            }
            14.toByte() -> {
                run { (p1 as LayoutScope).set(ScopeKeys.flagKey, true); Unit }
            }
            15.toByte() -> {
                run { p1 as Flow2; Unit }
            }
            16.toByte() -> {
                // Ignores the context and always returns a density of 1.0. Opcode 17 instead
                // returns the device's real display density, for example 2.0 on a screen with
                // twice the baseline density.
                run { p1 as Context; 1.0f }
            }
            17.toByte() -> {
                run { (p1 as Context).resources.displayMetrics.density }
            }
            18.toByte() -> {
                run { p1 as Ticket; Unit }
            }
            19.toByte() -> {
                run { p1 as Resources; true }
            }
            20.toByte() -> {
                // The cast fails unless the argument is the Marketing variant of the relationship.
                run { (p1 as PageSectionRelationship.Marketing).marketingRelationship }
            }
            21.toByte() -> {
                run { p1 as LayoutScope; Unit }
            }
            22.toByte() -> {
                // mask 7 leaves the first three values at their defaults
                run { ModifierPadding.paddingWithDefaults(p1 as Modifier2, 0.0f, 0.0f, 0.0f, 2.0f, 7) }
            }
            23.toByte() -> {
                run { p1 as Long; Unit }
            }
            24.toByte() -> {
                run { p1 as ActionEvent; Unit }
            }
            25.toByte() -> {
                run { p1 as Float; Unit }
            }
            26.toByte() -> {
                run {
                    // Builds a new insertion-ordered map on every call, so x-sent-at holds the
                    // time of this call in epoch milliseconds. For a retryCount of 2, the map ends
                    // with x-retry-count set to "2".
                    val retryCount = p1 as Int
                    val headers = LinkedHashMap<String, String>()
                    headers["Content-Type"] = "application/json"
                    headers["x-sent-at"] = System.currentTimeMillis().toString()
                    headers["x-retry-count"] = retryCount.toString()
                    headers
                }
            }
            27.toByte() -> {
                run {
                    // Joins the timestamp, the formatted duration, the category and the value with
                    // commas, in that fixed order. A reader splitting the line on commas should
                    // therefore expect four fields in this sequence.
                    val entry = p1 as MetricEntry
                    val timestamp = entry.timestamp
                    val duration = entry.duration
                    "$timestamp,${FormattedDuration(duration).format()},${entry.category},${entry.value}"
                }
            }
            28.toByte() -> {
                run {
                    val h1 = p1 as FlagHolder
                    // Folds nine modules from left to right, starting by combining the core and
                    // account modules. The combined result is stored on the holder, replacing any
                    // earlier value.
                    h1.modules = ModuleCombiner.combine(
                        ModuleCombiner.combine(
                            ModuleCombiner.combine(
                                ModuleCombiner.combine(
                                    ModuleCombiner.combine(
                                        ModuleCombiner.combine(
                                            ModuleCombiner.combine(
                                                ModuleCombiner.combine(CoreModule.module, AccountModule.module),
                                                ContentModule.module
                                            ),
                                            PlaybackModule.module
                                        ),
                                        PageModule.module
                                    ),
                                    SearchModule.module
                                ),
                                ProfileModule.module
                            ),
                            SettingsModule.module
                        ),
                        TrackingModule.module
                    )
                    Unit
                }
            }
            else -> run { LayoutScopeActions.markHeading(p1 as LayoutScope); Unit }
        }
    }
}
