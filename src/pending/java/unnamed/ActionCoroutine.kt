/*
 * Suspend lambda body bound to an ActionOwner. invoke builds a fresh copy through create and runs
 * its invokeSuspend once. create keeps the owner and turns every nonzero kind into 1. Kind 0
 * executes the owner's runner, any other kind calls process, and both return Unit once that call
 * returns.
 */
package unnamed

class ActionCoroutine(
    val owner: ActionOwner,
    completion: ut5<Any?>?,
    val kind: Byte) : acq(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1 as wy5, p2 as ut5<Any?>) as ActionCoroutine).invokeSuspend(Unit)
        else -> (create(p1 as wy5, p2 as ut5<Any?>) as ActionCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: ut5<Any?>): ut5<Any?> = when (kind) {
        0 -> ActionCoroutine(owner, completion, 0)
        else -> ActionCoroutine(owner, completion, 1)
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val runner = owner.runner
                runner.execute()
            }
            else -> {
                owner.process()
            }
        }
        return Unit
    }
}
