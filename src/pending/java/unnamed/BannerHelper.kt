package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.veltavo.adtech.common.models.DeviceType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.DispatchException

object BannerHelper {

    /**
     * Holds the wake-lock owner and stays null until initialize first runs. startWakefulService
     * calls acquire on it and clearWakefulIntent calls release on it, both while holding lock.
     * startWakefulService makes sure it is non-null by calling initialize first, while
     * clearWakefulIntent simply does nothing when it is still null.
     */
    @JvmField
    var currentOwner: BranchInstance? = null

    /**
     * Public mutable static holding the string "bnc_no_value"; because it is a var, a reassignment
     * from any caller changes what every later reader sees.
     */
    @JvmField
    var noValue: String = "bnc_no_value"

    /**
     * modeZero, bannerShape and bannerColors are three ModeKey instances built from 0, 1 and 2
     * during object initialization; as vals, each field refers to the same instance for as long as
     * the object lives.
     */
    @JvmField
    val modeZero = ModeKey(0)

    @JvmField
    val bannerShape = ModeKey(1)

    @JvmField
    val bannerColors = ModeKey(2)

    const val defaultState = 0

    /**
     * Built once during object initialization from a fixed integer key, ComposeContent(9) and
     * false; every reader gets this same instance rather than a new one.
     */
    @JvmField
    val bannerTypography = qp4(678302139, ComposeContent(9), false)

    @JvmField
    var currentListener: SessionListener? = null

    @JvmField
    var fallbackListener: SessionListener? = null

    /**
     * Compile-time constant read as BannerHelper.NO_FLAGS. The top-level NO_FLAGS declared after
     * the object is a separate constant that also equals 0, so code importing one name does not
     * depend on the other.
     */
    const val NO_FLAGS = 0

    /**
     * labelStyle and bodyStyle are two SentinelToken instances, each made once from a text and the
     * number 2; as single shared objects they can be told apart by reference even though both
     * carry the same number.
     */
    @JvmField
    val labelStyle = SentinelToken("UNDEFINED", 2)

    @JvmField
    val bodyStyle = SentinelToken("REUSABLE_CLAIMED", 2)

    /**
     * Monitor shared by clearWakefulIntent and startWakefulService, so setting or clearing the
     * wakeful extra and the matching acquire or release happen as one step with respect to each
     * other. initialize takes no lock of its own; it is serialized only when reached from
     * startWakefulService.
     */
    @JvmField
    val lock = Any()

    /**
     * Wraps block unchanged in a BlockChannelFlow with an empty coroutine context, the value -2,
     * OverflowPolicy.SUSPEND and 0. Each call returns a new flow object. Callers that need a
     * different context, capacity argument or overflow policy must construct BlockChannelFlow
     * themselves.
     */
    @JvmStatic
    fun createChannelFlow(block: Function2<Any?, Any?, Any?>): BlockChannelFlow {
        return BlockChannelFlow(block, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND, 0)
    }

    /**
     * Creates the BranchInstance on the first call and does nothing on later ones, so the context
     * passed to later calls is ignored. The null check and the assignment are not atomic by
     * themselves; callers that need them serialized hold lock first, as startWakefulService does.
     */
    @JvmStatic
    fun initialize(context: Context) {
        if (currentOwner == null) {
            val branchInstance = BranchInstance(context)
            currentOwner = branchInstance
            // enabled is written while holding the instance's own lock, not BannerHelper.lock, so
            // code that reads enabled under that same monitor sees true once this block exits.
            synchronized(branchInstance.lock) {
                branchInstance.enabled = true
            }
        }
    }

    /**
     * Undoes the wakeful mark set by startWakefulService and releases the wake lock once for that
     * mark. Nothing happens when no owner exists yet or when the intent does not carry the extra
     * as true, so a call for an intent that was never marked, or a second call for the same
     * intent, does not release again.
     */
    @JvmStatic
    fun clearWakefulIntent(intent: Intent) {
        synchronized(lock) {
            if (currentOwner != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                // The extra is set back to false before release, so the same Intent object passed
                // here again finds false and skips the release. Both steps run under lock, so a
                // concurrent startWakefulService cannot slip in between them.
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                currentOwner!!.release()
            }
        }
    }

    /**
     * Reads the attribute stored under EntryKeys.MEMBERS and checks membership using flowKey's
     * equality. A missing or null attribute yields false; a value that is present but is not a Set
     * makes the as cast throw ClassCastException instead of returning false.
     */
    @JvmStatic
    fun hasEntry(entryHolder: EntryHolder, flowKey: FlowUtils): Boolean {
        val entrySet = entryHolder.attributes.lookup(EntryKeys.MEMBERS) as Set<*>?
        return entrySet != null && entrySet.contains(flowKey)
    }

