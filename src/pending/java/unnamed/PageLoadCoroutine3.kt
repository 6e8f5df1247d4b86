package unnamed

import com.veltavo.plus.cms.content.domain.models.LoadPage
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.RouteUri
import kotlinx.coroutines.CoroutineScope

// Navigates to the CMS page addressed by the given route id
fun loadPage(routeId: String, pageLoader: PageLoader): suspend CoroutineScope.() -> Unit = {
    val route = PageRoute.Uri(RouteUri.Cms(routeId, LoadPage.Default))
    val request = NavigationRequest(route, null, null, null, 54)
    (pageLoader.navigator as DefaultPageNavigator).navigate(request)
}
