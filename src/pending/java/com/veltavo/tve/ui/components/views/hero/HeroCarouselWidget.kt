/*
 * Shows a list of hero models in a horizontal ViewPager2 that can rotate itself. setHeroModels is
 * the entry point: it registers a page-change callback, sets up the adapter, observes the
 * lifecycle and attaches the indicator, or collapses the view when the list is empty. A Timer
 * moves the carousel forward while the lifecycle is resumed and stops when it pauses. Key requests
 * from the adapter, touch interaction and clicks all stop rotation and clear a stored flag, so
 * later starts do nothing. rotationTimer, pageChangeListener and itemCount are shared by these
 * paths.
 */
package com.veltavo.tve.ui.components.views.hero

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veltavo.luna.templateengine.ComponentRenderer
import com.veltavo.tve.data.repositories.SplashScreenPreferences
import com.veltavo.tve.databinding.HeroCarouselBinding
import com.veltavo.tve.domain.usecases.FeaturesConfigRepository
import com.veltavo.tve.ui.components.factories.hero.HeroClickListener
import com.veltavo.tve.ui.components.models.HeroModel
import com.veltavo.tve.ui.components.views.BaseComponentWidget
import com.veltavo.tve.ui.components.views.hero.pagerindicator.HeroPagerIndicator
import org.koin.core.component.inject
import java.util.Timer
import java.util.TimerTask

class HeroCarouselWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponentWidget<List<HeroModel>>(
    context,
    attrs,
    defStyleAttr
), LifecycleEventObserver, HeroClickListener<HeroModel> {

    private lateinit var binding: HeroCarouselBinding
    private lateinit var clickListener: HeroClickListener<HeroModel>

    private companion object {
        // Used when the features config gives no rotation interval.
        const val DEFAULT_AUTO_ROTATE_INTERVAL_IN_MILLIS = 5000L
        // Converts the configured seconds to milliseconds; for example, 8 seconds becomes 8000 ms.
        const val MILLIS_TO_SECONDS = 1000
    }

    private val getConfigUseCase: FeaturesConfigRepository by inject()
    private val splashScreenSharedPreferences: SplashScreenPreferences by inject()

    private val pagerCallback = object : PageRequestListener {
        override fun onPageRequested(keyCode: Int) {
            // Calls stopAutoRotate with its default argument, so any key request turns rotation
            // off for the session.
            stopAutoRotate()
            // Moving left from the first page wraps around to the last one
            if (keyCode.isDpadRightPressed() || currentViewPagerItem != 0) {
                setCurrentItem(keyCode.isDpadRightPressed())
            } else {
                setCurrentItemPosition(itemCount - 1)
            }
        }
    }

    private val heroAdapter by lazy {
        HeroAdapter(
            this,
            pagerCallback
        )
    }

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set from the model size in setHeroModels; the wrap to the last page uses itemCount - 1, so 4
     * items give page 3.
     */
    private var itemCount: Int = 0
    private var rotationTimer: Timer? = null

    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        lifecycleOwner: LifecycleOwner?,
        clickListener: HeroClickListener<HeroModel>
    ) : this(context, attrs, defStyleAttr) {
        this.lifecycleOwner = lifecycleOwner
        this.clickListener = clickListener
    }

    /**
     * Reads the pager's first child as a RecyclerView and yields null if that child is another
     * type.
     */
    private val carousalRecyclerView: RecyclerView?
        get() = binding.heroViewPager[0] as? RecyclerView

    private val currentViewPagerItem
        get() = binding.heroViewPager.currentItem

    private fun setCurrentItem(increase: Boolean) {
        val target = when (increase) {
            true -> currentViewPagerItem + 1
            else -> currentViewPagerItem - 1
        }
        setCurrentItemPosition(target)
    }

    /**
     * The target is set in a posted block and isShown is checked both before posting and inside
     * it. A request made while the pager is hidden is dropped, and one that is still pending when
     * the pager is hidden has no effect.
     */
    private fun setCurrentItemPosition(toPosition: Int) {
        binding.heroViewPager.apply {
            if (isShown) {
                post {
                    if (isShown) {
                        currentItem = toPosition
                    }
                }
            }
        }
    }

    private fun setHeroCarouselWidgetAdapter(heroModelList: List<HeroModel>) {
        binding.heroViewPager.apply {
            heroAdapter.items = heroModelList
            this.adapter = this@HeroCarouselWidget.heroAdapter
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.offscreenPageLimit = 1
            // Jumps to the adapter's start position without animation.
            this.setCurrentItem(heroAdapter.startPosition, false)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            this@HeroCarouselWidget.heroAdapter.setOnUserInteraction {
                stopAutoRotate()
            }
        }
    }

    private fun setHeroPagerIndicator(model: List<HeroModel>) {
        // The indicator is attached only for two or more items, and only when the view is a
        // HeroPagerIndicator.
        if (model.size > 1) {
            (binding.pagerIndicator as? HeroPagerIndicator)?.setViewPager(binding.heroViewPager)
        }
    }

    private fun setPageChangeListener(model: List<HeroModel>) {
        binding.heroViewPager.apply {
            // The previous callback is removed first, so repeated setHeroModels calls don't stack
            // callbacks that each report impressions again.
            pageChangeListener?.let {
                unregisterOnPageChangeCallback(it)
            }
            pageChangeListener = createPageChangeListener(model)
            registerOnPageChangeCallback(pageChangeListener!!)
        }
    }

    /**
     * Does nothing once the stored flag is false. Each call creates a new Timer, because a
     * cancelled one can't be scheduled again. A 7-second config gives 7000 ms for both the first
     * delay and the period. The task runs on the Timer's thread; the page change itself is posted
     * to the pager.
     */
    fun startAutoRotate() {
        if (splashScreenSharedPreferences.isAutoRotateEnabled) {
            rotationTimer = Timer()
            val time = getConfigUseCase.getFeaturesConfig()?.heroCarousel?.rotationTimeIntervalInSeconds
                ?.toLong()
                ?.times(MILLIS_TO_SECONDS)
                ?: DEFAULT_AUTO_ROTATE_INTERVAL_IN_MILLIS
            rotationTimer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        setCurrentItem(true)
                    }
                },
                time,
                time
            )
        }
    }

    /**
     * Cancels the timer but leaves the stored flag alone, so the next ON_RESUME starts rotation
     * again.
     */
    fun pauseAutoRotate() {
        stopAutoRotate(shouldStopAutoRotateForSession = false)
    }

    /**
     * With the default true, the flag is also stored as false, and every later startAutoRotate is
     * a no-op.
     */
    fun stopAutoRotate(shouldStopAutoRotateForSession: Boolean = true) {
        rotationTimer?.cancel()
        if (shouldStopAutoRotateForSession) {
            splashScreenSharedPreferences.isAutoRotateEnabled = false
        }
    }

    private fun Int.isDpadRightPressed() = this == KeyEvent.KEYCODE_DPAD_RIGHT

    /**
     * Fires page 0 once by hand, only when no callback existed before this setHeroModels call.
     */
    private fun dispatchInitialPageSelected(isFirst: Boolean) {
        if (isFirst) {
            pageChangeListener?.onPageSelected(0)
        }
    }

    fun createPageChangeListener(model: List<HeroModel>): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Maps the pager position onto the model list; with 3 models, position 7 gives
                // index 1, which is tracked as model[1] at relative position 1.
                val adjustedPosition = position % model.size

                heroAdapter.onPageChanged(position)
                impressionTracker.trackImpression(
                    model = model[adjustedPosition],
                    relativePosition = adjustedPosition
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // When the pager goes idle while the carousel holds focus, focus moves to
                        // child 0 on page 0 and to child 1 on any other page.
                        if (binding.root.hasFocus()) {
                            val focusedChildIndex = if (currentViewPagerItem == 0) 0 else 1
                            carousalRecyclerView?.getChildAt(focusedChildIndex)?.requestFocus()
                        }
                    }
                }
            }
        }
    }

    override fun setHeroModels(model: List<HeroModel>) {
        itemCount = model.size
        val isInitializingHeroWidget = model.isNotEmpty()
        if (isInitializingHeroWidget) {
            // Must be read before setPageChangeListener, which makes pageChangeListener non-null.
            val isFirst = pageChangeListener == null
            setPageChangeListener(model)
            dispatchInitialPageSelected(isFirst)
            setHeroCarouselWidgetAdapter(model)
            lifecycleOwner?.lifecycle?.addObserver(this)
            setHeroPagerIndicator(model)
        } else {
            // An empty list shrinks the root to 0×0, and no pager setup is done.
            rootView.layoutParams = FrameLayout.LayoutParams(
                0,
                0
            )
        }

    }

    override fun getBindingView(): View {
        // The binding is created here, so it must run before anything else reads the lateinit
        // binding. Any focus change on the root sends focus to the same child index used when
        // scrolling goes idle.
        binding = HeroCarouselBinding.inflate(LayoutInflater.from(context), this, false)
        binding.root.setOnFocusChangeListener { _, _ ->
            val focusedChildIndex = if (currentViewPagerItem == 0) 0 else 1
            carousalRecyclerView?.getChildAt(focusedChildIndex)?.requestFocus()
        }
        return binding.root
    }

    fun interface PageRequestListener {
        fun onPageRequested(keyCode: Int)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.heroViewPager.apply {
            adapter?.let {
                val oldPosition = currentItem

                // Inside apply, this resolves to ViewPager2's own setCurrentItem(Int), not the
                // widget's private Boolean overload. It re-selects the current position reduced
                // modulo the adapter's item count.
                setCurrentItem(oldPosition % it.itemCount)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Resume creates a new timer; pause cancels it without clearing the stored flag.
            Lifecycle.Event.ON_RESUME -> startAutoRotate()
            Lifecycle.Event.ON_PAUSE -> pauseAutoRotate()
            else -> {}
        }
    }

    override fun setComponentRenderer(componentRenderer: ComponentRenderer) {
        clickListener.setComponentRenderer(componentRenderer)
    }

    override fun onHeroItemClick(heroModel: HeroModel, position: Int, targetText: String?) {
        // A click ends auto-rotation for the session before the click is forwarded.
        stopAutoRotate()
        clickListener.onHeroItemClick(heroModel, position, targetText)
    }
}
