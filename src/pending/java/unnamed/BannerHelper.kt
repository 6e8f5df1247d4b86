package unnamed

import android.content.Context
import android.content.Intent
import kotlin.coroutines.EmptyCoroutineContext

object BannerHelper {

    /**
     * Set by initialize and never reset to null in this object. clearWakefulIntent does nothing
     * while it is null. Because the field is public, Java code can also assign it directly without
     * going through initialize.
     */
    @JvmField
    var currentOwner: BranchInstance? = null

    /**
     * This is a var, so the placeholder can be replaced at runtime. Code that reads this field
     * sees the replacement, while a copy of the literal elsewhere would not.
     */
    @JvmField
    var noValue: String = "bnc_no_value"

    /**
     * modeZero, bannerShape and bannerColors are created once when the object initialises,
     * carrying 0, 1 and 2. Each field refers to the same instance for the life of the process.
     */
    @JvmField
    val modeZero = ModeKey(0)

    @JvmField
    val bannerShape = ModeKey(1)

    @JvmField
    val bannerColors = ModeKey(2)

    /**
     * const values are inlined into callers at compile time, including Java callers. Changing
     * defaultState or NO_FLAGS only takes effect in code that is recompiled against the new value.
     */
    const val defaultState = 0

    /**
     * This value is computed while the object initialises. If qp4 throws, the failure surfaces as
     * an initialisation error on the first access to any BannerHelper member, not only this one.
     */
    @JvmField
    val bannerTypography = qp4(678302139, ComposeContent(9), false)

    /**
     * currentListener and fallbackListener are independent nullable slots with no synchronization
     * in this object, so any reader has to handle null.
     */
    @JvmField
    var currentListener: SessionListener? = null

    @JvmField
    var fallbackListener: SessionListener? = null

    const val NO_FLAGS = 0

    /**
     * Holds the sentinel token labelled UNDEFINED with argument 2, one instance for the whole
     * process.
     */
    @JvmField
    val labelStyle = SentinelToken("UNDEFINED", 2)

    /**
     * Holds the sentinel token labelled REUSABLE_CLAIMED with argument 2. It is a separate
     * instance from labelStyle even though the two are built the same way.
     */
    @JvmField
    val bodyStyle = SentinelToken("REUSABLE_CLAIMED", 2)

    /**
     * This is the monitor clearWakefulIntent holds. initialize synchronizes on the owner's own
     * lock instead. Being public, it can be taken by other code, which would then contend with
     * clearWakefulIntent.
     */
    @JvmField
    val lock = Any()

    /**
     * Wraps block in a BlockChannelFlow with fixed settings. Every call passes the same context,
     * the same overflow policy and the same two integers, so callers cannot choose any of them
     * through this helper.
     */
    @JvmStatic
    fun createChannelFlow(block: Function2<Any?, Any?, Any?>): BlockChannelFlow {
        // EmptyCoroutineContext contributes no dispatcher or job of its own. -2 and 0 are passed
        // through as they stand.
        return BlockChannelFlow(block, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND, 0)
    }

    /**
     * Creates the shared owner once and marks it enabled. After the first call, initialize makes
     * no further changes.
     */
    @JvmStatic
    fun initialize(context: Context) {
        // Only the first call creates an owner. Once currentOwner is set, later calls return
        // without touching it, so the Context passed first is the one the owner keeps and any
        // later Context is ignored.
        if (currentOwner == null) {
            val branchInstance = BranchInstance(context)
            currentOwner = branchInstance
            // enabled is written while holding the instance's own lock. Code that reads it under
            // that same lock sees true once this block has finished.
            synchronized(branchInstance.lock) {
                branchInstance.enabled = true
            }
        }
    }

    /**
     * Releases the shared owner for an intent that carries the wakeful extra set to true, and
     * clears that extra so the same intent cannot release twice.
     */
    @JvmStatic
    fun clearWakefulIntent(intent: Intent) {
        // Holding lock makes the check, the clear and the release one step against other
        // clearWakefulIntent callers. Without it, two threads given the same intent could both
        // read true and both release.
        synchronized(lock) {
            // Both conditions must hold. With no owner yet, or with the extra absent
            // (getBooleanExtra then returns the false default), nothing is touched and the intent
            // keeps whatever flag it had.
            if (currentOwner != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                // The extra is cleared before release. A second call with the same Intent object
                // then finds false and does not release again, so each marked intent releases the
                // owner at most once. The write lands in the Intent the caller passed, so the
                // caller's object is changed as well.
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                // The !! depends on the null check in the condition above. In this object
                // currentOwner is only ever assigned a non-null value, so it cannot have become
                // null between the two reads.
                currentOwner!!.release()
            }
        }
    }

    /**
     * Reports whether flowKey is a member of the holder's MEMBERS attribute. Returns false when
     * that attribute is absent.
     */
    @JvmStatic
    fun hasEntry(entryHolder: EntryHolder, flowKey: FlowUtils): Boolean {
        // The cast to a nullable Set lets a missing attribute come through as null, which yields
        // false below. An attribute that is present but is not a Set makes the cast throw
        // ClassCastException instead of returning false. The set's own contains decides a match,
        // so FlowUtils' equals, and hashCode for a hash-based set, determine the result.
        val entrySet = entryHolder.attributes.lookup(EntryKeys.MEMBERS) as Set<*>?
        return entrySet != null && entrySet.contains(flowKey)
    }

