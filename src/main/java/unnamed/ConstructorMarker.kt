/*
 * Wraps a nullable DefaultConstructorMarker, taking it only as a constructor argument without
 * keeping it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(marker: DefaultConstructorMarker?)
