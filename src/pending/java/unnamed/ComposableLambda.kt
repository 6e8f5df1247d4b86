/*
 * Wraps one of two composable bodies, picked by index, as a Function2 that takes a composer and a
 * mask. When the composer allows the group to run, index 0 draws a stage filled at fraction 1.0
 * with a remembered content lambda, and index 1 emits a layout node, sets its properties and runs
 * body inside it. Otherwise the group is skipped to its end.
 */
package unnamed

/**
 * The primary constructor is private, so index is only ever 0 or 1, as set by the two secondary
 * constructors; every other index value is unreachable.
 */
class ComposableLambda private constructor(
    @JvmField val index: Byte,
    @JvmField val firstArg: Any?,
    @JvmField val body: ComposableBlock,
    @JvmField val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(body: ComposableBlock, firstArg: ComposableBlock, secondArg: ComposableBlock) :
        this(0, firstArg, body, secondArg)

    constructor(firstArg: LayoutStateHolder, body: ComposableBlock, secondArg: ContentScope) :
        this(1, firstArg, body, secondArg)

    override fun invoke(a: Any?, b: Any?): Any? {
        val modifier = RootModifier.INSTANCE
        when (index.toInt()) {
            0 -> {
                val content = (a as UiComposer) as UiComposerImpl
                val activeMask = (b as Number).toInt()
                val second = secondArg as ComposableBlock
                val onSecondaryNavigate = firstArg as ComposableBlock
                // Only the low two bits decide here. A mask of 2 or 6 gives shouldRun false, while
                // 0, 1 or 3 give true, and the lowest bit is passed on separately as forceFlag.
                val shouldRun = (activeMask and 0x3) != 0x2
                val forceFlag = activeMask and 0x1
                if (content.shouldExecute(forceFlag, shouldRun)) {
                    val stage = Modifier2.fill(modifier, 1.0f)
                    val changed = content.changed(body) or content.changed(onSecondaryNavigate) or content.changed(second)
                    var value = content.rememberedValue()
                    // Rebuild the remembered lambda only when an input changed or nothing is stored yet.
                    if (changed || value === ComposeEmpty.INSTANCE) {
                        value = ComposableContentLambda(body, onSecondaryNavigate, second, 13)
                        content.updateRememberedValue(value)
                    }
                    ImageLoader.render(stage, value as Function2<*, *, *>, content, 6, 0)
                } else {
                    content.skipToGroupEnd()
                }
            }
            else -> {
                val content = (a as UiComposer) as UiComposerImpl
                val activeMask = (b as Number).toInt()
                val shouldRun = (activeMask and 0x3) != 0x2
                val forceFlag = activeMask and 0x1
                if (content.shouldExecute(forceFlag, shouldRun)) {
                    val state = firstArg as LayoutStateHolder
                    val stage = PlayerRequestKey.then(modifier, ComposerStub(state, 5))
                    val scope = secondArg as ContentScope
                    val policy = Builders2.policy(LayoutAlignments.DEFAULT, false)
                    val compositeKey = ContextProvider.currentKey(content)
                    val locals = content.currentLocals()
                    val next = PlayerRequestKey.materialize(content, stage)
                    content.startReusableNode()
                    // The node is started first. When inserting, a new node comes from the
                    // factory; otherwise the node already at this position is reused.
                    if (content.inserting) {
                        content.createNode(PendingTask.NODE_FACTORY)
                    } else {
                        content.useNode()
                    }
                    NodeUpdater.set(content, policy, SerializerHub.SET_POLICY)
                    NodeUpdater.set(content, locals, SerializerHub.SET_LOCALS)
                    val setKey = SerializerHub.SET_KEY
                    // The key is pushed only on insert or when the remembered value differs from
                    // the current composite key, so an unchanged key is not written again.
                    if (content.inserting || content.rememberedValue() != compositeKey) {
                        ExceptionHelper.updateKey(compositeKey, content, compositeKey, setKey)
                    }
                    NodeUpdater.set(content, next, SerializerHub.SET_MODIFIER)
                    // body runs after policy, locals, key and modifier are set and before endNode
                    // closes the node, with the captured scope as its first argument.
                    body.invoke(scope, content, 6)
                    content.endNode(true)
                } else {
                    content.skipToGroupEnd()
                }
            }
        }
        // Both branches, and the skip paths, end here, so every call returns Unit.
        return Unit
    }
}