    // Assembles the fixed set of gradient layers that make up the theme.
    @JvmStatic
    fun buildGradientTheme(): ThemeSpec {
        // Every GradientStop takes a list of colors and a list of stop positions that pair up by
        // index, then a GradientType, then seven floats; here two colors sit at 0.0 and 1.0.
        // Colors whose value exceeds Int.MAX_VALUE, such as 3422552064L or 2147483648L, go through
        // ColorMath.fromLong, those that fit in an Int, such as 1929379840, through
        // ColorMath.fromInt, and every result is boxed by ColorUtils.box before it enters a list.
        val brandGradient = BrandGradient(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromLong(3422552064L)), ColorUtils.box(ColorMath.fromInt(0))),
                        listOf(0.0f, 1.0f),
                        GradientType.RADIAL,
                        0.6f, 0.164186f, 0.164186f, 0.164186f, -0.164186f, 0.220395f, 0.792763f
                    )
                )
            )
        )
        // AmbientGlow nests a primary and a secondary part, each holding two GradientSpecs of
        // three stops in the same order: a linear stop with two equal colors, a radial stop and a
        // four-color linear stop. The four specs reuse the same color values and differ in the
        // floats and in the third position of the last stop, which is 0.6, 0.59, 0.66 and 0.62 in
        // turn. When editing any of them, keep each color list the same length as its positions
        // list.
        val ambientGlow = AmbientGlow(
            AmbientGlowPrimary(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromLong(4278190080L))),
                            listOf(0.0f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(570425343)), ColorUtils.box(ColorMath.fromInt(14869218))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.294271f, 0.464948f, 0.153217f, -0.306482f, -0.055469f, 1.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4282795583L)),
                                ColorUtils.box(ColorMath.fromLong(4280889155L)),
                                ColorUtils.box(ColorMath.fromLong(4279378211L)),
                                ColorUtils.box(ColorMath.fromLong(4278190080L))
                            ),
                            listOf(0.0f, 0.36f, 0.6f, 0.96f),
                            GradientType.LINEAR,
                            0.3f, 0.433334f, 0.684774f, 0.124306f, -0.248611f, -0.047917f, 1.025926f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromLong(4278190080L))),
                            listOf(0.0f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(570425343)), ColorUtils.box(ColorMath.fromInt(14869218))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, -0.484341f, -0.765258f, -0.117151f, 0.234338f, 0.488021f, 0.145833f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4282795583L)),
                                ColorUtils.box(ColorMath.fromLong(4280889155L)),
                                ColorUtils.box(ColorMath.fromLong(4279378211L)),
                                ColorUtils.box(ColorMath.fromLong(4278190080L))
                            ),
                            listOf(0.0f, 0.36f, 0.59f, 0.98f),
                            GradientType.LINEAR,
                            0.3f, 0.0f, 0.0f, -0.472454f, 0.944908f, 0.5f, -0.078241f
                        )
                    )
                )
            ),
            AmbientGlowSecondary(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromLong(4278190080L))),
                            listOf(0.0f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(570425343)), ColorUtils.box(ColorMath.fromInt(14869218))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.0f, 0.0f, 0.520469f, -0.711426f, 0.489019f, 1.177734f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4282795583L)),
                                ColorUtils.box(ColorMath.fromLong(4280889155L)),
                                ColorUtils.box(ColorMath.fromLong(4279378211L)),
                                ColorUtils.box(ColorMath.fromLong(4278190080L))
                            ),
                            listOf(0.0f, 0.36f, 0.66f, 0.95f),
                            GradientType.LINEAR,
                            0.3f, 0.0f, 0.0f, 0.470215f, -0.940429f, 0.5f, 1.073242f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromLong(4278190080L))),
                            listOf(0.0f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(570425343)), ColorUtils.box(ColorMath.fromInt(14869218))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, -0.480581f, -0.783811f, -0.24068f, 0.380171f, 0.484261f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4282795583L)),
                                ColorUtils.box(ColorMath.fromLong(4280889155L)),
                                ColorUtils.box(ColorMath.fromLong(4279378211L)),
                                ColorUtils.box(ColorMath.fromLong(4278190080L))
                            ),
                            listOf(0.0f, 0.36f, 0.62f, 0.96f),
                            GradientType.LINEAR,
                            0.3f, 0.0f, 0.0f, -0.472454f, 0.944908f, 0.5f, -0.078241f
                        )
                    )
                )
            )
        )
        // ActionGradient pairs a fill and a shade with one stop each. The fill's positions begin
        // at 0.1 rather than 0.0 and its first float is 0.95, while the shade runs from 0.0
        // through 0.3 to 1.0; both have three colors to match their three positions.
        val actionGradient = ActionGradient(
            ActionGradientFill(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4294967295L)),
                                ColorUtils.box(ColorMath.fromLong(4293848814L)),
                                ColorUtils.box(ColorMath.fromLong(4291814133L))
                            ),
                            listOf(0.1f, 0.45f, 1.0f),
                            GradientType.RADIAL,
                            0.95f, -0.000986f, -0.005226f, -0.973269f, 1.0f, 0.500986f, 0.0f
                        )
                    )
                )
            ),
            ActionGradientShade(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromLong(3422552064L)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.3f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                        )
                    )
                )
            )
        )
        // A single three-color linear stop whose last position is 0.7 rather than 1.0, wrapped
        // first in ProgressGradientTrack and then in ProgressGradient.
        val progressGradient = ProgressGradient(
            ProgressGradientTrack(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromInt(1291845632)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.3f, 0.7f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                        )
                    )
                )
            )
        )
        // Two specs with the same colors, positions and trailing floats that differ only in the
        // float right after the type, 1.0 in the first and 0.4 in the second. The same radial stop
        // with 1.0 is built again for celebrationGradient and supportCardGradient; each is a
        // separate object, so editing one of the three leaves the others unchanged.
        val activeButtonGradient = ActiveButtonGradient(
            ActiveButtonLayers(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4282208356L)),
                                ColorUtils.box(ColorMath.fromLong(4279375901L)),
                                ColorUtils.box(ColorMath.fromLong(4278717454L))
                            ),
                            listOf(0.0f, 0.8f, 0.95f),
                            GradientType.RADIAL,
                            1.0f, -0.000986f, -0.001475f, -0.992238f, 1.0f, 0.500986f, 0.0f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4282208356L)),
                                ColorUtils.box(ColorMath.fromLong(4279375901L)),
                                ColorUtils.box(ColorMath.fromLong(4278717454L))
                            ),
                            listOf(0.0f, 0.8f, 0.95f),
                            GradientType.RADIAL,
                            0.4f, -0.000986f, -0.001475f, -0.992238f, 1.0f, 0.500986f, 0.0f
                        )
                    )
                )
            )
        )
        // One spec holding two three-color linear stops, the first ending at 0.35 and the second
        // at 0.9; both positions lists rise from 0.0, so each color keeps a position.
        val dismissButtonGradient = DismissButtonGradient(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromInt(1711276032)),
                            ColorUtils.box(ColorMath.fromInt(855638016)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.2f, 0.35f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(3204448256L)),
                            ColorUtils.box(ColorMath.fromInt(1073741824)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.5f, 0.9f),
                        GradientType.LINEAR,
                        1.0f, 0.717188f, 0.552333f, 0.414011f, -0.604309f, 0.032812f, 0.671296f
                    )
                )
            )
        )
        // Five wrapper types, from ShimmerGradient down to ShimmerLayerFill, surround a single
        // spec of two stops: a linear stop with two equal colors and a four-color linear stop
        // whose first float is 0.12. Its positions 0.0, 0.47, 0.81 and 1.0 pair with the four
        // colors in order.
        val shimmerGradient = ShimmerGradient(
            ShimmerStyle(
                ShimmerStyleSet(
                    ShimmerLayer(
                        ShimmerLayerFill(
                            GradientSpec(
                                listOf(
                                    GradientStop(
                                        listOf(ColorUtils.box(ColorMath.fromInt(184549375)), ColorUtils.box(ColorMath.fromInt(184549375))),
                                        listOf(0.0f, 1.0f),
                                        GradientType.LINEAR,
                                        1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                                    ),
                                    GradientStop(
                                        listOf(
                                            ColorUtils.box(ColorMath.fromLong(4288727258L)),
                                            ColorUtils.box(ColorMath.fromLong(4286221990L)),
                                            ColorUtils.box(ColorMath.fromLong(4291275203L)),
                                            ColorUtils.box(ColorMath.fromLong(4292338639L))
                                        ),
                                        listOf(0.0f, 0.47f, 0.81f, 1.0f),
                                        GradientType.LINEAR,
                                        0.12f, 1.0f, 2.8f, 0.014509f, -0.1625f, 0.0f, 0.6625f
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
        // DecorativeIconGradient takes a three-stop spec directly and a DecorativeIconOverlay
        // holding two five-stop specs. Several overlay stops reappear in celebrationOverlay, for
        // example the radial stop at positions 0.5 and 1.0, but each is constructed anew, so they
        // are never shared objects.
        val decorativeIconGradient = DecorativeIconGradient(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(2785017856L)),
                            ColorUtils.box(ColorMath.fromInt(1073741824)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.5f, 0.75f),
                        GradientType.LINEAR,
                        1.0f, 0.5f, 0.25f, 0.433013f, -0.866026f, 0.25f, 0.933013f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(2566914048L)),
                            ColorUtils.box(ColorMath.fromInt(1627389952)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.45f, 0.65f),
                        GradientType.LINEAR,
                        1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(3003121664L)),
                            ColorUtils.box(ColorMath.fromInt(855638016)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.3f, 0.55f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    )
                )
            ),
            DecorativeIconOverlay(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1929379840)),
                                ColorUtils.box(ColorMath.fromInt(1375731712)),
                                ColorUtils.box(ColorMath.fromInt(436207616)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.03f, 0.53f, 0.77f, 0.98f),
                            GradientType.LINEAR,
                            1.0f, 0.517708f, 1.203367f, -0.883456f, 1.0f, 0.0f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1929379840)),
                                ColorUtils.box(ColorMath.fromInt(1375731712)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.03f, 0.39f, 0.87f),
                            GradientType.LINEAR,
                            1.0f, 0.515365f, 1.835127f, -0.329888f, 0.0f, 0.0f, 0.5f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(0)), ColorUtils.box(ColorMath.fromLong(2566914048L))),
                            listOf(0.5f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.902344f, 0.656533f, 0.0f, 0.0f, 0.5f, 0.372354f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromInt(0))),
                            listOf(0.0f, 0.35f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, 0.570866f, -1.0f, 0.0f, 1.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(637534208)),
                                ColorUtils.box(ColorMath.fromInt(1711276032))
                            ),
                            listOf(0.0f, 0.48f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.184115f, 0.293795f, -0.029124f, 0.117725f, 0.815885f, 0.382275f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(855638016)), ColorUtils.box(ColorMath.fromInt(0))),
                            listOf(0.0f, 0.5f),
                            GradientType.LINEAR,
                            1.0f, 1.0f, 0.5f, 0.5f, -1.0f, 0.0f, 1.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(855638016)), ColorUtils.box(ColorMath.fromInt(0))),
                            listOf(0.0f, 0.5f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -0.5f, 0.5f, -1.0f, 1.0f, 1.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromInt(0))),
                            listOf(0.0f, 0.5f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(1711276032)), ColorUtils.box(ColorMath.fromInt(0))),
                            listOf(0.0f, 0.5f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(2147483648L)),
                                ColorUtils.box(ColorMath.fromLong(2348810240L)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.17f, 0.5f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        )
                    )
                )
            )
        )
        // Same colors, positions, type and floats as the first ActiveButtonLayers spec, built as a
        // separate object.
        val celebrationGradient = CelebrationGradient(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4282208356L)),
                            ColorUtils.box(ColorMath.fromLong(4279375901L)),
                            ColorUtils.box(ColorMath.fromLong(4278717454L))
                        ),
                        listOf(0.0f, 0.8f, 0.95f),
                        GradientType.RADIAL,
                        1.0f, -0.000986f, -0.001475f, -0.992238f, 1.0f, 0.500986f, 0.0f
                    )
                )
            )
        )
        // ConfettiFade carries the longest stop in the theme: 18 colors against 18 positions. The
        // positions skip 0.1, going 0.0, 0.05, 0.15 and then up in steps of 0.05 to 0.9, so
        // inserting or removing a color needs the matching change in the positions list to keep
        // the index pairing intact.
        val confettiColors = ConfettiColors(
            ConfettiBase(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromLong(3422552064L)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.3f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        )
                    )
                )
            ),
            ConfettiFade(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(3422552064L)),
                                ColorUtils.box(ColorMath.fromLong(3372220416L)),
                                ColorUtils.box(ColorMath.fromLong(3254779904L)),
                                ColorUtils.box(ColorMath.fromLong(3120562176L)),
                                ColorUtils.box(ColorMath.fromLong(2952790016L)),
                                ColorUtils.box(ColorMath.fromLong(2734686208L)),
                                ColorUtils.box(ColorMath.fromLong(2483027968L)),
                                ColorUtils.box(ColorMath.fromLong(2231369728L)),
                                ColorUtils.box(ColorMath.fromInt(1929379840)),
                                ColorUtils.box(ColorMath.fromInt(1627389952)),
                                ColorUtils.box(ColorMath.fromInt(1291845632)),
                                ColorUtils.box(ColorMath.fromInt(989855744)),
                                ColorUtils.box(ColorMath.fromInt(721420288)),
                                ColorUtils.box(ColorMath.fromInt(520093696)),
                                ColorUtils.box(ColorMath.fromInt(335544320)),
                                ColorUtils.box(ColorMath.fromInt(218103808)),
                                ColorUtils.box(ColorMath.fromInt(83886080)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(
                                0.0f, 0.05f, 0.15f, 0.2f, 0.25f, 0.3f, 0.35f, 0.4f, 0.45f,
                                0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.85f, 0.9f
                            ),
                            GradientType.RADIAL,
                            1.0f, -0.5f, -0.5f, 0.0f, 0.0f, 0.5f, 0.5f
                        )
                    )
                )
            )
        )
        // Three specs passed positionally. The second and third both open with the same two linear
        // stops; the second then appends a copy of the first spec's opening stop, while the third
        // ends after two stops.
        val closeButtonGradient = CloseButtonGradient(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4278190080L)),
                            ColorUtils.box(ColorMath.fromLong(3422552064L)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.15f, 0.5f),
                        GradientType.LINEAR,
                        1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                    ),
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromInt(0))),
                        listOf(0.0f, 0.5f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromInt(0)), ColorUtils.box(ColorMath.fromLong(3422552064L))),
                        listOf(0.7f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    ),
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromInt(0))),
                        listOf(0.0f, 0.5f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4278190080L)),
                            ColorUtils.box(ColorMath.fromLong(3422552064L)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.15f, 0.5f),
                        GradientType.LINEAR,
                        1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromInt(0)), ColorUtils.box(ColorMath.fromLong(3422552064L))),
                        listOf(0.7f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    ),
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromInt(0))),
                        listOf(0.0f, 0.5f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    )
                )
            )
        )
        // CelebrationOverlay receives nine positional arguments: two bare specs, then stripes,
        // glow and rays wrappers, two more bare specs, a shade wrapper and a final bare spec.
        // Since the bare specs all share the type GradientSpec, swapping two of them still
        // compiles but changes which layer lands in which constructor slot.
        val celebrationOverlay = CelebrationOverlay(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromInt(0))),
                        listOf(0.0f, 0.35f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.570866f, -1.0f, 0.0f, 1.0f
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4278190080L)),
                            ColorUtils.box(ColorMath.fromInt(855638016)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.18f, 0.35f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    )
                )
            ),
            CelebrationOverlayStripes(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(654311423)),
                                ColorUtils.box(ColorMath.fromInt(16777215)),
                                ColorUtils.box(ColorMath.fromInt(16777215)),
                                ColorUtils.box(ColorMath.fromInt(654311423))
                            ),
                            listOf(0.0f, 0.3f, 0.7f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(637534208)),
                                ColorUtils.box(ColorMath.fromInt(1073741824))
                            ),
                            listOf(0.0f, 0.48f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -0.001493f, -0.000586f, -0.5f, 1.0f, 0.501493f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1493172224)),
                                ColorUtils.box(ColorMath.fromInt(1073741824)),
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.42f, 0.61f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.838806f, 0.658821f, 1.0f, -1.0f, 0.161194f, 1.0f
                        )
                    )
                )
            ),
            CelebrationOverlayGlow(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278190080L)), ColorUtils.box(ColorMath.fromInt(0))),
                            listOf(0.0f, 0.5f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, 0.250261f, -0.438389f, 0.0f, 0.758294f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(3422552064L)),
                                ColorUtils.box(ColorMath.fromLong(3422552064L)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.5f, 0.9f),
                            GradientType.LINEAR,
                            1.0f, 0.638667f, 2.274185f, -0.408814f, 0.0f, 0.0f, 0.5f
                        )
                    )
                )
            ),
            CelebrationOverlayRays(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1627389952)),
                                ColorUtils.box(ColorMath.fromInt(1543503872)),
                                ColorUtils.box(ColorMath.fromInt(1241513984)),
                                ColorUtils.box(ColorMath.fromInt(721420288)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.25f, 0.5f, 0.75f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.529688f, 0.847203f, -0.163774f, 1.0f, 0.049479f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1493172224)),
                                ColorUtils.box(ColorMath.fromInt(1291845632)),
                                ColorUtils.box(ColorMath.fromInt(1073741824)),
                                ColorUtils.box(ColorMath.fromInt(553648128)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.15f, 0.3f, 0.45f, 0.6f),
                            GradientType.LINEAR,
                            1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1711276032)),
                                ColorUtils.box(ColorMath.fromInt(1157627904)),
                                ColorUtils.box(ColorMath.fromInt(637534208)),
                                ColorUtils.box(ColorMath.fromInt(335544320)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.25f, 0.5f, 0.75f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.561979f, 0.273185f, 0.495031f, -0.999074f, 0.2125f, 0.999679f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(855638016)),
                                ColorUtils.box(ColorMath.fromInt(805306368)),
                                ColorUtils.box(ColorMath.fromInt(771751936)),
                                ColorUtils.box(ColorMath.fromInt(385875968)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.15f, 0.3f, 0.45f, 0.6f),
                            GradientType.LINEAR,
                            1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromLong(3003121664L)),
                                ColorUtils.box(ColorMath.fromInt(1543503872)),
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.12f, 0.36f, 0.69f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -0.001333f, -0.000201f, 0.5f, -1.0f, 0.5f, 1.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(2348810240L)),
                                ColorUtils.box(ColorMath.fromInt(1291845632)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.78f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.882667f, 0.45034f, 0.632381f, -0.632381f, 0.0f, 1.0f
                        )
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromInt(0)), ColorUtils.box(ColorMath.fromLong(2566914048L))),
                        listOf(0.5f, 1.0f),
                        GradientType.RADIAL,
                        1.0f, 0.902344f, 0.656533f, 0.0f, 0.0f, 0.5f, 0.372354f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromInt(1929379840)),
                            ColorUtils.box(ColorMath.fromInt(1291845632)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.4f, 0.9f),
                        GradientType.LINEAR,
                        1.0f, 0.515365f, 1.835127f, -0.329888f, 0.0f, 0.0f, 0.5f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromInt(1929379840)),
                            ColorUtils.box(ColorMath.fromInt(1291845632)),
                            ColorUtils.box(ColorMath.fromInt(436207616)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.5f, 0.75f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.517708f, 1.203367f, -0.883456f, 1.0f, 0.0f, 0.0f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromInt(0)),
                            ColorUtils.box(ColorMath.fromInt(637534208)),
                            ColorUtils.box(ColorMath.fromInt(1711276032))
                        ),
                        listOf(0.75f, 0.85f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.802976f, 1.283375f, -0.133717f, 0.527513f, 0.197024f, -0.027513f
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromInt(0)), ColorUtils.box(ColorMath.fromLong(2566914048L))),
                        listOf(0.5f, 1.0f),
                        GradientType.RADIAL,
                        1.0f, 0.902344f, 0.656533f, 0.0f, 0.0f, 0.5f, 0.372354f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(2348810240L)),
                            ColorUtils.box(ColorMath.fromLong(2147483648L)),
                            ColorUtils.box(ColorMath.fromInt(1291845632)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.31f, 0.72f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.651367f, 2.319409f, -0.416944f, 0.0f, 0.0f, 0.5f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromInt(1929379840)),
                            ColorUtils.box(ColorMath.fromInt(1291845632)),
                            ColorUtils.box(ColorMath.fromInt(436207616)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.5f, 0.75f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.517708f, 1.203367f, -0.883456f, 1.0f, 0.0f, 0.0f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromInt(0)),
                            ColorUtils.box(ColorMath.fromInt(637534208)),
                            ColorUtils.box(ColorMath.fromInt(1711276032))
                        ),
                        listOf(0.75f, 0.85f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.802976f, 1.283375f, -0.133717f, 0.527513f, 0.197024f, -0.027513f
                    )
                )
            ),
            CelebrationOverlayShade(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(2566914048L)),
                                ColorUtils.box(ColorMath.fromLong(2902458368L)),
                                ColorUtils.box(ColorMath.fromLong(2818572288L)),
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.47f, 0.48f, 0.7f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        )
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromInt(0)), ColorUtils.box(ColorMath.fromLong(2348810240L))),
                        listOf(0.35f, 1.0f),
                        GradientType.RADIAL,
                        1.0f, 0.5f, 0.5f, -0.5f, 0.5f, 0.5f, 0.5f
                    ),
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4278190080L)),
                            ColorUtils.box(ColorMath.fromLong(3204448256L)),
                            ColorUtils.box(ColorMath.fromInt(1929379840)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.25f, 0.45f, 0.7f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    ),
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromInt(436207616)), ColorUtils.box(ColorMath.fromInt(0))),
                        listOf(0.0f, 0.5f),
                        GradientType.LINEAR,
                        1.0f, 1.0f, 0.5f, 0.5f, -1.0f, 0.0f, 1.0f
                    ),
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromInt(436207616)), ColorUtils.box(ColorMath.fromInt(0))),
                        listOf(0.0f, 0.5f),
                        GradientType.LINEAR,
                        1.0f, -1.0f, -0.5f, 0.5f, -1.0f, 1.0f, 1.0f
                    )
                )
            )
        )
        // Shine, gloss, core gloss and center gloss each wrap the same three stops: a linear stop
        // with equal colors and two radial stops whose first float is 0.4. Rim and inner rim
        // repeat one six-color linear stop. Fill, core and center fill are single radial stops
        // that differ in their colors and in the second float.
        val successBadgeGradient = SuccessBadgeGradient(
            SuccessBadgeShine(
                SuccessBadgeShineLayers(
                    GradientSpec(
                        listOf(
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromInt(436207616)), ColorUtils.box(ColorMath.fromInt(436207616))),
                                listOf(0.0f, 1.0f),
                                GradientType.LINEAR,
                                1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                            ),
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4294967295L)), ColorUtils.box(ColorMath.fromInt(263172))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                0.4f, 0.0f, 0.0f, 0.636344f, -0.86046f, 0.5f, 1.063585f
                            ),
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4294967295L)), ColorUtils.box(ColorMath.fromInt(0))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                0.4f, 0.0f, 0.0f, -0.432272f, 1.078125f, 0.5f, -0.140625f
                            )
                        )
                    )
                )
            ),
            SuccessBadgeGloss(
                SuccessBadgeGlossLayers(
                    GradientSpec(
                        listOf(
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromInt(436207616)), ColorUtils.box(ColorMath.fromInt(436207616))),
                                listOf(0.0f, 1.0f),
                                GradientType.LINEAR,
                                1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                            ),
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4294967295L)), ColorUtils.box(ColorMath.fromInt(263172))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                0.4f, 0.0f, 0.0f, 0.636344f, -0.86046f, 0.5f, 1.063585f
                            ),
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4294967295L)), ColorUtils.box(ColorMath.fromInt(0))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                0.4f, 0.0f, 0.0f, -0.432272f, 1.078125f, 0.5f, -0.140625f
                            )
                        )
                    )
                )
            ),
            SuccessBadgeFill(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4293001851L)), ColorUtils.box(ColorMath.fromLong(4289334113L))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.5f, 1.355251f, 0.0f, 0.0f, 0.5f, 0.5f
                        )
                    )
                )
            ),
            SuccessBadgeRim(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4292202194L)),
                                ColorUtils.box(ColorMath.fromLong(4292004816L)),
                                ColorUtils.box(ColorMath.fromLong(4291281866L)),
                                ColorUtils.box(ColorMath.fromLong(4291216589L)),
                                ColorUtils.box(ColorMath.fromLong(4290493893L)),
                                ColorUtils.box(ColorMath.fromLong(4289048759L))
                            ),
                            listOf(0.0f, 0.17f, 0.41f, 0.57f, 0.81f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -0.44668f, 0.023853f, 0.0f, 1.0f, 0.4375f
                        )
                    )
                )
            ),
            SuccessBadgeInnerRim(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4292202194L)),
                                ColorUtils.box(ColorMath.fromLong(4292004816L)),
                                ColorUtils.box(ColorMath.fromLong(4291281866L)),
                                ColorUtils.box(ColorMath.fromLong(4291216589L)),
                                ColorUtils.box(ColorMath.fromLong(4290493893L)),
                                ColorUtils.box(ColorMath.fromLong(4289048759L))
                            ),
                            listOf(0.0f, 0.17f, 0.41f, 0.57f, 0.81f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -0.44668f, 0.023853f, 0.0f, 1.0f, 0.4375f
                        )
                    )
                )
            ),
            SuccessBadgeCore(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4283590263L)), ColorUtils.box(ColorMath.fromLong(4281220941L))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.43968f, 1.945249f, 0.0f, 0.0f, 0.5f, 0.5f
                        )
                    )
                )
            ),
            SuccessBadgeCoreGloss(
                SuccessBadgeCoreGlossLayers(
                    GradientSpec(
                        listOf(
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromInt(436207616)), ColorUtils.box(ColorMath.fromInt(436207616))),
                                listOf(0.0f, 1.0f),
                                GradientType.LINEAR,
                                1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                            ),
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4294967295L)), ColorUtils.box(ColorMath.fromInt(263172))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                0.4f, 0.0f, 0.0f, 0.636344f, -0.86046f, 0.5f, 1.063585f
                            ),
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4294967295L)), ColorUtils.box(ColorMath.fromInt(0))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                0.4f, 0.0f, 0.0f, -0.432272f, 1.078125f, 0.5f, -0.140625f
                            )
                        )
                    )
                )
            ),
            SuccessBadgeCenter(
                SuccessBadgeCenterFill(
                    GradientSpec(
                        listOf(
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4280624426L)), ColorUtils.box(ColorMath.fromLong(4279111184L))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                1.0f, 0.5f, 0.859375f, 0.0f, 0.0f, 0.5f, 0.5f
                            )
                        )
                    )
                )
            ),
            SuccessBadgeCenterGloss(
                SuccessBadgeCenterGlossLayers(
                    GradientSpec(
                        listOf(
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromInt(436207616)), ColorUtils.box(ColorMath.fromInt(436207616))),
                                listOf(0.0f, 1.0f),
                                GradientType.LINEAR,
                                1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                            ),
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4294967295L)), ColorUtils.box(ColorMath.fromInt(263172))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                0.4f, 0.0f, 0.0f, 0.636344f, -0.86046f, 0.5f, 1.063585f
                            ),
                            GradientStop(
                                listOf(ColorUtils.box(ColorMath.fromLong(4294967295L)), ColorUtils.box(ColorMath.fromInt(0))),
                                listOf(0.0f, 1.0f),
                                GradientType.RADIAL,
                                0.4f, 0.0f, 0.0f, -0.432272f, 1.078125f, 0.5f, -0.140625f
                            )
                        )
                    )
                )
            )
        )
        // Two linear specs: a three-color stop ending at 0.7 and a four-color stop ending at 0.73.
        val offerBackgroundGradient = OfferBackgroundGradient(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4278190080L)),
                            ColorUtils.box(ColorMath.fromLong(3422552064L)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.3f, 0.7f),
                        GradientType.LINEAR,
                        1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4278190080L)),
                            ColorUtils.box(ColorMath.fromLong(3758096384L)),
                            ColorUtils.box(ColorMath.fromLong(3422552064L)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.29f, 0.47f, 0.73f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    )
                )
            )
        )
        // OfferBorderLayers takes three single-stop linear specs whose last position is 1.0, the
        // third starting at 0.2 instead of 0.0. OfferBorderShade adds a five-color stop spaced
        // evenly in steps of 0.25.
        val offerBorderGradient = OfferBorderGradient(
            OfferBorderLayers(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromLong(3422552064L)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.5f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 1.0f, 0.260802f, 0.0f, 0.0f, 0.0f, 0.454167f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(3003121664L)),
                                ColorUtils.box(ColorMath.fromInt(1929379840)),
                                ColorUtils.box(ColorMath.fromInt(1107296256)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.41f, 0.67f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 1.0f, 2.694516f, 0.0f, 0.0f, 0.0f, 0.678571f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4060941581L)),
                                ColorUtils.box(ColorMath.fromLong(2567769357L)),
                                ColorUtils.box(ColorMath.fromInt(856493325)),
                                ColorUtils.box(ColorMath.fromInt(855309))
                            ),
                            listOf(0.2f, 0.5f, 0.75f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 1.0f, 0.106988f, 0.0f, 0.0f, 0.0f, 0.658896f
                        )
                    )
                )
            ),
            OfferBorderShade(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(2348810240L)),
                                ColorUtils.box(ColorMath.fromLong(2147483648L)),
                                ColorUtils.box(ColorMath.fromInt(1929379840)),
                                ColorUtils.box(ColorMath.fromInt(1073741824)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.25f, 0.5f, 0.75f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        )
                    )
                )
            )
        )
        // PriceGradientStart and PriceGradientEnd hold matching pairs of specs with the same
        // colors and positions; only the floats after the type differ between start and end, so a
        // color edit has to be made in both halves.
        val priceGradient = PriceGradient(
            PriceGradientStart(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(1711276032)), ColorUtils.box(ColorMath.fromInt(0))),
                            listOf(0.3f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -0.012321f, 0.0f, 0.0f, 1.0f, 0.5f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(3640655872L)),
                                ColorUtils.box(ColorMath.fromLong(2348810240L)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.35f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -0.012321f, 0.0f, 0.0f, 1.0f, 0.5f
                        )
                    )
                )
            ),
            PriceGradientEnd(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(1711276032)), ColorUtils.box(ColorMath.fromInt(0))),
                            listOf(0.3f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(3640655872L)),
                                ColorUtils.box(ColorMath.fromLong(2348810240L)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.35f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f
                        )
                    )
                )
            )
        )
        // SavingsGradientLayers holds two specs of two linear stops each. The first stops of both
        // specs share their trailing floats, as do the second stops, while colors and positions
        // differ. The lists run from six to eight entries, and each color list matches its
        // positions list in length.
        val savingsGradient = SavingsGradient(
            SavingsGradientLayers(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromLong(3858759680L)),
                                ColorUtils.box(ColorMath.fromInt(1375731712)),
                                ColorUtils.box(ColorMath.fromInt(855638016)),
                                ColorUtils.box(ColorMath.fromInt(436207616)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.1f, 0.4f, 0.45f, 0.5f, 0.6f),
                            GradientType.LINEAR,
                            1.0f, 1.154687f, 0.553521f, 0.166281f, -0.602778f, 0.0f, 1.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromLong(2785017856L)),
                                ColorUtils.box(ColorMath.fromInt(1929379840)),
                                ColorUtils.box(ColorMath.fromInt(1291845632)),
                                ColorUtils.box(ColorMath.fromInt(1073741824)),
                                ColorUtils.box(ColorMath.fromInt(855638016)),
                                ColorUtils.box(ColorMath.fromInt(218103808)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.2f, 0.3f, 0.4f, 0.45f, 0.5f, 0.6f, 0.7f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromLong(3858759680L)),
                                ColorUtils.box(ColorMath.fromInt(855638016)),
                                ColorUtils.box(ColorMath.fromInt(436207616)),
                                ColorUtils.box(ColorMath.fromInt(167772160)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.1f, 0.34f, 0.38f, 0.42f, 0.5f),
                            GradientType.LINEAR,
                            1.0f, 1.154687f, 0.553521f, 0.166281f, -0.602778f, 0.0f, 1.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                ColorUtils.box(ColorMath.fromInt(1660944384)),
                                ColorUtils.box(ColorMath.fromInt(1375731712)),
                                ColorUtils.box(ColorMath.fromInt(1107296256)),
                                ColorUtils.box(ColorMath.fromInt(905969664)),
                                ColorUtils.box(ColorMath.fromInt(218103808)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.28f, 0.32f, 0.38f, 0.44f, 0.6f, 0.7f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                        )
                    )
                )
            )
        )
        // StarColor takes two linear specs of eight and nine colors; in each, the positions rise
        // from 0.0 to 1.0 with uneven gaps, such as 0.19, 0.26 and 0.29 in the first.
        val starColor = StarColor(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4278190080L)),
                            ColorUtils.box(ColorMath.fromLong(3976200192L)),
                            ColorUtils.box(ColorMath.fromLong(3590324224L)),
                            ColorUtils.box(ColorMath.fromLong(3338665984L)),
                            ColorUtils.box(ColorMath.fromLong(2734686208L)),
                            ColorUtils.box(ColorMath.fromInt(1962934272)),
                            ColorUtils.box(ColorMath.fromInt(1375731712)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.19f, 0.26f, 0.29f, 0.39f, 0.52f, 0.62f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.606276f, -0.999497f, 0.102667f, 1.000247f
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4278190080L)),
                            ColorUtils.box(ColorMath.fromLong(3942645760L)),
                            ColorUtils.box(ColorMath.fromLong(3422552064L)),
                            ColorUtils.box(ColorMath.fromLong(2868903936L)),
                            ColorUtils.box(ColorMath.fromLong(2315255808L)),
                            ColorUtils.box(ColorMath.fromInt(1795162112)),
                            ColorUtils.box(ColorMath.fromInt(1375731712)),
                            ColorUtils.box(ColorMath.fromInt(771751936)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.09f, 0.2f, 0.32f, 0.44f, 0.54f, 0.62f, 0.78f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 1.0f, 1.549792f, 0.0f, 0.0f, 0.0f, 0.5f
                    )
                )
            )
        )
        // The card background nests a two-stop base spec and three edge specs. The leading and
        // trailing edges share colors and positions and differ only in the floats after the type;
        // the center edge uses a different middle position, 0.4 instead of 0.19.
        val cardBackgroundGradient = CardBackgroundGradient(
            CardBackgroundLayers(
                CardBackgroundBase(
                    GradientSpec(
                        listOf(
                            GradientStop(
                                listOf(
                                    ColorUtils.box(ColorMath.fromInt(0)),
                                    ColorUtils.box(ColorMath.fromInt(771751936)),
                                    ColorUtils.box(ColorMath.fromLong(2785017856L)),
                                    ColorUtils.box(ColorMath.fromLong(3204448256L))
                                ),
                                listOf(0.0f, 0.55f, 0.75f, 1.0f),
                                GradientType.LINEAR,
                                1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                            ),
                            GradientStop(
                                listOf(
                                    ColorUtils.box(ColorMath.fromLong(2348810240L)),
                                    ColorUtils.box(ColorMath.fromInt(1073741824)),
                                    ColorUtils.box(ColorMath.fromInt(0)),
                                    ColorUtils.box(ColorMath.fromInt(0))
                                ),
                                listOf(0.0f, 0.2f, 0.38f, 1.0f),
                                GradientType.LINEAR,
                                1.0f, 1.0f, 1.580247f, 0.00787f, -0.015741f, 0.0f, 0.539815f
                            )
                        )
                    )
                ),
                CardBackgroundEdges(
                    CardBackgroundLeadingEdge(
                        GradientSpec(
                            listOf(
                                GradientStop(
                                    listOf(
                                        ColorUtils.box(ColorMath.fromInt(0)),
                                        ColorUtils.box(ColorMath.fromInt(1929379840)),
                                        ColorUtils.box(ColorMath.fromLong(3640655872L))
                                    ),
                                    listOf(0.0f, 0.19f, 1.0f),
                                    GradientType.LINEAR,
                                    1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                                )
                            )
                        )
                    ),
                    CardBackgroundCenterEdge(
                        GradientSpec(
                            listOf(
                                GradientStop(
                                    listOf(
                                        ColorUtils.box(ColorMath.fromInt(0)),
                                        ColorUtils.box(ColorMath.fromInt(1291845632)),
                                        ColorUtils.box(ColorMath.fromLong(2348810240L))
                                    ),
                                    listOf(0.0f, 0.4f, 1.0f),
                                    GradientType.LINEAR,
                                    1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                                )
                            )
                        )
                    ),
                    CardBackgroundTrailingEdge(
                        GradientSpec(
                            listOf(
                                GradientStop(
                                    listOf(
                                        ColorUtils.box(ColorMath.fromInt(0)),
                                        ColorUtils.box(ColorMath.fromInt(1929379840)),
                                        ColorUtils.box(ColorMath.fromLong(3640655872L))
                                    ),
                                    listOf(0.0f, 0.19f, 1.0f),
                                    GradientType.LINEAR,
                                    1.0f, 0.0f, 0.0f, 0.00722f, -1.0f, 0.557366f, 1.0f
                                )
                            )
                        )
                    )
                )
            )
        )
        // A third copy of the radial stop used by activeButtonGradient and celebrationGradient,
        // again built as its own object.
        val supportCardGradient = SupportCardGradient(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(4282208356L)),
                            ColorUtils.box(ColorMath.fromLong(4279375901L)),
                            ColorUtils.box(ColorMath.fromLong(4278717454L))
                        ),
                        listOf(0.0f, 0.8f, 0.95f),
                        GradientType.RADIAL,
                        1.0f, -0.000986f, -0.001475f, -0.992238f, 1.0f, 0.500986f, 0.0f
                    )
                )
            )
        )
        // The ring and the first states spec open with the same two stops, then differ in the
        // floats of their last two radial stops and in the final stop's middle position, 0.16
        // against 0.27. The second states spec moves the second position of its five-color stop to
        // 0.25 and mirrors several floats in sign.
        val checkBorderGradient = CheckBorderGradient(
            CheckBorderRing(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278650891L)), ColorUtils.box(ColorMath.fromLong(4278650891L))),
                            listOf(0.0f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4294440951L)),
                                ColorUtils.box(ColorMath.fromLong(4283914071L)),
                                ColorUtils.box(ColorMath.fromLong(4282071867L)),
                                ColorUtils.box(ColorMath.fromLong(4279505940L)),
                                ColorUtils.box(ColorMath.fromLong(4278190080L))
                            ),
                            listOf(0.0f, 0.26f, 0.35f, 0.59f, 1.0f),
                            GradientType.RADIAL,
                            0.2f, -1.108349f, -0.593941f, 0.508869f, -0.228181f, 0.278667f, 0.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4282346735L)), ColorUtils.box(ColorMath.fromInt(4156655))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            0.18f, 0.01548f, 2.279635f, -2.348985f, 0.904548f, 0.187521f, 3e-06f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1557702311)),
                                ColorUtils.box(ColorMath.fromInt(1296002287)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.16f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.042868f, 0.906539f, -0.661687f, 1.77435f, 0.188711f, 0.0f
                        )
                    )
                )
            ),
            CheckBorderShadow(
                CheckBorderShadowFill(
                    GradientSpec(
                        listOf(
                            GradientStop(
                                listOf(
                                    ColorUtils.box(ColorMath.fromLong(4278190080L)),
                                    ColorUtils.box(ColorMath.fromInt(855638016)),
                                    ColorUtils.box(ColorMath.fromInt(0))
                                ),
                                listOf(0.0f, 0.14f, 0.17f),
                                GradientType.LINEAR,
                                1.0f, 0.001464f, 0.001614f, 0.5f, -1.0f, 0.499268f, 1.0f
                            )
                        )
                    )
                )
            ),
            CheckBorderStates(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278650891L)), ColorUtils.box(ColorMath.fromLong(4278650891L))),
                            listOf(0.0f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4294440951L)),
                                ColorUtils.box(ColorMath.fromLong(4283914071L)),
                                ColorUtils.box(ColorMath.fromLong(4282071867L)),
                                ColorUtils.box(ColorMath.fromLong(4279505940L)),
                                ColorUtils.box(ColorMath.fromLong(4278190080L))
                            ),
                            listOf(0.0f, 0.26f, 0.35f, 0.59f, 1.0f),
                            GradientType.RADIAL,
                            0.2f, -1.108349f, -0.593941f, 0.508869f, -0.228181f, 0.278667f, 0.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4282346735L)), ColorUtils.box(ColorMath.fromInt(4156655))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            0.18f, 0.0f, 0.0f, -1.141045f, 0.439394f, 0.463716f, -0.005711f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1557702311)),
                                ColorUtils.box(ColorMath.fromInt(1296002287)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.27f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, 0.050667f, 0.075292f, -1.652364f, 0.267191f, 0.28f, 0.0f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4278650891L)), ColorUtils.box(ColorMath.fromLong(4278650891L))),
                            listOf(0.0f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(4294440951L)),
                                ColorUtils.box(ColorMath.fromLong(4283914071L)),
                                ColorUtils.box(ColorMath.fromLong(4282071867L)),
                                ColorUtils.box(ColorMath.fromLong(4279505940L)),
                                ColorUtils.box(ColorMath.fromLong(4278190080L))
                            ),
                            listOf(0.0f, 0.25f, 0.35f, 0.59f, 1.0f),
                            GradientType.RADIAL,
                            0.2f, 1.122899f, -0.546018f, -0.555297f, -0.229338f, 0.728093f, 0.0f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4282346735L)), ColorUtils.box(ColorMath.fromInt(4156655))),
                            listOf(0.0f, 1.0f),
                            GradientType.RADIAL,
                            0.18f, 0.0f, 0.0f, 1.152204f, 0.438452f, 0.534949f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(1557702311)),
                                ColorUtils.box(ColorMath.fromInt(1296002287)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.25f, 1.0f),
                            GradientType.RADIAL,
                            1.0f, -0.088565f, 0.322315f, 0.859795f, 0.746673f, 0.67348f, -0.023317f
                        )
                    )
                )
            )
        )
        // CheckFillGradient combines a layers wrapper holding five specs, a shade wrapper and a
        // trailing bare spec. Its first spec repeats the four-color stripe stop used in
        // CelebrationOverlayStripes, and several stops share the float sequence beginning -1.0,
        // -1.580233, so changing that geometry means editing each stop that repeats it.
        val checkFillGradient = CheckFillGradient(
            CheckFillLayers(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(654311423)),
                                ColorUtils.box(ColorMath.fromInt(16777215)),
                                ColorUtils.box(ColorMath.fromInt(16777215)),
                                ColorUtils.box(ColorMath.fromInt(654311423))
                            ),
                            listOf(0.0f, 0.3f, 0.7f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(335741699)),
                                ColorUtils.box(ColorMath.fromInt(1073939203)),
                                ColorUtils.box(ColorMath.fromInt(1074004996)),
                                ColorUtils.box(ColorMath.fromInt(1292240390))
                            ),
                            listOf(0.0f, 0.33f, 0.52f, 0.72f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -1.580233f, 0.0f, 0.0f, 0.999767f, 0.475464f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(131586)),
                                ColorUtils.box(ColorMath.fromInt(637665794)),
                                ColorUtils.box(ColorMath.fromInt(1073939203)),
                                ColorUtils.box(ColorMath.fromInt(1074136582))
                            ),
                            listOf(0.0f, 0.3f, 0.54f, 0.75f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -1.580234f, -0.500465f, 1.000929f, 0.999767f, -0.000101f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(637731587)),
                                ColorUtils.box(ColorMath.fromInt(1292108804)),
                                ColorUtils.box(ColorMath.fromInt(1627784710))
                            ),
                            listOf(0.0f, 0.33f, 0.47f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -1.580233f, 0.0f, 0.0f, 0.999767f, 0.475464f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(167903746)),
                                ColorUtils.box(ColorMath.fromInt(1191313922)),
                                ColorUtils.box(ColorMath.fromInt(1493369603)),
                                ColorUtils.box(ColorMath.fromInt(1627784710))
                            ),
                            listOf(0.0f, 0.3f, 0.53f, 0.75f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -1.580234f, -0.500465f, 1.000929f, 0.999767f, -0.000101f
                        ),
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromInt(0)), ColorUtils.box(ColorMath.fromInt(436207616))),
                            listOf(0.44f, 0.7f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.500051f, 1.000101f, 0.5f, -0.000101f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(131586)),
                                ColorUtils.box(ColorMath.fromInt(1191379715)),
                                ColorUtils.box(ColorMath.fromInt(1292240390))
                            ),
                            listOf(0.0f, 0.35f, 0.66f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -1.580233f, 0.0f, 0.0f, 0.999767f, 0.475464f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(1073939203)),
                                ColorUtils.box(ColorMath.fromInt(1493435396)),
                                ColorUtils.box(ColorMath.fromInt(1627784710))
                            ),
                            listOf(0.0f, 0.57f, 0.75f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -0.471458f, -0.744966f, -0.50018f, 1.000453f, 0.471458f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(197379)),
                                ColorUtils.box(ColorMath.fromInt(168035332)),
                                ColorUtils.box(ColorMath.fromInt(335873285)),
                                ColorUtils.box(ColorMath.fromInt(335939078))
                            ),
                            listOf(0.0f, 0.5f, 0.64f, 0.75f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 8.9e-05f, -0.499231f, 0.99864f, 1.0f, 0.000903f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(603979776)),
                                ColorUtils.box(ColorMath.fromInt(637534208))
                            ),
                            listOf(0.83f, 0.91f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 1.007136f, 1.591883f, -0.508382f, 1.016765f, -0.007136f, 0.0f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(436339202)),
                                ColorUtils.box(ColorMath.fromInt(1191379715)),
                                ColorUtils.box(ColorMath.fromInt(1292108804)),
                                ColorUtils.box(ColorMath.fromInt(1292240390))
                            ),
                            listOf(0.0f, 0.22f, 0.49f, 0.71f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -0.148809f, -0.235152f, -0.36111f, 0.722222f, 0.610119f, 0.709054f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(335741699)),
                                ColorUtils.box(ColorMath.fromInt(855901188)),
                                ColorUtils.box(ColorMath.fromInt(1074136582))
                            ),
                            listOf(0.0f, 0.33f, 0.64f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, -0.5f, -0.789931f, -0.285047f, 0.570107f, 0.5f, 0.427307f
                        )
                    )
                )
            ),
            CheckFillShade(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(436207616)),
                                ColorUtils.box(ColorMath.fromInt(1711276032)),
                                ColorUtils.box(ColorMath.fromLong(2348810240L))
                            ),
                            listOf(0.0f, 0.13f, 0.37f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.289634f, 0.579268f, 0.525463f, 0.420732f
                        )
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromInt(0)),
                            ColorUtils.box(ColorMath.fromInt(1493172224)),
                            ColorUtils.box(ColorMath.fromLong(2348810240L))
                        ),
                        listOf(0.0f, 0.5f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, -0.000772f, -0.00125f, -0.5f, 1.0f, 0.500772f, 0.0f
                    )
                )
            )
        )
        // Three bare specs followed by SelectedCardEdges with two more. The third bare spec and
        // both edge specs share the same seven floats, 1.0, -1.0, -0.5, -0.5, 1.0, 1.0, 0.0, with
        // positions ending at 1.0, 0.5 and 0.55.
        val selectedCardGradient = SelectedCardGradient(
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(ColorUtils.box(ColorMath.fromLong(2147483648L)), ColorUtils.box(ColorMath.fromInt(0))),
                        listOf(0.0f, 0.5f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromLong(3003121664L)),
                            ColorUtils.box(ColorMath.fromInt(855638016)),
                            ColorUtils.box(ColorMath.fromInt(0))
                        ),
                        listOf(0.0f, 0.7f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, 0.0f, 0.0f, 0.5f, -1.0f, 0.5f, 1.0f
                    )
                )
            ),
            GradientSpec(
                listOf(
                    GradientStop(
                        listOf(
                            ColorUtils.box(ColorMath.fromInt(0)),
                            ColorUtils.box(ColorMath.fromInt(1291845632)),
                            ColorUtils.box(ColorMath.fromLong(2147483648L))
                        ),
                        listOf(0.7f, 0.85f, 1.0f),
                        GradientType.LINEAR,
                        1.0f, -1.0f, -0.5f, -0.5f, 1.0f, 1.0f, 0.0f
                    )
                )
            ),
            SelectedCardEdges(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(2147483648L)),
                                ColorUtils.box(ColorMath.fromInt(1291845632)),
                                ColorUtils.box(ColorMath.fromInt(855638016)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.12f, 0.24f, 0.5f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -0.5f, -0.5f, 1.0f, 1.0f, 0.0f
                        )
                    )
                ),
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromLong(2617245696L)),
                                ColorUtils.box(ColorMath.fromInt(1291845632)),
                                ColorUtils.box(ColorMath.fromInt(721420288)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.06f, 0.24f, 0.36f, 0.55f),
                            GradientType.LINEAR,
                            1.0f, -1.0f, -0.5f, -0.5f, 1.0f, 1.0f, 0.0f
                        )
                    )
                )
            )
        )
        // AlertGradientFill holds one spec of two linear stops: two equal colors at 0.0 and 1.0,
        // then four colors at the evenly spaced positions 0.0, 0.33, 0.66 and 1.0, each built with
        // ColorMath.fromInt(0).
        val alertGradient = AlertGradient(
            AlertGradientFill(
                GradientSpec(
                    listOf(
                        GradientStop(
                            listOf(ColorUtils.box(ColorMath.fromLong(4294309367L)), ColorUtils.box(ColorMath.fromLong(4294309367L))),
                            listOf(0.0f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -0.5f, 1.0f, 0.5f, 0.0f
                        ),
                        GradientStop(
                            listOf(
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(0)),
                                ColorUtils.box(ColorMath.fromInt(0))
                            ),
                            listOf(0.0f, 0.33f, 0.66f, 1.0f),
                            GradientType.LINEAR,
                            1.0f, 0.0f, 0.0f, -3.926099f, 0.527102f, 0.509404f, 0.236449f
                        )
                    )
                )
            )
        )
        // ThemeSpec takes the 24 groups positionally in this order, so a reordered argument of the
        // same type would compile and move a layer to another slot. Nothing is cached, so each
        // call allocates the whole tree again.
        return ThemeSpec(
            brandGradient,
            ambientGlow,
            actionGradient,
            progressGradient,
            activeButtonGradient,
            dismissButtonGradient,
            shimmerGradient,
            decorativeIconGradient,
            celebrationGradient,
            confettiColors,
            closeButtonGradient,
            celebrationOverlay,
            successBadgeGradient,
            offerBackgroundGradient,
            offerBorderGradient,
            priceGradient,
            savingsGradient,
            starColor,
            cardBackgroundGradient,
            supportCardGradient,
            checkBorderGradient,
            checkFillGradient,
            selectedCardGradient,
            alertGradient
        )
    }

    /**
     * Maps a LabelValue to a string inside the composer's group structure. LabelText returns a
     * fixed resource string looked up through ComposeStrings.groupString, without reading anything
     * from the LabelText itself. LabelNone returns an empty string after opening and closing an
     * empty group, and any other value throws the error built by ComposeErrors.invalidBranch.
     */
    @JvmStatic
    fun resolveLabel(value: LabelValue, composer: UiComposer): String {
        if (value is LabelText) {
            val impl = composer as UiComposerImpl
            return ComposeStrings.groupString(impl, -467594815, 2132018325, impl, false)
        }
        // The check uses != against the shared LabelNone.instance, so equality with that instance,
        // not a type test, decides whether this value is accepted.
        if (value != LabelNone.instance) {
            throw ComposeErrors.invalidBranch(composer as UiComposerImpl, -467598178, false)
        }
        val impl = composer as UiComposerImpl
        // An empty replace group is still opened and closed, so this branch, like the LabelText
        // one, passes through a keyed group of its own.
        impl.startReplaceGroup(-1610439045)
        impl.end(false)
        return ""
    }

    /**
     * Returns a fixed subtitle resource string when state.content is a SubtitleValue and null for
     * any other content, null content included. Both outcomes pass through a keyed group, the null
     * path through an empty one.
     */
    @JvmStatic
    fun resolveSubtitle(state: SubtitleState, composer: UiComposer): String? {
        if (state.content is SubtitleValue) {
            val impl = composer as UiComposerImpl
            return ComposeStrings.groupString(impl, 1380690036, 2132018327, impl, false)
        }
        val impl = composer as UiComposerImpl
        impl.startReplaceGroup(-148195632)
        impl.end(false)
        return null
    }

    // Bit 2 of the mask marks the "enabled" argument as defaulted.
    @JvmStatic
    fun bannerModifier(
        modifier: UiModifier,
        state: BannerState,
        flags: Int
    ): UiModifier = buildBannerModifier(modifier, state, (flags and 2) != 0, false)

    /**
     * Appends an AlphaFade after the existing modifier chain, passing function through unchanged.
     * Only the bit with value 2 in flags decides the alpha: flags 3 gives 3 and 2 = 2, so alpha is
     * 1.0; flags 1 gives 0, so alpha is 0.65. All other bits are ignored.
     */
    @JvmStatic
    fun fadeModifier(
        modifier: UiModifier,
        function: Function1<*, *>,
        flags: Int
    ): UiModifier {
        val alpha = if ((flags and 2) != 0) 1.0f else 0.65f
        return modifier.then(AlphaFade(alpha, function))
    }

    /**
     * Returns a BannerState that survives recreation through BannerState.saver. The supplier that
     * creates a fresh state is remembered in the composer and rebuilt only when the stored slot is
     * still empty or the check against the constant 0 reports a change. The inputs array is empty,
     * so no input ever forces a new saved state.
     */
    @JvmStatic
    fun rememberBannerState(composer: UiComposer): BannerState {
        val inputs = arrayOfNulls<Any>(0)
        val changed = (composer as UiComposerImpl).changedInt(0)
        val impl = composer
        var factory = impl.rememberedValue()
        if (changed || factory === ComposerConstants.empty) {
            factory = BannerStateSupplier(13.toByte())
            impl.updateRememberedValue(factory)
        }
        return SaveableHelpers.rememberSaved(inputs, BannerState.saver, factory as Function0<*>, impl, 0) as BannerState
    }

    @JvmStatic
    fun AccessBannerContent(modifier: UiModifier, item: BannerSpec, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        // Opens a restart group, so a recomposition can rerun just this call with the arguments
        // recorded at its end.
        impl.startRestartGroup(-47002421)
        // Changed mask: bits 0x6 track the modifier, bits 0x30 the item.
        var dirty: Int
        // When the caller left the modifier bits at 0, the composer is asked directly: 4 means the
        // modifier differs from last time and 2 means it is the same. When the caller set them,
        // its bits are trusted as given.
        if ((changed and 6) == 0) {
            dirty = changed or (if (impl.changed(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // Same rule for the item in bits 0x30: 32 marks it changed and 16 unchanged. Bit 0x40
            // picks the check: when it is clear the item is compared with changed, by equality,
            // and when it is set with changedInstance, by identity.
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(item) else impl.changedInstance(item)) 32 else 16)
        }
        // Mask 0x13 covers bit 1 and both unchanged bits; the result equals 18 only when both
        // arguments are unchanged and bit 1 is clear. With changed 0 and a new modifier, dirty is
        // 4 or 16 = 20 and 20 and 0x13 = 16, not 18, so the body runs; with both unchanged, dirty
        // is 18 and the composer may skip.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val colorsLocal = ThemeLocals.colors
            // The background color comes from the current theme colors read through the composer;
            // it is read even for image-only items, which do not use it.
            val containerColor = (impl.consume(colorsLocal) as ThemeColors).containerColors.banner.background
            val isItem = item is BannerItem
            // Only a BannerItem can be image-only; icon and empty items always take the
            // painted-background path.
            val isImageOnly = isItem && (item as BannerItem).imageOnly
            val root = EmptyModifier.instance
            val empty = ComposerConstants.empty

            val backgroundModifier: UiModifier
            if (isImageOnly) {
                impl.startReplaceGroup(2075323155)
                impl.end(false)
                backgroundModifier = root
            } else {
                impl.startReplaceGroup(2075323918)
                // The painter is remembered and rebuilt only when the container color differs from
                // the one recorded last time, or on the first pass when the slot still holds
                // ComposerConstants.empty.
                val colorChanged = impl.changedLong(containerColor)
                var painter = impl.rememberedValue()
                if (colorChanged || painter === empty) {
                    painter = BannerBackgroundPainter(0.toByte(), containerColor)
                    impl.updateRememberedValue(painter)
                }
                backgroundModifier = DrawModifiers.drawBackground(root, painter as Function1<*, *>)
                impl.end(false)
            }

            // The test tag wraps the caller's modifier followed by the background, so tests find
            // the tag on the painted box.
            val taggedModifier = TestTags.tagForTest(modifier.then(backgroundModifier), "AccessBannerBox")
            // Remembered without any key, so the semantics lambda is created once for this
            // position and reused on every recomposition.
            var semanticsBlock = impl.rememberedValue()
            if (semanticsBlock === empty) {
                semanticsBlock = BannerSemanticsLambda(1.toByte())
                impl.updateRememberedValue(semanticsBlock)
            }
            val boxModifier = SemanticsModifiers.semantics(taggedModifier, false, semanticsBlock as Function1<*, *>)

            val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
            // Node setup writes the measure policy, the composition locals, the compound key hash
            // and the materialized modifier on both the insert and the reuse path, so a reused
            // node also picks up current values.
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, boxModifier)
            impl.startReusableNode()
            // On the first pass at this position a node is created from nodeConstructor; otherwise
            // the existing node is reused.
            if (impl.inserting) {
                impl.createNode(NodeFactories.nodeConstructor)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdater.set(impl, locals, NodeSetters.locals)
            NodeUpdater.set(impl, keyHash, NodeSetters.keyHash)
            NodeUpdater.applyKeyHash(impl)
            NodeUpdater.set(impl, materialized, NodeSetters.modifier)

            // Shifts the item's changed bits from 0x30 down to 0x6, the slot of the first argument
            // indicatorBlock receives, and sets 8. Example: dirty 20 gives 20 shr 3 = 2, 2 and 0xe
            // = 2, and 2 or 8 = 10. The modifier bits at 0x6 shift out entirely.
            val contentFlags = dirty shr 3 and 0xe or 8
            var alignment = Alignments.startAlignment
            if (isItem) {
                when ((item as BannerItem).alignment) {
                    BannerAlign.Start -> alignment = Alignments.startAlignment
                    else -> {}
                }
            } else if (item !is BannerIconItem && item !is BannerEmptyItem) {
                WhenBranches.noMatch()
                return
            }
            // Alignment goes through the box scope on the empty root, and the padding below is
            // added on top, giving the one modifier that every content branch uses.
            val aligned = BannerBoxScope.instance.align(root, alignment)

            val spacingLocal = ThemeLocals.spacing
            // Horizontal and vertical banner content gaps from the spacing theme, read once and
            // reused by every padding case below.
            val contentGap = (impl.consume(spacingLocal) as ThemeSpacing).paddings.banner.content.horizontal
            val bottomGap = (impl.consume(spacingLocal) as ThemeSpacing).paddings.banner.content.vertical
            val innerPadding: PaddingSpec
            // Padding by case: Start-aligned BannerItems get the horizontal gap on both sides and
            // no bottom gap, other BannerItems add the vertical gap at the bottom, icon items get
            // only start and bottom gaps, and empty items get zero on every side.
            if (isItem) {
                when ((item as BannerItem).alignment) {
                    BannerAlign.Start -> innerPadding = Paddings.paddingValues(contentGap, 0.0f, contentGap, 0.0f, 2)
                    else -> innerPadding = Paddings.paddingValues(contentGap, 0.0f, contentGap, bottomGap, 2)
                }
            } else if (item is BannerIconItem) {
                innerPadding = Paddings.paddingValues(contentGap, 0.0f, 0.0f, bottomGap, 6)
            } else {
                if (item !is BannerEmptyItem) {
                    WhenBranches.noMatch()
                    return
                }
                innerPadding = Paddings.paddingValuesSymmetric(0.0f, 0.0f, 3)
            }
            val contentModifier = Paddings.applyPadding(aligned, innerPadding)

            impl.startReplaceGroup(-1811135087)
            // Image-only items are drawn entirely by indicatorBlock, which calls drawIndicator;
            // none of the text branches below run for them.
            if (isImageOnly) {
                impl.startReplaceGroup(-1811135013)
                (indicatorBlock as ComposableLambda).invoke(item as BannerItem, contentModifier, impl, contentFlags)
                impl.end(false)
            } else {
                val shouldShowLabel: Boolean
                if (isItem) {
                    impl.startReplaceGroup(-1811132255)
                    // For a BannerItem that is not image-only, the label is still left out when
                    // its displayType is ImageOnly; icon and empty items never take this label
                    // branch.
                    shouldShowLabel = (item as BannerItem).displayType != ImageDisplayType.ImageOnly
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-310523820)
                    impl.end(false)
                    shouldShowLabel = false
                }
                if (shouldShowLabel) {
                    impl.startReplaceGroup(-310465318)
                    val label = (item as BannerItem).payload
                    val labelText: String
                    // Text, nudge and string payloads each contribute their text, while image and
                    // empty payloads give an empty string, so the Text call still runs with
                    // nothing visible.
                    if (label is TextValue) {
                        labelText = label.text
                    } else if (label is NudgeValue) {
                        labelText = label.text
                    } else if (label is StringValue) {
                        labelText = label.text
                    } else {
                        if (label !is ImageValue && label !is EmptyValue) {
                            WhenBranches.noMatch()
                            return
                        }
                        labelText = ""
                    }
                    val style = (impl.consume(ThemeLocals.typography) as ThemeTypography).body.small
                    // Body-small text in the banner foreground color, placed by the padded content
                    // modifier.
                    TextRenderer.text(labelText, contentModifier, (impl.consume(colorsLocal) as ThemeColors).contentColors.banner.foreground, null, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, style, impl, 0, 24960, 110584)
                    impl.end(false)
                } else if (item is BannerIconItem) {
                    impl.startReplaceGroup(-310064426)
                    // Icon items show a fixed resource string, the same resource id that
                    // resolveText uses for ResourceDisplayText.
                    val accessibilityLabel = ResourceStrings.string(impl, 2132018243)
                    val style = (impl.consume(ThemeLocals.typography) as ThemeTypography).body.small
                    TextRenderer.text(accessibilityLabel, contentModifier, (impl.consume(colorsLocal) as ThemeColors).contentColors.banner.foreground, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, style, impl, 0, 24960, 110584)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-309740259)
                    impl.end(false)
                }
            }
            // Closes the replace group opened just before the content branches.
            impl.end(false)
            // end(true) is the call paired with startReusableNode, while the other end calls close
            // replace groups.
            impl.end(true)
        } else {
            // When the composer allows skipping, nothing new is emitted and the group's earlier
            // content stays as it was.
            impl.skipToGroupEnd()
        }
        // The restart block captures the caller's changed value rather than dirty, so a rerun
        // works out the dirty bits again from the composer.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = AccessBannerRestarter(modifier, item, changed, 0.toByte())
        }
    }

    /**
     * Chooses how AccessBannerContent is called for each BannerSpec subtype. Unlike
     * AccessBannerContent, it asks the composer about both arguments on every call, ORs in the
     * caller's bits, and compares the item with changedInstance.
     */
    @JvmStatic
    fun BannerByType(modifier: UiModifier, item: BannerSpec, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1497974900)
        val dirty = (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changedInstance(item)) 32 else 16)
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (item is BannerItem) {
                impl.startReplaceGroup(739839108)
                // BannerItems pass the item bits at 0x70 and the modifier bits with 0x40 added.
                // Example: same modifier, changed item, changed 0 gives dirty 2 or 32 = 34; then
                // 34 and 0x70 = 32, (34 and 0xe) or 0x40 = 66, and the flags passed are 32 or 66 =
                // 98.
                AccessBannerContent(modifier, item, impl, (dirty and 0x70) or ((dirty and 0xe) or 0x40))
                impl.end(false)
            } else if (item is BannerIconItem) {
                impl.startReplaceGroup(739841476)
                // Icon items pass the same bits without 0x40; with dirty 34 that is 34 and 0x7e =
                // 34.
                AccessBannerContent(modifier, item, impl, dirty and 0x7e)
                impl.end(false)
            } else {
                // Empty items emit an empty group and no box at all, while any subtype not listed
                // throws the invalidBranch error.
                if (item !is BannerEmptyItem) {
                    throw ComposeErrors.invalidBranch(impl, 739838084, false)
                }
                impl.startReplaceGroup(739844216)
                impl.end(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BannerByTypeRestarter(modifier, item, changed, 0.toByte())
        }
    }

    /**
     * Renders a BannerItem's payload by its type: nudge values go to labelBlock, image values to
     * ImageRenderer, string and text values to textBlock, empty values to nothing, and anything
     * else throws. labelColor arrives as a Long holding a Compose Color's bits and is turned back
     * into a Color with Color(labelColor.toULong()).
     */
    @JvmStatic
    fun BannerContentKind(content: BannerItem, labelColor: Long, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(605896450)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Bit 8 selects identity comparison of content through changedInstance; when it is
            // clear, changed compares by equality. drawIndicator passes 0, so equality is used for
            // calls from there.
            dirty = (if (if ((changed and 8) == 0) impl.changed(content) else impl.changedInstance(content)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // labelColor is compared as a raw Long value: 32 marks a different value and 16 the
            // same one.
            dirty = dirty or (if (impl.changedLong(labelColor)) 32 else 16)
        }
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val v = content.payload
            if (v is NudgeValue) {
                impl.startReplaceGroup(-1849058424)
                (labelBlock as ComposableLambda).invoke(v.label, v.text, content.title, Color(labelColor.toULong()), impl, 8 or (dirty shl 6 and 0x1c00))
                impl.end(false)
            } else if (v is ImageValue) {
                impl.startReplaceGroup(-1486000260)
                val displayType = content.displayType
                val maxHeight = (impl.consume(ThemeLocals.spacing) as ThemeSpacing).sizes.components.banner.image.max.height
                val root = EmptyModifier.instance
                // ImageOnly items get an aspect ratio of 2.7 at the themed maximum height; every
                // other display type keeps that height and wraps its width to the image.
                val imageModifier: UiModifier = when (displayType) {
                    ImageDisplayType.ImageOnly -> AspectRatios.aspectRatio(SizeModifiers.height(root, maxHeight), 2.7f, false)
                    else -> SizeModifiers.wrapWidth(SizeModifiers.height(root, maxHeight), null, 3)
                }
                ImageRenderer.image(imageModifier, v.image, content.title, null, null, ContentScales.fit, 0L, 0.0f, null, null, null, false, null, null, null,
                        false, null, false, null, impl, 196672, 0, 524248)
                impl.end(false)
            } else if (v is StringValue) {
                impl.startReplaceGroup(-1849041413)
                (textBlock as ComposableLambda).invoke(v.text, Modifier, Color(labelColor.toULong()), impl, dirty shl 3 and 0x380)
                impl.end(false)
            } else if (v is TextValue) {
                impl.startReplaceGroup(-1849037448)
                (textBlock as ComposableLambda).invoke(v.text, Modifier, Color(labelColor.toULong()), impl, dirty shl 3 and 0x380)
                impl.end(false)
            } else {
                if (v !is EmptyValue) {
                    // Only EmptyValue falls through without drawing; any payload type not handled
                    // above throws the invalidBranch error.
                    throw ComposeErrors.invalidBranch(impl, -1849060685, false)
                }
                impl.startReplaceGroup(-1849034682)
                impl.end(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BannerContentRestarter(content, labelColor, changed)
        }
    }

    /**
     * Builds the chain in a fixed order: a clip chosen by orientation, then the scrollable node
     * bound to state and its interaction source, then the layout element. vertical decides both
     * the scroll orientation and the clip, so true gives BannerDefaults.verticalClip; enabled
     * reaches only the scrollable element.
     */
    @JvmStatic
    fun buildBannerModifier(
        parent: UiModifier,
        state: BannerState,
        enabled: Boolean,
        vertical: Boolean
    ): UiModifier {
        val orientation = if (vertical) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
        val interactionSource = state.interactionSource
        val verticalOrientation = ScrollOrientation.Vertical
        val root = EmptyModifier.instance
        return parent
            .then(
                if (orientation == verticalOrientation) ClipModifiers.clip(root, BannerDefaults.verticalClip) else ClipModifiers.clip(
                    root, BannerDefaults.horizontalClip
                )
            )
            .then(ScrollableNodeElement(null, null, null, interactionSource, orientation, state, enabled, false, true))
            .then(ScrollLayoutElement(state, vertical))
    }

    /**
     * Starts a service with the intent marked wakeful and takes the wake lock when that start
     * succeeds. The whole sequence runs under lock, initialize included, so the owner exists
     * before acquire is reached. If startService returns null, the method returns null without
     * acquiring, yet the intent keeps the extra set to true; an exception from startService also
     * leaves the extra set and propagates to the caller.
     */
    @JvmStatic
    fun startWakefulService(service: Context, serviceName: Intent): ComponentName? { synchronized(lock) {
        initialize(service)
        // The previous value is read before it is overwritten. Example: a first call reads false
        // and acquires after a successful start; a second call with the same intent reads true and
        // skips acquire.
        val fromWakefulService = serviceName.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
        serviceName.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)

        // startService returns the component that was started, or null when no matching service
        // exists.
        val componentName = service.startService(serviceName)

        if (componentName != null) {
            // Only an intent that was not yet marked wakeful takes the wake lock.
            if (!fromWakefulService) currentOwner!!.acquire()

            return componentName
        }
        }
        return null
    }

    /**
     * Resumes target with result. A DispatchedCont either goes through its dispatcher, when the
     * dispatcher says a dispatch is needed, or runs inline on the current event loop; any other
     * handle is resumed directly.
     */
    @JvmStatic
    fun dispatchResume(target: ContinuationHandle, result: Any?) {
        if (target is DispatchedCont) {
            val dispatcher = target.dispatcher
            val continuation = target.continuation
            // A failed result is wrapped in RecoveredException for the state stored on target; the
            // inline path below still passes the raw result to resumeWith.
            val exception = ResultWrapper.exceptionOrNull(result)
            val resumeState = if (exception == null) result else RecoveredException(exception, false)
            // On the dispatch path, state and resumeMode 1 are stored on target before it is
            // handed to the dispatcher, which receives target itself as the task to run; errors
            // from either dispatcher call come back as DispatchException.
            if (isDispatchNeededSafely(dispatcher, continuation.context)) {
                target.state = resumeState
                target.resumeMode = 1
                dispatchSafely(dispatcher, continuation.context, target)
                return
            }
            // The threshold compared below, 4294967296, equals 1 shl 32; once useCount has reached
            // it, target is queued on the loop with the same stored state and resumeMode as on the
            // dispatch path.
            val eventLoop = EventLoopHolder.current()
            // An event loop that is already running unconfined work queues the task instead of nesting.
            if (eventLoop.useCount >= 4294967296L) {
                target.state = resumeState
                target.resumeMode = 1
                eventLoop.dispatchUnconfined(target)
            } else {
                // Each incrementUseCount(true) is matched by exactly one decrementUseCount(true):
                // after the body on normal completion, after handleFatalException returns, or just
                // before a fatal rethrow.
                eventLoop.incrementUseCount(true)
                try {
                    // If the context holds a job that is no longer active, the continuation is
                    // resumed with that job's cancellation exception instead of result.
                    val job = continuation.context.get(MapNode.jobKey) as JobHandle?
                    if (job != null && !job.isActive()) {
                        target.resumeWith(ResultUtils.createFailure(job.getCancellationException()))
                    } else {
                        val countOrElement = target.countOrElement
                        val context = continuation.context
                        // Thread context elements are put in place for the resume and restored in
                        // the finally block, so they come back even when resumeWith throws.
                        // Restoration is skipped only when an undispatched completion exists and
                        // its clearThreadContext returns false.
                        val oldValue = Builders.updateThreadContext(context, countOrElement)
                        val undispatchedCompletion =
                            if (oldValue !== Builders.noThreadElements) UndispatchedSupport.updateUndispatchedCompletion(
                                continuation,
                                context,
                                oldValue
                            ) else null
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                Builders.restoreThreadContext(context, oldValue)
                            }
                        }
                    }
                    // Drains unconfined events queued during the resume, such as nested resumes
                    // that took the queuing branch above, before the use count goes down.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (throwable: Throwable) {
                    try {
                        // Any throwable from the resume or the drain goes to handleFatalException;
                        // only an exception thrown by that handler escapes this method.
                        target.handleFatalException(throwable)
                    } catch (fatal: Throwable) {
                        eventLoop.decrementUseCount(true)
                        throw fatal
                    }
                }
                eventLoop.decrementUseCount(true)
            }
            return
        }
        // Handles that are not DispatchedCont are resumed at once on the calling thread with the
        // raw result.
        target.resumeWith(result)
    }

    /**
     * Wraps any throwable from dispatch, errors included, in a DispatchException carrying the
     * dispatcher and context, with the caught throwable as its first argument.
     */
    @JvmStatic
    fun dispatchSafely(dispatcher: TaskDispatcher, context: CoroutineContext, runnable: Runnable) {
        try {
            dispatcher.dispatch(context, runnable)
        } catch (e: Throwable) {
            throw DispatchException(e, dispatcher, context)
        }
    }

    /**
     * Same wrapping for isDispatchNeeded; dispatchResume calls this before dispatchSafely, so a
     * failure in either surfaces as DispatchException.
     */
    @JvmStatic
    fun isDispatchNeededSafely(dispatcher: TaskDispatcher, context: CoroutineContext): Boolean {
        try {
            return dispatcher.isDispatchNeeded(context)
        } catch (e: Throwable) {
            throw DispatchException(e, dispatcher, context)
        }
    }

    /**
     * primaryStyle, secondaryStyle, primarySpec and secondarySpec must be assigned before they are
     * first read; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var primaryStyle: BannerStyle

    lateinit var secondaryStyle: BannerStyle

    lateinit var primarySpec: BannerSpec

    lateinit var secondarySpec: BannerSpec

    /** drawIndicator, drawLabel and drawText as called by code that passes the composer itself. */
    private val indicatorBlock: @Composable (BannerItem, Modifier) -> Unit = { item, modifier -> drawIndicator(item, modifier) }
    /**
     * Parameter names differ from drawLabel's: router maps to router, text to plainText, id to
     * trackingId and color to progress. BannerContentKind fills them with the nudge label, the
     * nudge text, the item title and the label color, and drawLabel's modifier keeps its default.
     */
    private val labelBlock: @Composable (BannerLabel, String, String, Color) -> Unit = { router, text, id, color -> drawLabel(router, text, id, color) }
    /**
     * Forwards text, modifier and color to drawText, leaving textStyle at its default of the
     * theme's small label style.
     */
    private val textBlock: @Composable (String, Modifier, Color) -> Unit = { text, modifier, color -> drawText(text, modifier, color) }

    /** Draws the banner badge: sized and clipped by its shape, with image or color background and content on top. */
    @JvmStatic
    @Composable
    fun drawIndicator(
        item: BannerItem,
        modifier: Modifier,
    ) {
        // The tint starts as the theme's primary text color and is replaced when contentColor is a
        // HexColor. AndroidColor.parseColor throws IllegalArgumentException for a string it cannot
        // parse, and that exception propagates out of composition.
        val contentColor = item.contentColor
        val label = item.label
        var tint = LocalContentColors.current.text.primary.value
        if (contentColor is HexColor) {
            tint = Color(AndroidColor.parseColor(contentColor.hex))
        }
        val shape = item.shape
        val indicator = LocalSizes.current.components.badge.indicator
        val minHeight = indicator.height
        // Fixed badges get both minimum dimensions, the others only a minimum height
        val sizeModifier = when (shape) {
            is SquareBadgeShape, is RoundBadgeShape -> Modifier.defaultMinSize(indicator.width, minHeight)
            is PillShape, is TagShape, is RibbonShape -> Modifier.defaultMinSize(minHeight = minHeight)
        }
        val sized = modifier.then(sizeModifier)
        val alignment = item.alignment
        // Top corners always come from the start shape; bottom corners come from the center shape
        // only for Centered alignment. RoundedCornerShape takes them as topStart, topEnd,
        // bottomEnd, bottomStart, so bottomEnd is passed before bottomStart.
        val topCorners = LocalShapes.current.banner.start.top
        val bottomCorners = if (alignment == BannerAlignment.Centered) {
            LocalShapes.current.banner.center.bottom
        } else {
            LocalShapes.current.banner.start.top
        }
        val clipped = sized.clip(
            RoundedCornerShape(topCorners.topStart, topCorners.topEnd, bottomCorners.bottomEnd, bottomCorners.bottomStart)
        )
        val backgroundColor = item.backgroundColor
        val imageless = label is EmptyBannerLabel
        // Without an image a hex background color is painted instead
        val background = if (imageless && backgroundColor is HexColor) {
            Modifier.background(Color(AndroidColor.parseColor(backgroundColor.hex)), BannerShapes.label)
        } else {
            Modifier
        }
        // The outer Box centers its children. The image uses matchParentSize, so it fills the box
        // without setting its size, which comes from the padded content and the minimum sizes.
        Box(clipped.then(background), contentAlignment = Alignment.Center) {
            if (!imageless) {
                BannerImage(Modifier.matchParentSize(), item.label, item.title, contentScale = ContentScale.Crop)
            }
            // Content sits inside padding of 4dp at each side, 1dp on top and 2dp at the bottom.
            Box(
                Modifier.padding(start = 4.dp, top = 1.dp, end = 4.dp, bottom = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // tint.value is the Color's ULong; toLong keeps the same bits and
                // BannerContentKind restores them with toULong, so the color survives the round
                // trip. Passing changed bits of 0 makes BannerContentKind compare both arguments
                // itself.
                BannerContentKind(item, tint.value.toLong(), currentComposer, 0)
            }
        }
    }

    /** Icon followed by a single line of text. */
    @JvmStatic
    @Composable
    fun drawLabel(
        router: BannerLabel,
        plainText: String,
        trackingId: String,
        progress: Color,
        modifier: Modifier = Modifier,
    ) {
        // The icon's height is the badge indicator's icon size and its width wraps the image; a
        // fixed 2dp spacer separates it from the text, which drawText keeps to one line.
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            BannerImage(
                Modifier.height(LocalSizes.current.components.badge.indicator.icon.size).wrapContentWidth(),
                router,
                trackingId,
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.width(2.dp))
            drawText(plainText, color = progress)
        }
    }

    /** Single line, ellipsized text; an unspecified color falls back to the theme's primary text color. */
    @JvmStatic
    @Composable
    fun drawText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color,
        textStyle: TextStyle = LocalTypography.current.label.small,
    ) {
        // The comparison is against Color.Unspecified exactly; every other color, transparent
        // included, is used as given.
        val textColor = if (color == Color.Unspecified) {
            LocalContentColors.current.text.primary.value
        } else {
            color
        }
        Text(
            text,
            modifier,
            textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }

    /** Animates between router states: fades and slides in from above, fades and slides out. */
    @JvmStatic
    @Composable
    fun drawRouterAnimation(
        state: BannerRouterState,
        modifier: Modifier,
    ) {
        // The enter offset is -30dp rounded to pixels at the current density and remembered until
        // motion or density changes; slideInVertically uses it as a fixed start offset and ignores
        // the height passed to its lambda. At density 2.0 it is -60px, so content starts 60 pixels
        // above its place.
        val enterMotion = LocalMotion.current
        val enterDensity = LocalDensity.current
        val enterOffset = remember(enterMotion, enterDensity) {
            with(enterDensity) { (-30).dp.roundToPx() }
        }
        // Enter fades and slides together over 400ms with the motion's enter easing, and is
        // rebuilt only when motion or the offset changes.
        val enter = remember(enterMotion, enterOffset) {
            val easing = enterMotion.easing.enter
            fadeIn(tween(durationMillis = 400, easing = easing)) +
                slideInVertically(tween(durationMillis = 400, easing = easing)) { enterOffset }
        }
        val exitMotion = LocalMotion.current
        val exitDensity = LocalDensity.current
        // The exit offset is computed the same way but remembered separately, so each value
        // follows its own keys.
        val exitOffset = remember(exitMotion, exitDensity) {
            with(exitDensity) { (-30).dp.roundToPx() }
        }
        // Exit runs 200ms, half the enter time, with the exit easing, and slides content toward
        // the same offset 30dp above.
        val exit = remember(exitMotion, exitOffset) {
            val easing = exitMotion.easing.exit
            fadeOut(tween(durationMillis = 200, easing = easing)) +
                slideOutVertically(tween(durationMillis = 200, easing = easing)) { exitOffset }
        }
        // The transform is remembered as a lambda that ignores initial and target state, so every
        // state change uses the same enter and exit pair; it is recreated only when enter or exit
        // change.
        val transitionSpec: AnimatedContentTransitionScope<BannerRouterState>.() -> ContentTransform =
            remember(enter, exit) { { enter togetherWith exit } }
        // AnimatedContent starts a transition when state stops equaling the current target, and
        // each slot renders BannerRouterContent for its own target, so outgoing and incoming
        // states can be on screen together during the transition.
        AnimatedContent(
            state,
            transitionSpec = transitionSpec,
            label = "BannerRouterAnimation",
        ) { target ->
            BannerRouterContent(target, modifier)
        }
    }

    /** Selectable card with a press halo, state dependent border and fill, and an animated check mark. */
    @JvmStatic
    @Composable
    fun drawCard(
        selected: Boolean,
        disabled: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier,
    ) {
        // The halo shows only while the source reports a press and the card is not disabled; a
        // pressed disabled card shows none.
        val showHalo = interactionSource.collectIsPressedAsState().value && !disabled
        // One 200ms spec with the enter easing serves both the fade and the scale of the check, in
        // and out.
        val animationSpec = tween<Float>(durationMillis = 200, easing = AppTheme.motion.easing.enter)
        val checkIcon = LocalIcons.current.selection.check
        // The outer box adds 1dp on top and forces the themed container height whatever
        // constraints arrive; the card inside uses the same required height.
        Box(
            modifier.padding(top = 1.dp).requiredHeight(AppTheme.sizes.components.card.container.height),
            contentAlignment = Alignment.Center,
        ) {
            if (showHalo) {
                // The 40dp circle is declared before the card, so the Box draws it underneath.
                Box(Modifier.size(40.dp).background(AppTheme.colors.interaction.highlight, CircleShape))
            }
            // Only indication is attached here: the ripple reads presses from interactionSource,
            // which has to be fed by a clickable or similar elsewhere, since this modifier handles
            // no input itself.
            val cardModifier = Modifier
                .requiredHeight(AppTheme.sizes.components.card.container.height)
                .indication(
                    interactionSource,
                    ripple(bounded = true, radius = AppTheme.dimens.controls.card.rippleRadius),
                )
            // disabled is checked before selected, so a card that is both disabled and selected
            // gets the neutral outline color, not the selected border.
            val borderColor = when {
                disabled -> LocalSurfaceColors.current.neutral.outline.color
                selected -> LocalSurfaceColors.current.card.selected.border.strong
                else -> LocalSurfaceColors.current.card.idle.border.subtle
            }
            // Same order for the fill: disabled wins, then selected, then the neutral surface.
            val fillColor = when {
                disabled -> LocalSurfaceColors.current.card.idle.fill.muted
                selected -> LocalSurfaceColors.current.card.selected.tint.container.color
                else -> LocalSurfaceColors.current.neutral.surface
            }
            Box(
                cardModifier
                    .border(1.dp, borderColor, defaultPadding())
                    .background(fillColor, defaultPadding()),
                contentAlignment = Alignment.Center,
            ) {
                // The check depends only on selected, so a disabled card that is selected still
                // shows it.
                AnimatedVisibility(
                    visible = selected,
                    enter = fadeIn(animationSpec) + scaleIn(animationSpec),
                    exit = fadeOut(animationSpec) + scaleOut(animationSpec),
                ) {
                    Icon(checkIcon, contentDescription = null)
                }
            }
        }
    }

    /**
     * runtimeContext, valueStore and fallbackStore are public mutable fields that start as null
     * and are not assigned anywhere in this object.
     */
    @JvmField
    public var runtimeContext: RuntimeContext? = null

    @JvmField
    public var valueStore: ValueStore? = null

    @JvmField
    public val flags: Int

    @JvmField
    public var fallbackStore: ValueStore? = null

    @JvmField
    public val rowArrangement: Arrangement.Horizontal

    @JvmField
    public val taskQueue: TaskQueue

    /**
     * Shows overlay inside a Card whose width, corner radius, container color and elevation all
     * come from design tokens; OverlayContent is its only child.
     */
    @JvmStatic
    @Composable
    public fun MainOverlay(
        overlay: OverlayData,
        modifier: Modifier = Modifier,
    ) {
        // The overlay follows the grid column width of the current size class, capped at 600dp.
        val defaultSize = when (DesignTokens.sizeClassLocal.current.bucket) {
            0, 1, 2, 3 -> GridLayout.columnWidth(GridColumns.C08, false)
            4, 5, 6 -> GridLayout.columnWidth(GridColumns.C12, true)
            else -> 0.dp
        }

        // Buckets 0 to 3 take the 8-column width and 4 to 6 the 12-column width with true; any
        // other bucket gives 0.dp, which minOf keeps, so the card gets zero width. Example: bucket
        // 5 with a 12-column width of 720dp gives min(600dp, 720dp) = 600dp.
        val overlayWidth = minOf(600.dp, defaultSize)

        Card(
            modifier = modifier
                .width(overlayWidth)
                .testTag("overlay:main:container"),
            shape = RoundedCornerShape(DesignTokens.shapeLocal.current.radius.card.large.value),
            colors = CardDefaults.cardColors(
                containerColor = DesignTokens.surfaceColorsLocal.current.overlay.container.color,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = DesignTokens.elevationLocal.current.overlay.container.elevation,
            ),
        ) {
            OverlayContent(overlay = overlay)
        }
    }

    /**
     * Shows an inline error for item's subtitle and nothing at all when item.resolveSubtitle()
     * returns null. The message sits 8dp below what precedes it and is a polite live region, so
     * accessibility services announce changes to it without interrupting current speech.
     */
    @JvmStatic
    @Composable
    public fun SubtitleError(item: ActionItem) {
        val message = item.resolveSubtitle() ?: return
        val state = MessageState(MessageType.Error, message, MessageDisplay.Inline, true)
        DesignTokens.layoutLocal.current.grid

        InlineMessage(
            Modifier
                .padding(top = 8.dp)
                .semantics { liveRegion = LiveRegionMode.Polite },
            state,
        )
    }

    /**
     * Builds a full-width row whose merged semantics expose one combined description instead of
     * each child's text. The description joins the label, kind text, optional category label, type
     * label and a formatted subtitle with commas. Example: SimpleLayout with label A, kind text B,
     * type label C and no subtitle gives "A, B, C, ", since numericLabel is then empty.
     */
    @JvmStatic
    @Composable
    public fun ActionRow(item: ActionItem, modifier: Modifier) {
        val label = item.label.resolveLabel()
        // UnnamedKind uses a fixed resource string; NamedKind uses item.kindName here, while
        // DetailsSection reads the kind's own name for the same case.
        val typeValue = when (item.kind) {
            UnnamedKind -> stringResource(2132018329)
            is NamedKind -> {
                item.kindName
            }
        }

        val typeLabel = stringResource(2132017165)
        val categoryLabel = stringResource(2132017846)
        val numericNumber = item.resolveSubtitle().orEmpty()

        // The subtitle is formatted into a resource string only when it is non-empty; an empty or
        // null subtitle leaves numericLabel empty.
        val numericLabel = if (numericNumber.isNotEmpty()) {
            stringResource(2132017325, numericNumber)
        } else {
            ""
        }

        val displayContent = when (item.layout) {
            SimpleLayout -> "$label, $typeValue, $typeLabel, $numericLabel"
            is DetailedLayout -> "$label, $typeValue, $categoryLabel, $typeLabel, $numericLabel"
        }

        val h = DesignTokens.colorsLocal.current.background.surface.color
        val v = DesignTokens.colorsLocal.current.text.primary.color

        val rowModifier = modifier
            .fillMaxWidth()
            .withTestId("ActionRowColumn")
            .semantics(mergeDescendants = true) { contentDescription = displayContent }
        val rowShape = RoundedCornerShape(DesignTokens.shapeLocal.current.radius.row.regular.value)
        val onClick = item.onClick
        val baseShape = DesignTokens.shapeLocal.current.radius.base.shape
        DesignTokens.layoutLocal.current.grid
        DesignTokens.layoutLocal.current.grid
        DesignTokens.layoutLocal.current.grid
        DesignTokens.layoutLocal.current.grid
        // Content is inset 20dp at each side, 12dp on top and 16dp at the bottom.
        val contentPadding = Modifier.padding(
            start = 20.dp,
            top = 12.dp,
            end = 20.dp,
            bottom = 16.dp,
        )

        // ActionRowWrapper receives its arguments positionally: two unnamed booleans, true then
        // false, then the background surface color and primary text color in that order, the base
        // shape, the click handler and the padding; ActionRowContent is the row's only child.
        ActionRowWrapper(
            rowModifier,
            rowShape,
            true,
            false,
            h,
            v,
            baseShape,
            onClick,
            contentPadding,
        ) {
            ActionRowContent(item = item)
        }
    }

    /**
     * Lays out the label, which takes all leftover width through weight(1f), then a 12dp gap and a
     * trailing group. The trailing Row is a traversal group, so accessibility focus visits its
     * kind text and icon together before moving on. Both texts and the icon use LocalContentColor,
     * so the surrounding content color decides them.
     */
    @JvmStatic
    @Composable
    public fun DetailsSection(item: ActionItem) {
        val colors = LocalContentColor.current

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.label.resolveLabel(),
                modifier = Modifier.weight(1f),
                color = colors,
                style = DesignTokens.typographyLocal.current.text.primary,
            )
            DesignTokens.layoutLocal.current.grid
            Spacer(Modifier.width(12.dp))

            Row(
                modifier = Modifier.semantics { isTraversalGroup = true },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // UnnamedKind shows the same fixed resource string ActionRow uses; a 24dp gap then
                // separates this text from the trailing icon, which has a null content description
                // and so is not announced.
                Text(
                    text = when (val kind = item.kind) {
                        UnnamedKind -> stringResource(2132018329)
                        is NamedKind -> {
                            kind.name
                        }
                    },
                    color = colors,
                    style = DesignTokens.typographyLocal.current.text.secondary,
                )
                DesignTokens.layoutLocal.current.grid
                Spacer(Modifier.width(24.dp))

                TrailingIcon(
                    contentDescription = null,
                    tint = colors,
                )
            }
        }
    }

    /**
     * Renders only ActionItems; any other ListItem produces nothing. In compact layout the row
     * ignores modifier, style, isEnabled and useFullRow and always fills the width; otherwise
     * TileSurface receives all five.
     */
    @JvmStatic
    @Composable
    public fun Item(
        item: ListItem,
        modifier: Modifier,
        style: TileStyle,
        isEnabled: Boolean,
        useFullRow: Boolean = false,
    ) {
        if (item is ActionItem) {
            if (DesignTokens.compactLayoutLocal.current) {
                ActionRow(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                TileSurface(item, modifier, style, isEnabled, useFullRow)
            }
        }
    }

    @JvmStatic
    @Composable
    public fun ModalContent(
        screen: MessageContent,
        modifier: Modifier,
    ) {
        // The bottom padding from the screen spacing tokens comes first, fillMaxWidth is chained
        // after it only in compact layout, and InlineMessage then receives screen.message.
        val displayContent = screen.message
        var contentModifier = modifier.padding(
            bottom = DesignTokens.spacingLocal.current.screen.content.bottom.value,
        )

        if (DesignTokens.compactLayoutLocal.current) {
            contentModifier = contentModifier.then(Modifier.fillMaxWidth())
        }

        InlineMessage(contentModifier, displayContent)
    }

    @JvmStatic
    @Composable
    public fun Content(
        content: ScreenContent,
        modifier: Modifier,
    ) {
        // MessageContent becomes a ModalContent with the same modifier, while EmptyContent leaves
        // the slot empty.
        when (content) {
            is MessageContent -> ModalContent(
                screen = content,
                modifier = modifier,
            )
            is EmptyContent -> {
                // Nothing to show.
            }
        }
    }

    @JvmStatic
    @Composable
    public fun ViewModelScreen(
        modifier: Modifier,
        viewModel: ScreenViewModel = hiltViewModel(),
        sizeClass: Int = DesignTokens.sizeClassLocal.current.bucket,
    ) {
        // hiltViewModel supplies the default view model from the current ViewModelStoreOwner and
        // sizeClass defaults to the current bucket. collectAsState yields InitialState until the
        // state flow emits, and ScreenEffect receives a block that calls onScreenShown.
        val screenState = viewModel.state
            .collectAsState(initial = InitialState)
            .value

        ScreenBody(modifier, screenState, sizeClass)

        ScreenEffect {
            viewModel.onScreenShown()
        }
    }

    @JvmStatic
    @Composable
    public fun InfoBlock(
        value: String,
        label: String,
        tag: String,
    ) {
        // Draws a title and a value as two Texts placed by whatever layout calls this. Test ids
        // are built from tag: tag "Id" gives "InfoScreenBlockIdTitle" and
        // "InfoScreenBlockIdValue". The title has 8dp below it and the value 24dp; both use the
        // primary text color, with the primary style for the title and the secondary style for the
        // value.
        val titleStyle = DesignTokens.typographyLocal.current.text.primary
        val titleColor = DesignTokens.colorsLocal.current.text.primary.color
        DesignTokens.layoutLocal.current.grid

        Text(
            text = label,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .withTestId("InfoScreenBlock${tag}Title"),
            color = titleColor,
            style = titleStyle,
        )

        val valueStyle = DesignTokens.typographyLocal.current.text.secondary
        val valueColor = DesignTokens.colorsLocal.current.text.primary.color
        DesignTokens.layoutLocal.current.grid

        Text(
            text = value,
            modifier = Modifier
                .padding(bottom = 24.dp)
                .withTestId("InfoScreenBlock${tag}Value"),
            color = valueColor,
            style = valueStyle,
        )
    }
}

