/*
 * Renders a favourite-list card for a video item. getBindingView inflates the layout and stores
 * its binding. bindModel fills in the title, description, image, overline, rating line and new
 * badge, and bindClickListeners wires the two click targets. Both read the lateinit binding, so
 * getBindingView must have run first. Tapping the item container opens an info dialog and posts a
 * content-selected event, while the clickable container forwards the model id to the supplied
 * listener.
 */
package com.veltavo.tve.ui.components.views.contentgrid.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.veltavo.common.ActivityUtils
import com.veltavo.discoverygo.R
import com.veltavo.luna.presentation.interfaces.ItemClickListener
import com.veltavo.tve.databinding.DetailFavoriteListBinding
import com.veltavo.tve.eventmanager.screeneventtriggers.ScreenEventTrigger
import com.veltavo.tve.extensions.ContentClickSource
import com.veltavo.tve.extensions.formatEpisodeCount
import com.veltavo.tve.extensions.formatOverline
import com.veltavo.tve.extensions.setContentClick
import com.veltavo.tve.presentation.dialogs.ItemInfoDialog
import com.veltavo.tve.presentation.utils.ScreenUtils
import com.veltavo.tve.ui.components.models.ContentModel
import com.veltavo.tve.ui.components.models.ListVideoModel
import com.veltavo.tve.ui.components.views.loadImage

class DetailFavoriteListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ContentCardWidget(context, attrs, defStyleAttr)  {
    private lateinit var binding: DetailFavoriteListBinding
    /**
     * Each call to showInfoDialog replaces this with a newly built dialog, so it only refers to
     * the most recent one.
     */
    private lateinit var infoDialog : DialogFragment

    /**
     * A null model leaves the lock icon and rating text untouched.
     */
    private fun bindContentRating(model : ListVideoModel?) {
        model?.let {
            val episodeCount = it.formatEpisodeCount(context)
            // The year and rating each get two leading spaces when present and become an empty
            // string when null. For example, year 2021 with no rating gives "  2021" and "", so
            // the format string always receives three arguments.
            val year = it.year?.let { "  $it" } ?: ""
            val ratingAdvisorRating = it.rating?.let { rating -> "  $rating" } ?: ""
            val contentRating =
                context.getString(
                    R.string.more_episodes_content_rating,
                    episodeCount, year,
                    ratingAdvisorRating
                )
            binding.lockIcon.visibility = if (it.isLocked) View.VISIBLE else View.GONE
            binding.contentRating.text = contentRating
        }
    }

    private fun showInfoDialog(model: ListVideoModel) {
        // Built with isMoreEpisodes = true and isVideoPlayer = false, unlike the highlight card,
        // which uses the factory's defaults.
        infoDialog = ItemInfoDialog.newInstance(context, model, isVideoPlayer = false, isMoreEpisodes = true)
        // If the view is not hosted in an AppCompatActivity, the chain yields null and the dialog
        // is not shown.
        val appCompatActivity = ActivityUtils.getActivity(this)
            ?.let { it as? AppCompatActivity }
        appCompatActivity?.supportFragmentManager?.let {

            infoDialog.show(it, ItemInfoDialog.tag)
        }
        // Posted whether or not the dialog was actually shown.
        postEvent(ScreenEventTrigger.ContentSelected(model, model.isNew))
    }

    private fun setNewBadge(model: ListVideoModel?) {
        model?.let {
            binding.customBadge.visibility = if (model.isNew) View.VISIBLE else View.GONE
        }
    }

    override fun getBindingView(): View {
        // Inflated with attachToRoot = false and returned, so the caller decides where the root is
        // placed.
        binding = DetailFavoriteListBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    override fun bindClickListeners(model: ContentModel, buttonClickListener: ItemClickListener?) {
        // With a null listener, this method attaches nothing to clickableContainer.
        buttonClickListener?.let { itemClickListener ->
            binding.clickableContainer.setOnClickListener { itemClickListener.onClick(model.id) }

        }
        binding.itemContainer.setOnClickListener {
            // The model must be a ListVideoModel. Otherwise this cast throws ClassCastException
            // when the item is tapped.
            showInfoDialog(model as ListVideoModel)
        }
    }

    override fun bindModel(model: ContentModel) {
        binding.apply {
            // The description is shown only on tablets, but its text is set either way.
            description.visibility =
                if (ScreenUtils.isTablet(description.context)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            description.text = model.description
            title.text = model.title
            imageLayout.image.loadImage(model.imageUrl)
            imageLayout.image.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // Models that are not ListVideoModel get an empty overline, and the rating and badge
            // helpers below receive null, so they make no change.
            this.overline.text = (model as? ListVideoModel)?.formatOverline(context).orEmpty()
            bindContentRating(model as? ListVideoModel)
            setNewBadge(model as? ListVideoModel)
        }
        binding.clickableContainer.setContentClick(
            model,
            isGridItem = true,
            type = ContentClickSource.FAVORITE,
            isNew = isLoggedIn && model is ListVideoModel && model.isNew,
        )
    }
}
