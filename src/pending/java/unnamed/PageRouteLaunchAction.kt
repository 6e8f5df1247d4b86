/*
 * A no-argument function object that, each time it is invoked, launches a PageRouteNavigationTask
 * for the route on the view model's coroutine scope.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageRoute
import kotlinx.coroutines.launch

public class PageRouteLaunchAction(
  val viewModel: ScrollHandler2,
  val route: PageRoute,
  val mode: Byte,
) : () -> Unit {

  override fun invoke() {
    // A mode of 0 passes 0 to the task, and every other byte passes 1.
    when (mode) {
      0.toByte() -> viewModel.coroutineScope.launch(block = PageRouteNavigationTask(viewModel, route, 0))
      else -> viewModel.coroutineScope.launch(block = PageRouteNavigationTask(viewModel, route, 1))
    }
  }
}