/**
 * Top-level constant with the same name and value as BannerHelper.NO_FLAGS; the two are
 * independent declarations.
 */
const val NO_FLAGS = 0

@Composable
fun InfoScreenContent(
    modifier: Modifier,
    state: InfoScreenData,
    toolbarStyle: Int,
) {
    // Events from onInfoScreenEvent go to state.handle. The Column and the LazyColumn inside it
    // carry the same test tag, so a lookup by that tag matches both nodes.
    Column(
        modifier
            .fillMaxSize()
            .testTag("InfoScreenContentColumn")
            .onInfoScreenEvent { event -> state.handle(event) },
    ) {
        // Header
        val title = stringResource(2132017488)
        // copy keeps every other toolbar field and replaces the items with a single title entry
        // built from the resource string.
        val toolbarState = state.toolbar.copy(items = listOf(ToolbarItem(ToolbarTitle(title))))
        // The toolbar keeps its descendants unmerged and sets the title as its description; its
        // automation tag is the title plus "Toolbar", so the tag changes with the localized text.
        Toolbar(
            Modifier
                .semantics(mergeDescendants = false) { contentDescription = title }
                .automationTag(title + "Toolbar"),
            toolbarState,
            toolbarStyle,
        )

        // Contents
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("InfoScreenContentColumn")
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = LocalLeanbackInsets.current.bottomPadding,
                ),
        ) {
            // No key is given, so rows are identified by position; inserting at the front of
            // state.contents makes each following row recompose with a different item.
            items(state.contents) { infoScreenContentItem ->
                InfoScreenContentItem(state = infoScreenContentItem)
            }
        }
    }
}

