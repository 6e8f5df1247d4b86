/*
 * Registers one class binding per call in the registry of the container behind a Koin Scope, with
 * switchIndex picking which of nine classes is bound. invoke takes the registry, qualifier and id
 * from the scope, builds a ModuleDefinition from factory output for the chosen index, and looks up
 * the class and qualifier key. An existing ModuleBinding under that key is updated in place.
 * Otherwise one binding is created and then registered again under a key for each type in targets.
 * The registry is the only shared state and each call changes it, so the order of invocations
 * decides which branch creates a binding and which only updates it.
 */
package unnamed

import android.content.Context
import com.veltavo.player.common.models.PlaybackInfoResolver
import org.koin.core.scope.Scope

/**
 * Runs one of eleven registrations chosen by switchIndex. Each branch binds one class under
 * registration.qualifier in the container's registry, or updates the binding already there.
 */
class ModuleRegistrationTask(
    val registration: Scope,
    val payload: Any?,
    targets: SecondaryTypeList,
    val switchIndex: Byte,
) : FunctionBase(0), Function0<Any?> {

    /**
     * Kept as a plain List so every ModuleDefinition built in invoke() receives the same secondary
     * types passed to the constructor.
     */
    val targets: List<*> = targets

    /**
     * Takes no arguments, matching FunctionBase(0) and Function0. Every path ends in return Unit,
     * so the Any? result carries no value and the effect is only the registry change or a thrown
     * exception.
     */
    override fun invoke(): Any? {
        // Values 0 to 9 select a branch. Any other byte, negatives included, falls through to the
        // RankPolicy registration. Indexes 0 and 1 both bind PlayerId, and 3 and 6 both bind
        // PlaybackInfoResolver, so those pairs share a registry key when the qualifier is the
        // same.
        when (switchIndex.toInt()) {
            0 -> {
                // The registry is read on every call, so a binding created by an earlier
                // invocation against the same container is found by this lookup.
                val reg0 = registration.container.registry
                val q0 = registration.qualifier
                // The scope id reaches only the update path, and createBinding on the create path
                // is not given it.
                val mainDeps0 = registration.id
                // The branch number goes to factory along with the payload, so each index can
                // produce its own definition payload from the same input.
                val payload0 = factory(payload, 0)
                val cls0 = PlayerId::class
                // The definition is built, and factory called, before the lookup, so both happen
                // even when an existing binding is updated and def0 then goes unused.
                val def0 = ModuleDefinition(q0, cls0, null, payload0, 3, targets)
                // The primary key uses a null scope, so lookup finds the class and qualifier pair
                // regardless of what the definition carries as its scope.
                val key0 = ComposeHelpers.buildKey(cls0, null, q0)
                // A key with no entry yields null and leads to the create path.
                val exist0 = reg0.bindings[key0]
                // An entry under this key that is not a ModuleBinding counts as absent, and a
                // fresh binding is created for it.
                val found0: ModuleBinding? = if (exist0 is ModuleBinding) exist0 else null
                // Only this check decides between update and create, and the definition built
                // above is never compared with the existing binding.
                if (found0 != null) {
                    // Reusing the binding only refreshes its payload and id. Secondary types are
                    // not registered again on this path, so repeated invocations add no duplicate
                    // keys.
                    found0.update(payload, mainDeps0)
                } else {
                    // The binding is created once and shared by every secondary key registered
                    // below. All of those keys resolve to the same binding object.
                    val binding0 = StringBuilderUtil.createBinding(def0, reg0, true, key0)
                    // An empty targets list leaves only the primary binding from createBinding,
                    // with no extra keys.
                    val it0 = def0.secondaryTypes.iterator()
                    while (it0.hasNext()) {
                        // Secondary keys take scope and qualifier from def0 rather than the null
                        // scope of the primary key. With targets holding two types, the registry
                        // ends up with three keys pointing at binding0: the primary one from
                        // createBinding and two secondary ones.
                        val k0 = ComposeHelpers.buildKey(it0.next(), def0.scope, def0.qualifier)
                        Registry.register(reg0, true, k0, binding0)
                    }
                }
                // Returning inside each branch ends invoke once the one selected class is handled,
                // so no branch runs on into another.
                return Unit
            }
            1 -> {
                val reg1 = registration.container.registry
                val q1 = registration.qualifier
                val mainDeps1 = registration.id
                // Branch 1 binds the same PlayerId key as branch 0 but asks factory for index 1.
                // With one qualifier, if index 0 runs first it creates the binding from
                // factory(payload, 0). A later index 1 call then finds that binding and only
                // updates it, so factory(payload, 1) never shapes it.
                val payload1 = factory(payload, 1)
                val cls1 = PlayerId::class
                val def1 = ModuleDefinition(q1, cls1, null, payload1, 3, targets)
                val key1 = ComposeHelpers.buildKey(cls1, null, q1)
                val exist1 = reg1.bindings[key1]
                val found1: ModuleBinding? = if (exist1 is ModuleBinding) exist1 else null
                if (found1 != null) {
                    // The cast throws when payload is null. Only branches 0, 3 and the default
                    // pass payload through uncast, so every other index requires a non-null
                    // payload.
                    found1.update(payload as Any, mainDeps1)
                } else {
                    // Reached only when no ModuleBinding sits under key1, for example on the first
                    // PlayerId call for this qualifier.
                    val binding1 = StringBuilderUtil.createBinding(def1, reg1, true, key1)
                    val it1 = def1.secondaryTypes.iterator()
                    while (it1.hasNext()) {
                        val k1 = ComposeHelpers.buildKey(it1.next(), def1.scope, def1.qualifier)
                        Registry.register(reg1, true, k1, binding1)
                    }
                }
                return Unit
            }
            2 -> {
                val reg2 = registration.container.registry
                val q2 = registration.qualifier
                val mainDeps2 = registration.id
                val payload2 = factory(payload, 2)
                // No other branch has LifecycleOwner2 as its primary class.
                val cls2 = LifecycleOwner2::class
                val def2 = ModuleDefinition(q2, cls2, null, payload2, 3, targets)
                val key2 = ComposeHelpers.buildKey(cls2, null, q2)
                val exist2 = reg2.bindings[key2]
                val found2: ModuleBinding? = if (exist2 is ModuleBinding) exist2 else null
                if (found2 != null) {
                    found2.update(payload as Any, mainDeps2)
                } else {
                    val binding2a = StringBuilderUtil.createBinding(def2, reg2, true, key2)
                    val it2 = def2.secondaryTypes.iterator()
                    while (it2.hasNext()) {
                        val k2 = ComposeHelpers.buildKey(it2.next(), def2.scope, def2.qualifier)
                        Registry.register(reg2, true, k2, binding2a)
                    }
                }
                return Unit
            }
            3 -> {
                val reg3 = registration.container.registry
                val q3 = registration.qualifier
                val mainDeps3 = registration.id
                val payload3 = factory(payload, 3)
                // PlaybackInfoResolver is also the class of branch 6, so for one qualifier the two
                // indexes share key3 and whichever runs first creates the binding.
                val cls3 = PlaybackInfoResolver::class
                val def3 = ModuleDefinition(q3, cls3, null, payload3, 3, targets)
                val key3 = ComposeHelpers.buildKey(cls3, null, q3)
                val exist3 = reg3.bindings[key3]
                val found3: ModuleBinding? = if (exist3 is ModuleBinding) exist3 else null
                if (found3 != null) {
                    // Unlike branch 6, this update passes payload without a cast. With an existing
                    // binding and a null payload, index 3 completes while index 6 throws at its
                    // cast.
                    found3.update(payload, mainDeps3)
                } else {
                    val binding3 = StringBuilderUtil.createBinding(def3, reg3, true, key3)
                    val it3 = def3.secondaryTypes.iterator()
                    while (it3.hasNext()) {
                        val k3 = ComposeHelpers.buildKey(it3.next(), def3.scope, def3.qualifier)
                        Registry.register(reg3, true, k3, binding3)
                    }
                }
                return Unit
            }
            4 -> {
                val reg4 = registration.container.registry
                val q4 = registration.qualifier
                val mainDeps4 = registration.id
                val payload4 = factory(payload, 4)
                // SettingsStore is primary only here. A null payload with an existing binding
                // throws at the cast below, while a null payload on the create path reaches
                // factory without any cast.
                val cls4 = SettingsStore::class
                val def4 = ModuleDefinition(q4, cls4, null, payload4, 3, targets)
                val key4 = ComposeHelpers.buildKey(cls4, null, q4)
                val exist4 = reg4.bindings[key4]
                val found4: ModuleBinding? = if (exist4 is ModuleBinding) exist4 else null
                if (found4 != null) {
                    found4.update(payload as Any, mainDeps4)
                } else {
                    val binding4 = StringBuilderUtil.createBinding(def4, reg4, true, key4)
                    val it4 = def4.secondaryTypes.iterator()
                    while (it4.hasNext()) {
                        val k4 = ComposeHelpers.buildKey(it4.next(), def4.scope, def4.qualifier)
                        Registry.register(reg4, true, k4, binding4)
                    }
                }
                return Unit
            }
            5 -> {
                val reg5 = registration.container.registry
                val q5 = registration.qualifier
                val mainDeps5 = registration.id
                val payload5 = factory(payload, 5)
                // The Android Context class is used as the key type, so this binding is looked up
                // by Context plus the qualifier.
                val cls5 = Context::class
                val def5 = ModuleDefinition(q5, cls5, null, payload5, 3, targets)
                val key5 = ComposeHelpers.buildKey(cls5, null, q5)
                val exist5 = reg5.bindings[key5]
                val found5: ModuleBinding? = if (exist5 is ModuleBinding) exist5 else null
                if (found5 != null) {
                    found5.update(payload as Any, mainDeps5)
                } else {
                    val binding5 = StringBuilderUtil.createBinding(def5, reg5, true, key5)
                    val it5 = def5.secondaryTypes.iterator()
                    while (it5.hasNext()) {
                        val k5 = ComposeHelpers.buildKey(it5.next(), def5.scope, def5.qualifier)
                        Registry.register(reg5, true, k5, binding5)
                    }
                }
                return Unit
            }
            6 -> {
                val reg6 = registration.container.registry
                val q6 = registration.qualifier
                val mainDeps6 = registration.id
                val payload6 = factory(payload, 6)
                // Same class and key as branch 3, but factory gets index 6, so the created
                // definition depends on which of the two indexes runs first for this qualifier.
                val cls6 = PlaybackInfoResolver::class
                val def6 = ModuleDefinition(q6, cls6, null, payload6, 3, targets)
                val key6 = ComposeHelpers.buildKey(cls6, null, q6)
                val exist6 = reg6.bindings[key6]
                val found6: ModuleBinding? = if (exist6 is ModuleBinding) exist6 else null
                if (found6 != null) {
                    found6.update(payload as Any, mainDeps6)
                } else {
                    val binding6 = StringBuilderUtil.createBinding(def6, reg6, true, key6)
                    val it6 = def6.secondaryTypes.iterator()
                    while (it6.hasNext()) {
                        val k6 = ComposeHelpers.buildKey(it6.next(), def6.scope, def6.qualifier)
                        Registry.register(reg6, true, k6, binding6)
                    }
                }
                return Unit
            }
            7 -> {
                val reg7 = registration.container.registry
                val q7 = registration.qualifier
                val mainDeps7 = registration.id
                val payload7 = factory(payload, 7)
                val cls7 = MetadataRepository::class
                // Every branch passes the fixed value 3 and the shared targets list to
                // ModuleDefinition. Only the class and the factory index change from branch to
                // branch.
                val def7 = ModuleDefinition(q7, cls7, null, payload7, 3, targets)
                val key7 = ComposeHelpers.buildKey(cls7, null, q7)
                val exist7 = reg7.bindings[key7]
                val found7: ModuleBinding? = if (exist7 is ModuleBinding) exist7 else null
                if (found7 != null) {
                    found7.update(payload as Any, mainDeps7)
                } else {
                    val binding7 = StringBuilderUtil.createBinding(def7, reg7, true, key7)
                    val it7 = def7.secondaryTypes.iterator()
                    while (it7.hasNext()) {
                        val k7 = ComposeHelpers.buildKey(it7.next(), def7.scope, def7.qualifier)
                        Registry.register(reg7, true, k7, binding7)
                    }
                }
                return Unit
            }
            8 -> {
                val reg8 = registration.container.registry
                val q8 = registration.qualifier
                val mainDeps8 = registration.id
                val payload8 = factory(payload, 8)
                // PlaybackEventSink follows the same lookup, then update or create, sequence as
                // branch 0, with only the class and the factory index differing.
                val cls8 = PlaybackEventSink::class
                val def8 = ModuleDefinition(q8, cls8, null, payload8, 3, targets)
                val key8 = ComposeHelpers.buildKey(cls8, null, q8)
                val exist8 = reg8.bindings[key8]
                val found8: ModuleBinding? = if (exist8 is ModuleBinding) exist8 else null
                if (found8 != null) {
                    found8.update(payload as Any, mainDeps8)
                } else {
                    val binding8 = StringBuilderUtil.createBinding(def8, reg8, true, key8)
                    val it8 = def8.secondaryTypes.iterator()
                    while (it8.hasNext()) {
                        val k8 = ComposeHelpers.buildKey(it8.next(), def8.scope, def8.qualifier)
                        Registry.register(reg8, true, k8, binding8)
                    }
                }
                return Unit
            }
            9 -> {
                val reg9 = registration.container.registry
                val q9 = registration.qualifier
                val mainDeps9 = registration.id
                val payload9 = factory(payload, 9)
                // NetworkGateState is the last explicit index, and 9 is the highest value that
                // does not fall to the default branch.
                val cls9 = NetworkGateState::class
                val def9 = ModuleDefinition(q9, cls9, null, payload9, 3, targets)
                val key9 = ComposeHelpers.buildKey(cls9, null, q9)
                val exist9 = reg9.bindings[key9]
                val found9: ModuleBinding? = if (exist9 is ModuleBinding) exist9 else null
                if (found9 != null) {
                    found9.update(payload as Any, mainDeps9)
                } else {
                    val binding9 = StringBuilderUtil.createBinding(def9, reg9, true, key9)
                    val it9 = def9.secondaryTypes.iterator()
                    while (it9.hasNext()) {
                        val k9 = ComposeHelpers.buildKey(it9.next(), def9.scope, def9.qualifier)
                        Registry.register(reg9, true, k9, binding9)
                    }
                }
                return Unit
            }
            else -> {
                val reg10 = registration.container.registry
                val q10 = registration.qualifier
                val mainDeps10 = registration.id
                // The index handed to factory is fixed at 10 and not taken from switchIndex. A
                // switchIndex of 42 and one of -5 both call factory(payload, 10) and bind
                // RankPolicy.
                val payload10 = factory(payload, 10)
                val cls10 = RankPolicy::class
                val def10 = ModuleDefinition(q10, cls10, null, payload10, 3, targets)
                val key10 = ComposeHelpers.buildKey(cls10, null, q10)
                val exist10 = reg10.bindings[key10]
                val found10: ModuleBinding? = if (exist10 is ModuleBinding) exist10 else null
                if (found10 != null) {
                    // As in branches 0 and 3, payload goes to update uncast, so a null payload is
                    // passed through here instead of throwing.
                    found10.update(payload, mainDeps10)
                } else {
                    val binding10 = StringBuilderUtil.createBinding(def10, reg10, true, key10)
                    val it10 = def10.secondaryTypes.iterator()
                    while (it10.hasNext()) {
                        val k10 = ComposeHelpers.buildKey(it10.next(), def10.scope, def10.qualifier)
                        Registry.register(reg10, true, k10, binding10)
                    }
                }
                return Unit
            }
        }
    }
}
