/*
 * A button that adds content to or removes it from "my list". It passes clicks and setup data to
 * MyListViewModel and redraws itself from the Rx streams that model exposes. Its subscriptions
 * exist only between onAttachedToWindow and onDetachedFromWindow, so it reacts to the view model
 * only while attached. When an add or remove succeeds, it reports the new favourite state for the
 * content id and shows a toast whose text depends on the content type. The dismissible host is
 * taken from the context or its activity so that the view model can close it.
 */
package com.veltavo.tve.ui.components.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.veltavo.common.ActivityUtils
import com.veltavo.discoverygo.R
import com.veltavo.luna.data.models.ContentType
import com.veltavo.tve.data.model.ErrorStatusModel
import com.veltavo.tve.databinding.MyListButtonBinding
import com.veltavo.tve.extensions.DrawableExtensions
import com.veltavo.tve.extensions.ToastExtensions
import com.veltavo.tve.extensions.ViewExtensions
import com.veltavo.tve.presentation.DismissibleHost
import com.veltavo.tve.ui.components.presenters.FavouriteStateObserver
import com.veltavo.tve.ui.components.utils.AccessibilityUtils
import com.veltavo.tve.ui.components.utils.ContentDescriptionUtils
import com.veltavo.tve.ui.components.viewmodels.MyListInitializer
import com.veltavo.tve.ui.components.viewmodels.MyListViewModel
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent
import org.koin.core.inject

class MyListButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val viewModel: MyListViewModel = MyListViewModel()
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    interface ActionCallback {
        fun onActionComplete()
    }

    companion object {
        // Set whenever any my list button is clicked
        private var myListChanged = false

        fun isMyListChanged() = myListChanged

        fun setMyListChanged(isChanged: Boolean) {
            myListChanged = isChanged
        }
    }

    /**
     * Both icons are loaded once per instance. setColor tints these same objects, so the tint
     * still applies whenever showAddState or showRemoveState swaps them into listIcon.
     */
    private val addIcon: Drawable? = ViewExtensions.getDrawable(this, R.drawable.ic_info_dialog_add)
    private val addedIcon: Drawable? = ViewExtensions.getDrawable(this, R.drawable.ic_info_dialog_checked)
    /**
     * The observer is resolved lazily through Koin, on first use in onAddSuccess or
     * onRemoveSuccess.
     */
    private val favouriteStateObserver: FavouriteStateObserver by inject()
    private val toastLayoutRes = R.layout.toast_message
    private val myListStringRes = R.string.link_provider_my_list
    /**
     * Only Episode and Show have toast strings, in both this map and removedToastMessages.
     */
    private val addedToastMessages = mapOf(
        ContentType.Episode to R.string.episode_added_to,
        ContentType.Show to R.string.show_added_to
    )
    private val removedToastMessages = mapOf(
        ContentType.Episode to R.string.episode_removed_from,
        ContentType.Show to R.string.show_removed_from
    )
    /**
     * Both getters look up the view model's content type again on every read, so the toast follows
     * whatever content the view model holds at that moment.
     */
    private val addedToastMsg
        get() = addedToastMessages[viewModel.getContentType()] ?: TODO("Not yet implemented")
    private val removedToastMsg
        get() = removedToastMessages[viewModel.getContentType()] ?: TODO("Not yet implemented")
    private val disposables = CompositeDisposable()
    /**
     * Property initializers run in declaration order before the init block, so binding already
     * exists when init calls setColor, which uses binding.listLabel. With attachToRoot set to
     * true, the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = MyListButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callers may overwrite this after init. dismissHost does nothing while it is null.
     */
    var host: DismissibleHost? = null

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, com.veltavo.tve.R.styleable.MyListButton, 0, 0)
        // Reads index 0 of the MyListButton styleable. If the attribute is absent, the icons and
        // label keep their own colours.
        if (styledAttributes.hasValue(0)) setColor(styledAttributes.getColor(0, 0))
        // recycle returns the TypedArray to the system; the colour has already been read from it.
        styledAttributes.recycle()
        // On each click the view model gets onClicked, then toggleMyList, and then the shared flag
        // is set, whether or not the toggle later succeeds.
        setOnClickListener {
            viewModel.onClicked()
            viewModel.toggleMyList()
            myListChanged = true
        }

        when {
            // The context itself is checked first, then the activity found from it. If neither is
            // a DismissibleHost, host stays null.
            context is DismissibleHost -> {
                host = context
            }
            ActivityUtils.findActivity(context) is DismissibleHost -> {
                host = ActivityUtils.findActivity(context) as? DismissibleHost
            }
        }

        AccessibilityUtils.setRoleDescription(this, context.getString(R.string.action_button))
    }

    private fun setColor(color: Int) {
        addIcon?.let { DrawableExtensions.applyTint(it, color) }
        addedIcon?.let { DrawableExtensions.applyTint(it, color) }
        binding.listLabel.setTextColor(color)
    }

    /**
     * Sets the event's contentDescription to the given action followed by the my list label
     * during onPopulateAccessibilityEvent.
     */
    private fun createAccessibilityDelegate(@StringRes actionAddToMyListButtonDescription: Int) = object : AccessibilityDelegate() {
        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
            // The action string and the my list string are joined with no separator between them.
            event.contentDescription =
                "${context?.getString(actionAddToMyListButtonDescription)}${context?.getString(R.string.my_list)}"
        }
    }

    /**
     * Inflates the layout with no parent and fills its message view when present. It shows the
     * view as a toast through ToastExtensions and returns the inflated view. A layout without that
     * id is still shown, just without text or the accessibility delegate.
     */
    fun inflateToast(@StringRes string: Int, @LayoutRes layout: Int = R.layout.toast_my_list_add_remove) =
        (View.inflate(context, layout, null)).apply {
            findViewById<AppCompatTextView>(com.veltavo.adtech.sdk.R.id.message)?.apply {
                text = context?.getString(string)
                accessibilityDelegate = createAccessibilityDelegate(string)
            }
            ToastExtensions.showViewToast(context, this)
        }

    fun initialize(initializer: MyListInitializer) {
        viewModel.initialize(initializer)
    }

    /**
     * Overrides onAttachedToWindow method to subscribe listeners to View Model once the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every handler is subscribed before onAttached runs, so whatever the view model emits
        // during that call reaches these handlers.
        disposables.addAll(
            viewModel.getAddedState().subscribe { showRemoveState() },
            viewModel.getAddState().subscribe { showAddState() },
            viewModel.getAddSuccess().subscribe { onAddSuccess() },
            viewModel.getRemoveSuccess().subscribe { onRemoveSuccess() },
            viewModel.getMyListToast().subscribe { showMyListToast() },
            viewModel.getError().subscribe { showErrorToast(it) },
            viewModel.getEnableButton().subscribe { enableButton() },
            viewModel.getDisableButton().subscribe { disableButton() },
            viewModel.getDismissHost().subscribe { dismissHost() }
        )
        viewModel.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, rather than dispose, ends the subscriptions but leaves the CompositeDisposable
        // usable. A later onAttachedToWindow can therefore add new ones.
        disposables.clear()
        viewModel.onDetached()
    }

    fun onMyListStateChanged(changedEarlier: Boolean) {
        viewModel.updateMyListState(changedEarlier)
    }

    private fun onAddSuccess() {
        // The favourite state is reported before the toast is built, and the same order holds in
        // onRemoveSuccess.
        favouriteStateObserver.updateFavouriteState(viewModel.getContentId(), true)
        inflateToast(string = addedToastMsg)
    }

    private fun onRemoveSuccess() {
        favouriteStateObserver.updateFavouriteState(viewModel.getContentId(), false)
        inflateToast(string = removedToastMsg)
    }

    private fun dismissHost() {
        host?.dismissAction()
    }

    /**
     * Driven by getAddState: shows the add icon and the "add" description on the button and on
     * both child views.
     */
    private fun showAddState() {
        binding.listIcon.setImageDrawable(addIcon)
        contentDescription = context.getString(R.string.add)
        ContentDescriptionUtils.setContentDescription(
            listOf(binding.listIcon, binding.listLabel),
            context.getString(R.string.add)
        )
    }

    /**
     * Driven by getAddedState: the content is already in the list, so the checked icon and the
     * "added" description are shown.
     */
    private fun showRemoveState() {
        binding.listIcon.setImageDrawable(addedIcon)
        contentDescription = context.getString(R.string.added)
        ContentDescriptionUtils.setContentDescription(listOf(binding.listIcon, binding.listLabel), context.getString(R.string.added))
    }

    private fun showMyListToast() {
        inflateToast(string = myListStringRes, layout = toastLayoutRes)
    }

    private fun showErrorToast(error: ErrorStatusModel) {
        // The error layout toast is shown first. The error and the toast_error text are then
        // passed to the view model.
        ToastExtensions.showLayoutToast(context, R.layout.toast_error)
        viewModel.handleError(error, context?.getString(R.string.toast_error))
    }

    private fun enableButton() {
        isEnabled = true
    }

    private fun disableButton() {
        isEnabled = false
    }
}
