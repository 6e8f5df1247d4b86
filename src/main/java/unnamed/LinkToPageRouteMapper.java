/*
 * Maps a Link to a page route: an internal link becomes a CMS route URI with default page loading
 * and an empty parameter map, and any other link kind maps to null.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.Link;
import com.veltavo.plus.cms.content.domain.models.LinkKind;
import com.veltavo.plus.cms.content.domain.models.LoadPage;
import com.veltavo.plus.cms.content.domain.models.PageRoute;
import com.veltavo.plus.cms.content.domain.models.RouteUri;
import kotlin.collections.MapsKt;

public final class LinkToPageRouteMapper implements Mapper {

    @Override
    public final Object map(Object input) {
        Link link = (Link) input;
        // The URL is read before the kind is checked, so every link needs a linked content route.
        String url = link.getLinkedContentRoute().getUrl();
        if (link.getKind() instanceof LinkKind.InternalLink) {
            return new PageRoute.Uri(new RouteUri.Cms(url, LoadPage.Default.INSTANCE, MapsKt.emptyMap()));
        } else {
            return null;
        }
    }
}
