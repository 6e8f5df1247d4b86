/*
 * Runs a flow-collect coroutine: given a collector and an input, it picks a source stream by
 * variant and forwards all of that stream's values to the collector through FlowSupport.emitAll.
 * invoke builds a fresh instance for each call and starts it. invokeSuspend runs once for setup,
 * and runs again only if emitAll suspended and the continuation is resumed.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectLambda(
    val variant: Byte,
    continuation: Continuation<Any?>?,
    val source: Source
) : SuspendLambdaBase(3, continuation),
    ContentLauncher {

    var resumed = false

    var collector: ValueCollector<Any?>? = null

    var input: Any? = null

    /**
     * p1 is the collector, p2 the input and p3 the continuation; the fields of the receiver itself
     * are left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollectLambda = FlowCollectLambda(variant, p3 as Continuation<Any?>?, source)
        flowCollectLambda.collector = p1 as ValueCollector<Any?>?
        flowCollectLambda.input = p2
        return flowCollectLambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any?{
        val suspended = COROUTINE_SUSPENDED
        // On resumption after emitAll suspended there is nothing left to do except surface a
        // failure result.
        if (resumed) {
            ResultUtils.throwOnFailure(result)
            return Unit
        } else {
            ResultUtils.throwOnFailure(result)
            val collector = collector
            val input = input
            val flow: DataStream
            // Variants 0 and 1 both read the input pair; variant 2 observes the selected account,
            // or uses a Flow3 over EmptyValue when none is selected; any other variant observes
            // the nullable account reference, with empty strings for a missing type or id.
            when (variant.toInt()) {
                0, 1 -> {
                    val arguments = input as ArgumentPair
                    flow = source.streamOf(arguments.first, arguments.second)
                }
                2 -> {
                    val selection = input as AccountSelection?
                    if (selection is NoAccountSelected) {
                        flow = Flow3(EmptyValue.INSTANCE, 10)
                    } else {
                        if (selection !is AccountSelected) {
                            Logger5.unreachable()
                            return null
                        }
                        val account = selection.account
                        flow =
                            (source.userAccountRepository as UserAccountRepository).observe(
                                account.type,
                                account.id
                            )
                    }
                }
                else -> {
                    val account = input as AccountRef?
                    flow = (source.userAccountRepository as UserAccountRepository).observe(
                        account?.type?:"",
                        account?.id?:""
                    )
                }
            }

            // Fields are cleared and resumed is set before emitAll, so a resume takes the early
            // branch instead of building a second stream.
            this.collector = null
            this.input = null
            this.resumed = true
            return if (FlowSupport.emitAll(collector, flow, this) === suspended) {
                suspended
            } else {
                Unit
            }
        }
    }
}
