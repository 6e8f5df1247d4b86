/*
 * Binds a ListVideoModel into a compact highlight card. getBindingView inflates the layout and
 * stores the binding, which bindModel then fills: it hides the header and divider, and runs
 * setters that each set a text and hide their view when the text is empty or a condition fails.
 * bindModel also records an impression and wires the three-dot menu to open an info dialog and
 * post a content-selected event. It ends by setting accessibility descriptions on the card's child
 * views.
 */
package com.veltavo.tve.ui.components.views.contentgrid.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.veltavo.common.ActivityUtils
import com.veltavo.discoverygo.R
import com.veltavo.tve.databinding.HighlightMiniListBinding
import com.veltavo.tve.eventmanager.screeneventtriggers.ScreenEventTrigger
import com.veltavo.tve.extensions.formatOverline
import com.veltavo.tve.extensions.formatScheduledStart
import com.veltavo.tve.extensions.setContentClick
import com.veltavo.tve.presentation.dialogs.ItemInfoDialog
import com.veltavo.tve.presentation.utils.ScreenUtils
import com.veltavo.tve.ui.components.models.ContentModel
import com.veltavo.tve.ui.components.models.ListVideoModel
import com.veltavo.tve.ui.components.utils.AccessibilityUtils
import com.veltavo.tve.ui.components.utils.bindUnderline
import com.veltavo.tve.ui.components.views.BaseComponentView
import com.veltavo.tve.ui.components.views.loadImage

class HighlightMiniListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseComponentView<ListVideoModel>(context, attrs, defStyleAttr) {
    /**
     * Public and lateinit, so reading it before getBindingView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HighlightMiniListBinding
    override fun bindModel(model: ListVideoModel) {
        binding.apply {

            header.visibility = View.GONE
            line.visibility = View.GONE
            imageContainer.image.loadImage(model.imageUrl)
            // The scheduled start stays visible whatever text formatScheduledStart returns.
            scheduledStart.text = model.formatScheduledStart()
            // A null headline becomes an empty string, which hides the headline view.
            setHeadLine(model.headline.orEmpty())
            setFallbackText(model.isFallback)
            setEpisodeName(model)
            setOverLine(model)
            setUnderLine(model)
            setDescription(model.description)
            trackImpression(model)
            // The same model is passed as both the dialog source and the event item.
            setInfoClickListener(model, model)
            bindPlayIcon(model)
            bindAccessibility(model)
        }
    }

    override fun getBindingView(): View {
        binding =
            HighlightMiniListBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    private fun setDescription(description: String) {
        binding.description.apply {
            text = description
            // The text is checked after it is assigned, so an empty description stays hidden even
            // on tablets.
            visibility = if (text.isNotEmpty() && ScreenUtils.isTablet(context)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setEpisodeName(model: ListVideoModel) {
        binding.episodeTitle.apply {
            text = model.title
            // Fallback items hide the episode title even when it is non-empty. For example, a
            // fallback item titled "News" shows the fallback text and hides "News".
            visibility = if (text.isNotEmpty() && !model.isFallback) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setFallbackText(isFallbackItem: Boolean?) {
        binding.fallbackText.apply {
            // The text always comes from the resource; only the visibility depends on the flag. A
            // null flag counts as not fallback.
            text = context.resources.getString(R.string.live_fallback_text)
            visibility = if (isFallbackItem == true) View.VISIBLE else View.GONE
        }
    }

    private fun setHeadLine(title: String) {
        binding.headline.apply {
            text = title
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setOverLine(model: ListVideoModel) {
        binding.overline.apply {
            text = model.formatOverline(context)
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setUnderLine(item: ListVideoModel) {
        binding.underline.bindUnderline(item)
    }

    fun trackImpression(item: ListVideoModel) {
        // Records the item with false as the second argument.
        impressionTracker.track(item, false)
    }

    fun setInfoClickListener(
        model: ListVideoModel?,
        item: ContentModel,
    ) {
        binding.threeDotMenu.setOnClickListener {
            val appCompatActivity =
                ActivityUtils.getActivity(this@HighlightMiniListWidget as View)
                    ?.let { it as? AppCompatActivity }
            // The chain yields Unit only when there is an AppCompatActivity, its fragment manager
            // is present and the model is non-null. In every other case it yields null, so the
            // event below is posted only after a dialog was shown.
            val dialog =
                appCompatActivity?.supportFragmentManager?.let { fragmentManager ->
                    model?.let {
                        val infoDialog = ItemInfoDialog.newInstance(context, it)
                        infoDialog.show(fragmentManager, ItemInfoDialog.tag)
                    }
                }
            dialog?.let {
                postEvent(ScreenEventTrigger.ContentSelected(item))
            }
        }
    }

    fun bindPlayIcon(model: ListVideoModel?) {
        // A null model leaves the play icon's visibility as it was.
        model?.let {
            binding.playIcon.visibility = if (it.isPlayable) View.VISIBLE else View.GONE
        }
    }

    private fun bindAccessibility(model: ContentModel) {
        binding.layoutEpisode.setContentClick(model, isGridItem = true)
        val accessibleViews = listOf(
            binding.description,
            binding.imageContainer.image,
            binding.imageContainer.videoProgressBar,
            binding.episodeTitle,
            binding.fallbackText,
            binding.headline,
            binding.overline,
            binding.underline,
            binding.scheduledStart
        )

        // A null accessibility label becomes an empty string before being applied to every listed
        // view.
        AccessibilityUtils.applyContentDescriptions(
            accessibleViews, model.id,
            model.accessibilityLabel ?: ""
        )
        // The menu's description is formatted with the item title, so each card's menu can be told
        // apart.
        binding.threeDotMenu.contentDescription =
            resources.getString(R.string.three_dot_menu, model.title)
    }
}