    // Assembles the fixed set of gradient layers that make up the theme.
    @JvmStatic
    fun buildGradientTheme(): ThemeSpec {
        // In every stop, each color is paired with the position at the same index in the list that
        // follows it, so both lists must stay the same length. Color values of 2147483648 (2^31)
        // and above do not fit a Kotlin Int literal, so they carry an L suffix and go through
        // ColorMath.fromLong. Smaller values use ColorMath.fromInt: for example, 3422552064L needs
        // the Long form, while 570425343 fits an Int. An edited value has to stay on the matching
        // side of that boundary.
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
        // Primary and secondary each hold two three-layer specs. All four specs open with the same
        // two-color linear layer. Their third layers differ only in the interior positions and the
        // trailing floats. The shared first layer is copied, not shared, so editing it means
        // editing all four.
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
        // Positions need not begin at 0.0: the fill starts at 0.1. Within each list they must
        // still rise from first to last, as they do throughout this method.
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
        // The two layers differ only in their first float, 1.0 against 0.4. The first spec is
        // repeated literally as celebrationGradient and supportCardGradient. All three are
        // separate objects, so a change made to one does not reach the others.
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
        // The seven trailing floats of a stop are not confined to 0..1. The second layer here
        // passes 2.8 and -0.1625, and other layers in this method reach 2.694516 and -3.926099.
        // Any range check added on these values would reject existing data.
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
        // Several overlay layers here reappear later in celebrationOverlay with identical values,
        // such as the radial layer whose trailing floats start at 0.902344 and the layer starting
        // at 0.517708. They are copies, so a change to one does not carry over to the other. The
        // first two overlay layers start at 0.03, not 0.0.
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
        // This spec matches activeButtonGradient's first layer and supportCardGradient exactly. It
        // is kept as its own literal, so the three only stay alike while each is edited in the
        // same way.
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
        // ConfettiFade pairs 18 colors with 18 positions running from 0.0 to 0.9. The positions
        // step by 0.05, except for the jump from 0.05 to 0.15, where no 0.1 entry exists. Removing
        // a color without its position would shift every later pairing by one slot, so the two
        // lists must be edited together.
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
        // The second spec holds the first spec's two layers in reverse order, with a leading layer
        // placed ahead of them. The third spec repeats the second spec's first two layers. Layers
        // keep the order they are listed in, so the reversal is part of the data, not an accident
        // of copying.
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
        // CelebrationOverlay takes nine arguments. Five of them are bare GradientSpec values, in
        // the first, second, sixth, seventh and ninth slots. Those five share one type, so
        // swapping any two of them still compiles, and only this argument order keeps each one in
        // its slot.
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
        // Shine, Gloss, CoreGloss and CenterGloss each wrap the same three-layer spec, written out
        // four times. Rim and InnerRim are likewise identical copies. Each copy is independent, so
        // a change meant for all of them has to be repeated in every place.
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
        // Both arguments are bare GradientSpec values, so their order is the only thing that
        // distinguishes them. The second spec has four colors paired with 0.0, 0.29, 0.47 and
        // 0.73.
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
        // Start and End carry the same colors and positions in both of their specs. They differ
        // only in the seven trailing floats, so the two ends vary in geometry alone.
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
        // The four layers pair 6, 8, 6 and 7 colors with position lists of the same lengths. Their
        // positions cluster tightly, for example 0.34, 0.38 and 0.42, so a small change to one
        // entry can reorder it past its neighbour. In every layer of this method, positions rise
        // from first to last.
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
        // Both arguments are bare GradientSpec values, so their order decides which is which. They
        // pair 8 and 9 colors with the same number of positions, and both keep the two list
        // lengths equal.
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
        // The leading and trailing edges use the same colors and positions, 0.0, 0.19 and 1.0, and
        // differ only in their trailing floats. The center edge has its own colors, with its
        // middle position at 0.4.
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
        // This is the same layer again as celebrationGradient and activeButtonGradient's first
        // spec, as an independent copy.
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
        // CheckBorderRing and the first CheckBorderStates spec share their first two layers. They
        // differ in the third and fourth layers' trailing floats, and in the fourth layer's middle
        // position, 0.16 against 0.27. The second state spec moves the second layer's 0.26 to
        // 0.25. These near-duplicates are separate literals and have to be kept apart
        // deliberately.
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
        // The first spec inside CheckFillLayers repeats the first stripes spec of
        // celebrationOverlay value for value. The final bare GradientSpec comes after
        // CheckFillShade, in the last constructor slot. Its position in the argument list is what
        // separates it from the layered specs.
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
        // Three bare GradientSpec arguments come before SelectedCardEdges. They share one type, so
        // only their order keeps them in their slots. The third spec and the two edge specs use
        // the same trailing floats and differ only in colors and positions.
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
        // ThemeSpec receives its twenty-four parts by position, not by name. This argument order
        // has to stay in step with the ThemeSpec constructor's parameter order, because nothing
        // else ties each local above to its slot. Every call to buildGradientTheme builds the
        // whole tree again from literals, so a caller that needs the theme more than once should
        // keep the returned instance instead of calling again.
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
}
