/*
 * Decides whether one reflected KType is a subtype of another, choosing between two type-checking
 * paths by the useK1Implementation flag.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf
import kotlin.reflect.jvm.internal.types.AbstractKType
import kotlin.reflect.jvm.internal.types.DescriptorKType
import kotlin.reflect.jvm.internal.types.ReflectTypeSystemContext
import kotlin.reflect.jvm.internal.useK1Implementation

public abstract class KTypeSubtypeChecker {

    public companion object {
        /**
         * Both arguments are cast to the class the chosen path needs, so a KType of another class
         * throws ClassCastException rather than returning false.
         */
        @JvmStatic
        public fun isSubtype(subType: KType, superType: KType): Boolean =
            if (useK1Implementation) {
                (subType as DescriptorKType).type.isSubtypeOf((superType as DescriptorKType).type)
            } else {
                // A fresh TypeCheckerState is built on each call from four false flags, the
                // reflection type system context and the default preparator and refiner.
                AbstractTypeChecker.isSubtypeOf(
                    TypeCheckerState(
                        false,
                        false,
                        false,
                        false,
                        ReflectTypeSystemContext,
                        AbstractTypePreparator.Default,
                        AbstractTypeRefiner.Default,
                    ),
                    subType as AbstractKType,
                    superType as AbstractKType,
                )
            }
    }
}
