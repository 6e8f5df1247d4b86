/*
 * Pairs a set of custom attributes with a template id.
 */
package unnamed

data class CustomizedTemplate(val customAttributes: Set<*>, val templateId: String) {
    override fun toString(): String = "Param(customAttributes=$customAttributes, templateId=$templateId)"
}
