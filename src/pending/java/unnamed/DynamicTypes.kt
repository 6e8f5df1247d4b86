/*
 * Wraps a ContentTypeList as an ElementSubtype that prints as Dynamic(types=...).
 */
package unnamed

public data class DynamicTypes(public val types: ContentTypeList) : ElementSubtype() {
  override fun toString(): String = "Dynamic(types=" + types + ")"
}
