/*
 * Exposes the status codes 500 through 509, both ends included, as a list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public abstract class ServerErrorCodes {
    public static final List SERVER_ERROR_CODES = CollectionsKt.toList(new IntRange(500, 509));
}
