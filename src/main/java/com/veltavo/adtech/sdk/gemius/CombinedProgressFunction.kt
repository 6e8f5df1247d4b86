package com.veltavo.adtech.sdk.gemius

import io.reactivex.functions.BiFunction
import kotlin.math.roundToInt

/**
 * Example: 0.456 with false gives 46. A non-Number t1 or non-Boolean t2 throws ClassCastException.
 */
class CombinedProgressFunction<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    // Scales the fraction to a whole percentage; yields 0 when the second value is true.
    override fun apply(t1: T1, t2: T2): R =
        (if (!(t2 as Boolean)) {
            ((t1 as Number).toFloat() * 100).roundToInt()
        } else {
            0
        }) as R
}
