/*
 * Suspend lambda body that runs one of three route steps on a RouteHost. invoke builds a fresh
 * copy through create, which keeps the host and turns every kind above 1 into 2, then runs
 * invokeSuspend once. Kind 0 passes ogh.a and a CacheCoroutine over host.cache to coi.d0, then
 * runs the saver. Kind 1 starts playback, runs setup and finder, then the handler with the route
 * dispatcher. Any other kind runs the handler and then sends a new RouteEvent on host.flow.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageRoute

class RouteLoadCoroutine(
    val host: RouteHost,
    completion: ut5<Any?>?,
    val kind: Byte) : acq(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1 as wy5, p2 as ut5<Any?>) as RouteLoadCoroutine).invokeSuspend(Unit)
        1 -> (create(p1 as wy5, p2 as ut5<Any?>) as RouteLoadCoroutine).invokeSuspend(Unit)
        else -> (create(p1 as wy5, p2 as ut5<Any?>) as RouteLoadCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: ut5<Any?>): ut5<Any?> = when (kind) {
        0 -> RouteLoadCoroutine(host, completion, 0)
        1 -> RouteLoadCoroutine(host, completion, 1)
        else -> RouteLoadCoroutine(host, completion, 2)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val receiver = RouteDispatchers.dispatcher
        when (kind.toInt()) {
            0 -> {
                coi.d0(ogh.a, CacheCoroutine(host.cache, null, 0))
                host.saver.execute(SaveParams)
            }
            1 -> {
                (host.player as PlaybackService).start(StartParams)
                host.setup.execute(SetupParams)
                val route = PageRoute.NonCms
                host.finder.execute()
                host.handler.execute(receiver)
            }
            else -> {
                host.handler.execute(receiver)
                val flow = host.flow
                val event = RouteEvent()
                flow.send(event)
            }
        }
        return Unit
    }
}
