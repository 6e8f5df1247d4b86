/*
 * Shows text capped at a collapsed line count, with a button that switches between the collapsed
 * and expanded caps read from XML attributes (2 and 10 by default). Each switch changes the button
 * label between the more and less strings and reports a click event to the injected event manager.
 * A one-shot layout listener decides whether the button shows, by checking whether the last
 * visible line is ellipsized. A configuration change collapses the text and runs that check again.
 */
package com.veltavo.tve.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.veltavo.discoverygo.R
import com.veltavo.tve.databinding.ExpandableTextBinding
import com.veltavo.tve.eventtracker.EventManager
import com.veltavo.tve.eventtracker.click.model.ClickEvent
import com.veltavo.tve.ui.components.utils.ExpandOption
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Customized Constraint layout to show a "more/less" button
 * around a text view
 */

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), KoinComponent {

    /**
     * Built in a property initializer, so it exists before the init block below reads its views.
     */
    private val binding = ExpandableTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts as the same button the binding holds; all toggle logic uses binding.expandButton, so
     * reassigning this property does not move the click handling.
     */
    var moreButton: AppCompatTextView = binding.expandButton

    private val eventManager: EventManager by inject()

    private var expanded = false
    private var collapsedMaxLines = 2
    private var expandedMaxLines = 10
    private var expandable = true

    var expandableText: String
        get() = binding.descriptionText.text.toString()
        set(value) {
            binding.descriptionText.text = value
        }

    init {
        // Both attribute reads must happen before the recycle call below, after which the array
        // can't be used.
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        setLinesCollapsed(styledAttributes)
        expandable = styledAttributes.getBoolean(
            R.styleable.ExpandableTextView_tve_expandable,
            true
        )

        // Matches expanded being false, so the first tap expands.
        binding.descriptionText.maxLines = collapsedMaxLines
        binding.expandButton.visibility =
            if (expandable) View.VISIBLE else View.GONE

        styledAttributes.recycle()
        setupExpandClickListener()
    }

    private fun setLinesCollapsed(styledAttributes: TypedArray) {
        collapsedMaxLines = styledAttributes.getInteger(
            R.styleable.ExpandableTextView_tve_collapsedLines,
            2
        )
        expandedMaxLines = styledAttributes.getInteger(
            R.styleable.ExpandableTextView_tve_expandedLines,
            10
        )
    }

    /**
     * Each call registers a new listener that removes itself after the next layout; from then on,
     * button visibility follows only the ellipsis check.
     */
    fun observeLayoutForExpandButton() {
        binding.descriptionText.visibility = View.VISIBLE

        binding.descriptionText.viewTreeObserver.addOnGlobalLayoutListener(
            ExpandLayoutListener(binding)
        )
    }

    private fun collapse() {
        expanded = false
        binding.descriptionText.maxLines = collapsedMaxLines
        binding.expandButton.text = context.getString(R.string.more_text)
    }

    private fun expand() {
        expanded = true
        binding.descriptionText.maxLines = expandedMaxLines
        binding.expandButton.text = context.getString(R.string.less_text)
    }

    /**
     * Reads the label after collapse or expand has changed it, so an expand reports the less
     * string as its title.
     */
    private fun trackExpandEvent(showOption: String) {
        val showAction = binding.expandButton.text.toString()
        eventManager.track(
            ClickEvent(
                element = "show",
                elementDetail = showOption,
                elementTitle = showAction
            )
        )
    }

    private fun setupExpandClickListener() {
        binding.expandButton.setOnClickListener {
            if (expanded) {
                collapse()
                trackExpandEvent(ExpandOption.MORE.label())
            } else {
                expand()
                trackExpandEvent(ExpandOption.LESS.label())
            }
        }
    }

    /**
     * Leaves expanded as it was; a later configuration change still runs the layout check, which
     * can show the button again.
     */
    fun limitLinesAndHideButton(maxLines: Int) {
        binding.descriptionText.maxLines = maxLines
        binding.expandButton.visibility = GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Collapsing first makes the check measure the collapsed cap: text fully shown at 10 lines
        // would not be ellipsized, and the button would be hidden.
        if (expanded) collapse()
        observeLayoutForExpandButton()
    }

    fun setDescriptionTextStyle(styleId: Int) {
        TextViewCompat.setTextAppearance(binding.descriptionText, styleId)
    }

    fun setExpandOptionTextStyle(styleId: Int) {
        TextViewCompat.setTextAppearance(binding.expandButton, styleId)
    }

    /**
     * Waits for the description text to be laid out once, then shows the expand button
     * only when the text is cut off.
     */
    private class ExpandLayoutListener(
        private val binding: ExpandableTextBinding
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first limits this to one run per registration.
            binding.descriptionText.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val layout = binding.descriptionText.layout ?: return
            val lastLine = layout.lineCount - 1
            val isEllipsized = lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0
            binding.expandButton.visibility = if (isEllipsized) View.VISIBLE else View.GONE
        }
    }
}
