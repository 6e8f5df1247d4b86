/*
 * View that reads one optional text value from its XML attributes, on top of what the base class
 * reads, and includes that text in equality.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

class TextAttributeView(config: ViewConfig) : CustomViewBase(config), AttributeAware {
    var attributeText: String? = null

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null || other !is TextAttributeView -> false
        else -> super.equals(other) && attributeText == other.attributeText
    }

    /**
     * A null text contributes 0 to the hash.
     */
    override fun hashCode(): Int = super.hashCode() * 31 + (attributeText?.hashCode() ?: 0)

    override fun applyAttributes(
        context: Context,
        attrs: AttributeSet,
    ) {
        super.applyAttributes(context, attrs)

        val attributes = context.resources.obtainAttributes(attrs, TextAttributeStyleable.attrs)

        // Index 0 is the first entry of the styleable array, and when the XML leaves it unset the
        // existing text is kept.
        attributeText = attributes.getString(0) ?: attributeText

        // The typed array is released here and must not be read afterwards.
        attributes.recycle()
    }
}
