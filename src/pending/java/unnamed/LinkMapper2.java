/*
 * Maps a RouteItem to a Link tagged as an internal link. id, alias, title and description come
 * from the item, and the route is built from its internal and url fields. Every other field gets a
 * fixed filler: an empty string, false, the shared empty item list or SingletonA.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.Link;
import com.veltavo.plus.cms.content.domain.models.LinkKind;
import com.veltavo.plus.cms.content.domain.models.Route;

public final class LinkMapper2 implements Mapper {



	@Override
    public final Object map(Object o) {
      RouteItem from = (RouteItem) o;
      return new Link(
          from.id,
          from.alias,
          "",
          from.title,
          from.description,
          "",
          "",
          "",
          LinkKind.InternalLink.INSTANCE,
          false, 
          SingletonA.INSTANCE,
          new Route(from.internal,from.url,null,4,null),
          EmptyItemList.INSTANCE,
          "",
          EmptyItemList.INSTANCE,
          EmptyItemList.INSTANCE,
          SingletonA.INSTANCE
      );
      
    }
}