@Composable
fun ShowContent(
    modifier: Modifier,
    state: InfoScreenContentState,
    toolbarStyle: Int,
) {
    // InfoScreenData draws the content, ContentNotFoundAndroid draws nothing,
    // ContentUnavailableAndroid draws a full-size screen without the caller's modifier, and any
    // other state throws NoWhenBranchMatchedException.
    when (state) {
        is InfoScreenData -> InfoScreenContent(
            modifier = modifier,
            state = state,
            toolbarStyle = toolbarStyle,
        )
        ContentNotFoundAndroid -> Unit
        ContentUnavailableAndroid -> ContentUnavailableScreen(Modifier.fillMaxSize())
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun AdvertisingIdSection(
    overrides: AdTechOverrides,
    application: Application? = LocalContext.current.applicationContext as? Application,
) {
    // The default application is the context's application context when that is an Application and
    // null otherwise, and with null nothing is drawn. The model is remembered without keys, so
    // later overrides or application values do not create a new model while this position stays in
    // composition; the content shows InitialAdTechOverrideState until the model's flow emits.
    if (application != null) {
        val model = remember { AdTechOverrideModel(application, overrides) }
        AdTechOverrideContent(model.state.collectAsState(initial = InitialAdTechOverrideState).value)
    }
}

@Composable
fun LeanbackButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    contentDescription: String = text,
    variant: LeanbackButtonVariant,
    size: LeanbackButtonSize = LeanbackButtonSize.STANDARD,
    enabled: Boolean = true,
) {
    // One interaction source is remembered for the button's lifetime and shared by the interaction
    // effect, the clickable and the flags read below.
    val interactionSource = remember { MutableInteractionSource() }
    val interaction = collectInteractionFlags(interactionSource)
    val isFocused = interaction.isFocused
    val isPressed = interaction.isPressed
    val isHovered = interaction.isHovered

    val shape = leanbackButtonShape(size)
    val animationSpec = tween<Color>(
        durationMillis = 100,
        easing = LocalLeanbackMotion.current.standard.easing,
    )

    // Variants 3 and 4 take their colors straight from the theme tokens
    val fillTarget = when (variant.ordinal) {
        // Variants 3 and 4 ignore focus: a button that is focused but neither pressed nor hovered
        // uses the rest color, and pressed takes precedence over hovered.
        3 -> when {
            isPressed -> LocalLeanbackColors.current.components.button.leanback.fill.pressed
            isHovered -> LocalLeanbackColors.current.components.button.leanback.fill.hovered
            else -> LocalLeanbackColors.current.components.button.leanback.fill.rest
        }
        4 -> when {
            isPressed -> LocalLeanbackColors.current.components.button.leanback.alternate.fill.pressed
            isHovered -> LocalLeanbackColors.current.components.button.leanback.alternate.fill.hovered
            else -> LocalLeanbackColors.current.components.button.leanback.alternate.fill.rest
        }
        else -> leanbackFillColor(
            variant,
            if (isPressed) {
                // For the other variants pressed wins, neither focus nor hover gives DEFAULT, and
                // focus or hover gives HOVERED. Example: focused only gives HOVERED here but the
                // rest color for variants 3 and 4.
                ButtonInteractionState.PRESSED
            } else if (!isFocused && !isHovered) {
                ButtonInteractionState.DEFAULT
            } else {
                ButtonInteractionState.HOVERED
            },
        )
    }
    // Fill and foreground both animate toward their targets over 100ms with the motion's standard
    // easing, so a state change blends rather than jumps.
    val fillColor = animateColorAsState(fillTarget, animationSpec, label = "leanbackButtonFill")

    val foregroundTarget = when (variant.ordinal) {
        3 -> when {
            isPressed -> LocalLeanbackColors.current.components.button.leanback.foreground.pressed
            isHovered -> LocalLeanbackColors.current.components.button.leanback.foreground.hovered
            else -> LocalLeanbackColors.current.components.button.leanback.foreground.rest
        }
        4 -> when {
            isPressed -> LocalLeanbackColors.current.components.button.leanback.alternate.foreground.pressed
            isHovered -> LocalLeanbackColors.current.components.button.leanback.alternate.foreground.hovered
            else -> LocalLeanbackColors.current.components.button.leanback.alternate.foreground.rest
        }
        else -> leanbackForegroundColor(
            variant,
            if (isPressed) {
                ButtonInteractionState.PRESSED
            } else if (!isFocused && !isHovered) {
                ButtonInteractionState.DEFAULT
            } else {
                ButtonInteractionState.HOVERED
            },
        )
    }
    val foregroundColor = animateColorAsState(foregroundTarget, animationSpec, label = "leanbackButtonForeground")

    // The click uses the same interaction source with no indication of its own, so visual feedback
    // comes from leanbackInteractionEffect and the animated colors. Clipping comes before
    // clickable, so the click area follows the shape. contentDescription defaults to text.
    Surface(
        modifier = modifier
            .leanbackInteractionEffect(interactionSource)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .testTag("LeanbackButton"),
        shape = shape,
        color = fillColor.value,
        content = {
            LeanbackButtonLabel(
                size = size,
                contentDescription = contentDescription,
                text = text,
                color = foregroundColor.value,
            )
        },
    )
}

@Composable
fun ArtworkContent(
    artworkState: ArtworkState,
    modifier: Modifier,
) {
    // Draws only when the image is both a RemoteArtwork and a DisplayableArtwork; any other image,
    // null included, leaves the slot empty.
    val image = artworkState.image
    if (image is RemoteArtwork && image is DisplayableArtwork) {
        ArtworkImage(image, modifier)
    }
}

/**
 * Returns a RoundedCornerShape built anew on each read inside composition from the four iab corner
 * values of the leanback shape tokens.
 */
val DefaultIabPaddingValues: RoundedCornerShape
    @Composable
    get() = RoundedCornerShape(
        topStart = LocalLeanbackShapes.current.corners.ads.iab.topStart,
        topEnd = LocalLeanbackShapes.current.corners.ads.iab.topEnd,
        bottomEnd = LocalLeanbackShapes.current.corners.ads.iab.bottomEnd,
        bottomStart = LocalLeanbackShapes.current.corners.ads.iab.bottomStart,
    )

/**
 * LiteralDisplayText gives its text, ResourceDisplayText a fixed resource string, EmptyDisplayText
 * an empty string, and any other subtype throws NoWhenBranchMatchedException; only the type of a
 * ResourceDisplayText matters, not what it holds.
 */
@Composable
fun DisplayText.resolveText(): String = when (val value = this) {
    is LiteralDisplayText -> value.text
    is ResourceDisplayText -> stringResource(2132018243)
    is EmptyDisplayText -> ""
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns the appropriate advertising ID parameter based on device and user preferences.
 * Returns null if the ID should not be used.
 */
fun getAdvertisingIdParam(advertisingId: String?, deviceType: DeviceType, limitAdTracking: Boolean): String? {
    // FireTv and FireTablet use the amazon_advertising_id key; every other device type uses
    // google_advertising_id.
    val key = if (deviceType == DeviceType.FireTv || deviceType == DeviceType.FireTablet) {
        "amazon_advertising_id"
    } else {
        "google_advertising_id"
    }
    // limitAdTracking true always yields null without calling normalizeAdvertisingId; otherwise
    // null comes back whenever normalization returns null. Example: FireTv, tracking allowed and a
    // normalized id abc give "amazon_advertising_id:abc".
    if (!limitAdTracking) {
        val normalizedId = normalizeAdvertisingId(advertisingId)
        if (normalizedId != null) {
            return "$key:$normalizedId"
        }
    }
    return null
}

/**
 * Computes a hash where uppercase and lowercase characters produce the same result.
 */
fun String.caseInsensitiveHash(): Int {
    // Same fold as String.hashCode, base 31, but over lowercaseChar of each char, with Int
    // arithmetic wrapping on overflow. Example: "Ab" gives 97, then 97 * 31 + 98 = 3105, the same
    // as "aB"; an empty string gives 0. lowercaseChar maps one char at a time, so it can differ
    // from String.lowercase for characters whose lowercase form is longer.
    var hash = 0
    for (c in this) {
        hash = hash * 31 + c.lowercaseChar().code
    }
    return hash
}
