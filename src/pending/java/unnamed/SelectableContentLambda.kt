/*
 * Two-argument lambda that draws itemContent for selectedValue inside a layout node whose layer
 * block reads an alpha animation over transition. The start alpha is 1.0 when the transition's
 * current state equals selectedValue, and 0.0 otherwise. The end alpha applies the same test to
 * the target. Values read from transition are kept in composer slots and rebuilt only when needed.
 */
package unnamed

public class SelectableContentLambda(
    val transition: hrr<*>,
    val wrapperTransform: wd9,
    val selectedValue: Any?,
    val itemContent: qp4,
) : osd<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val changed = (changedArg as Number).toInt()
        val composer = composerArg as h2a
        // With changed = 2, (2 and 3) == 2, so the second argument is false. When O returns false,
        // the body is skipped and R runs instead.
        if (composer.O(changed and 1, (changed and 3) != 2)) {
            val contentSlotLambda = ContentSlotLambda(wrapperTransform)
            val animationSpec = sea.j
            val empty = or4.a
            val currentState: Any?
            if (!transition.h()) {
                composer.X(1666573488)
                val transitionChanged = composer.f(transition)
                var cached = composer.L()
                // This is recomputed only when f(transition) is true or the slot still holds
                // or4.a. Otherwise the value from L() is reused.
                if (transitionChanged || cached == empty) {
                    // read the state without recording the read in the current snapshot
                    val snapshot = teh.j()
                    val readObserver = snapshot?.e()
                    val previous = teh.p(snapshot)
                    try {
                        cached = transition.c()
                    } finally {
                        teh.t(snapshot, previous, readObserver)
                    }
                    composer.h0(cached)
                }
                composer.p(false)
                currentState = cached
            } else {
                // When transition.h() is true, the state is read directly on every call and is not
                // cached in a slot.
                composer.X(1666827533)
                composer.p(false)
                currentState = transition.c()
            }

            composer.X(1378811975)
            // If the current state equals selectedValue, the animation starts at 1.0. Any other
            // state starts it at 0.0.
            val initialAlpha = if (currentState == selectedValue) 1.0f else 0.0f
            composer.p(false)

            val targetChanged = composer.f(transition)
            var targetState = composer.L()
            if (targetChanged || targetState == empty) {
                targetState = wnp.b(TransitionReaderLambda(transition, 10.toByte()))
                composer.h0(targetState)
            }
            val targetValue = (targetState as kzp<*>).value
            composer.X(1378811975)
            // This applies the same test to the target. Moving from selectedValue to another state
            // runs 1.0 to 0.0, and the reverse runs 0.0 to 1.0.
            val targetAlpha = if (targetValue == selectedValue) 1.0f else 0.0f
            composer.p(false)

            val segmentChanged = composer.f(transition)
            var segmentState = composer.L()
            if (segmentChanged || segmentState == empty) {
                segmentState = wnp.b(TransitionReaderLambda(transition, 11.toByte()))
                composer.h0(segmentState)
            }
            // The spec argument is contentSlotLambda applied to the segment value read above.
            // animationSpec is passed separately.
            val alphaAnimation = wug.c(
                transition,
                initialAlpha,
                targetAlpha,
                contentSlotLambda.invoke((segmentState as kzp<*>).value, composer, 0) as wd9,
                animationSpec,
                composer,
                0,
            )

            val animationChanged = composer.f(alphaAnimation)
            var layerBlock = composer.L()
            // The block is rebuilt only for a new alphaAnimation object, so calls that share the
            // same animation reuse it.
            if (animationChanged || layerBlock == empty) {
                layerBlock = AnimationLayerLambda(alphaAnimation, 7.toByte())
                composer.h0(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = u13.A(aeg.a, layerBlock as Function1<Any?, Unit>)

            // emit the layout node that hosts the selected item
            val measurePolicy = a23.c(fxk.b, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = ffc.E(composer, modifier)
            composer.b0()
            if (composer.S) {
                composer.k(mud.s0)
            } else {
                composer.k0()
            }
            s8i.v(composer, measurePolicy, wbb.h)
            s8i.v(composer, localMap, wbb.g)
            s8i.p(composer, compositeKeyHash)
            s8i.r(composer)
            s8i.v(composer, materializedModifier, wbb.f)
            // itemContent always receives selectedValue. Only the alpha endpoints depend on the
            // transition's states.
            itemContent.invoke(selectedValue, composer, 0)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
