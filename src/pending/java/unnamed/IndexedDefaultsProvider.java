/*
 * Supplies default values on demand: each instance carries a byte selector, and invoke() switches
 * on it to build or fetch one default, ranging from a main-thread UI dispatcher through shapes,
 * shadows, gradient brushes and motion easings to serializers. The only state is kind, so a given
 * instance always takes the same branch; branches that use `new` hand back a fresh object on every
 * call. Only case 0 deals with threads: it must get the main thread's Choreographer, blocking the
 * caller when it runs on another thread. Case numbers are chosen by whoever constructs the
 * instance, so renumbering a branch silently changes what those callers receive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.NavigationStateModel;

import com.veltavo.gi.presentation.components.providers.AppExperienceKt;

import java.lang.annotation.Annotation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument thunk whose result depends only on kind; it implements the raw Function0, so every
 * branch returns Object and the caller is responsible for casting to the type its chosen kind
 * produces.
 */
public final class IndexedDefaultsProvider implements Function0 {
    /**
     * Branch selector read by invoke(); values 0 through 28 have their own branches, and any other
     * byte, including negatives in the range -128..-1, falls through to the default branch.
     */
    public final byte kind;

    /**
     * Stores the selector without checking it, so an out-of-range kind is accepted here and only
     * shows up later as the default branch's result.
     */
    public IndexedDefaultsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Dispatch is purely by number; branches share no state with each other, so adding a case
        // affects no existing branch as long as its number is unused.
        switch (kind) {
            case 0: {
                Object sharedState = MainUiDispatcher.sharedState;
                Choreographer choreographer;
                // Choreographer.getInstance() returns the calling thread's own Choreographer and
                // fails on a thread without a Looper, so it is only called directly when the
                // caller is already on the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // Off the main thread, block until the main thread's Choreographer is available.
                    DispatcherHandle dispatcher = DispatcherHolder.DEFAULT;
                    // runBlockingOn holds the calling thread until the block finishes, and its
                    // result is cast to Choreographer; if the block yielded anything else this
                    // cast would throw ClassCastException rather than return a wrong dispatcher.
                    choreographer = (Choreographer) Coroutines.runBlockingOn(BlockingContext.DEFAULT, new ChoreographerFetchBlock(2, null, (byte) 0));
                }
                // The handler is bound to the main Looper in both branches, so work posted through
                // it runs on the main thread no matter which thread called invoke().
                Handler handler = Handlers.createAsync(Looper.getMainLooper());
                // The dispatcher is built from the choreographer and handler obtained above, so
                // both the frame source and the message target belong to the main thread.
                MainUiDispatcher uiDispatcher = new MainUiDispatcher(choreographer, handler);
                // Combines the dispatcher with its own frameClock field, so the returned value
                // carries two pieces built from the same choreographer and handler pair rather
                // than from separate instances.
                return uiDispatcher.plus(uiDispatcher.frameClock);
            }
            // Cases 1 through 4 all return the shared Unit singleton, so callers using these kinds
            // get a result that carries no information and is identical across calls.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // Delegates entirely to the factory; whether the result is shared or fresh is
                // decided there, not here.
                return AppExperienceKt.createDefault();
            case 6:
                // Wraps the navigation state serializer with the selector value 2; a new wrapper
                // is created on every call even though the inner serializer comes from the
                // companion.
                return new SerializerProvider(NavigationStateModel.Companion.serializer(), (byte) 2);
            case 7: {
                // The same SizeValue instance fills both halves of the pair, so both components
                // refer to one object rather than two equal copies.
                SizeValue value = SizeDefaults.DEFAULT;
                return new SizePair(value, value);
            }
            case 8:
                // Both float fields are zero and the packed value is derived from a zero offset
                // too, so the three representations agree; changing one without the others would
                // leave them inconsistent.
                return new OffsetState(0.0f, 0.0f, OffsetConverter.toPacked(Geometry.offset(0.0f, 0.0f)));
            case 9:
                // Passes two zero values and the integer 3 straight to the factory; the meaning of
                // 3 is defined by SpacingFactory, not here.
                return SpacingFactory.create(0.0f, 0.0f, 3);
            case 10:
                // Builds one nested shape and elevation tree; every CornerValues repeats one value
                // four times, so each shape has equal corners, and the positional constructor
                // arguments mean swapping two entries of the same type compiles but changes which
                // shape gets which radius.
                return new ThemeOne(new ShapeSet(new ButtonShape(new CornerValues(8.0f, 8.0f, 8.0f, 8.0f)), new CornerValues(999.0f, 999.0f, 999.0f, 999.0f), new ChipShape(new CornerValues(2.0f, 2.0f, 2.0f, 2.0f)), new CardShape(new CornerValues(4.0f, 4.0f, 4.0f, 4.0f), new TagShape(new CornerValues(4.0f, 4.0f, 4.0f, 4.0f)), new CornerValues(999.0f, 999.0f, 999.0f, 999.0f), new CornerValues(999.0f, 999.0f, 999.0f, 999.0f)), new CornerValues(8.0f, 8.0f, 8.0f, 8.0f), new CornerValues(4.0f, 4.0f, 4.0f, 4.0f), new CornerValues(0.0f, 0.0f, 0.0f, 0.0f), new CornerValues(2.0f, 2.0f, 2.0f, 2.0f), new CornerValues(2.0f, 2.0f, 2.0f, 2.0f)), new ElevationSet(new ElevationA(0.0f), new ShadowSpec(2.0f, 3.0f, new TransitionOne(2.0f, 0.0f, 1.0f), new TransitionTwo(0.0f)), new ElevationB(0.0f)));
            case 11:
                return ColorDefaults.create();
            case 12:
                return TypographyDefaults.create();
            case 13:
                return Geometry.createDefault();
            case 14:
                // Holds ten Elevation entries, each built from four floats and a color; colors
                // above Integer.MAX_VALUE such as 4278190080L exceed 2147483647 and cannot be
                // written as int literals, which is why those go through fromLong while smaller
                // ones use fromInt.
                return new Shadows(new Elevation(0.0f, 2.0f, 8.0f, 0.0f, ColorValues.fromInt(1493172224)), new Elevation(0.0f, 4.0f, 10.0f, 0.0f, ColorValues.fromInt(1291845632)), new Elevation(0.0f, 8.0f, 24.0f, 0.0f, ColorValues.fromInt(1493172224)), new Elevation(0.0f, 0.0f, 4.0f, 0.0f, ColorValues.fromLong(4278190080L)), new Elevation(0.0f, 0.0f, 0.0f, 0.0f, ColorValues.fromInt(0)), new Elevation(-16.0f, 0.0f, 12.0f, 4.0f, ColorValues.fromLong(2566914048L)), new Elevation(-12.0f, 0.0f, 12.0f, 4.0f, ColorValues.fromLong(2566914048L)), new Elevation(-6.0f, 0.0f, 10.0f, 4.0f, ColorValues.fromLong(2566914048L)), new Elevation(1.0f, 0.0f, 10.0f, 4.0f, ColorValues.fromInt(1711276032)), new Elevation(1.0f, 0.0f, 10.0f, 4.0f, ColorValues.fromInt(1711276032)));
            case 15:
                return UiHelpers.defaultTheme();
            case 16:
                // Builds one ColorScheme2 from seven gradient groups, each a fixed sequence of
                // brushes from buildGradientBrush, which gets an array of stops and then two
                // GradientPoint values. In the first group every stop is a literal Pair with the
                // position first and color second; from the second group on, StopFactory calls
                // take the color first and the position second, so copying stops between styles
                // needs the arguments swapped. Stop positions rise within each list, but lists may
                // start above 0.0 or end below 1.0, as in the 0.25 to 0.55 brush. Some points lie
                // outside 0..1, such as 1.140856 or -0.198401, and are passed on unchanged.
                return new ColorScheme2(
                        new ColorScheme(
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.65f), new ColorUtils(ColorValues.fromLong(3422552064L))), new Pair(Float.valueOf(1.0f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4279374354L))), new Pair(Float.valueOf(1.0f), new ColorUtils(ColorValues.fromInt(1184274)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.25f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.0f, 1.0f), new GradientPoint(0.0f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.12f), new ColorUtils(ColorValues.fromInt(1929379840))), new Pair(Float.valueOf(0.3f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.0f, 1.0f), new GradientPoint(0.0f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.18f), new ColorUtils(ColorValues.fromInt(855638016))), new Pair(Float.valueOf(0.35f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.5f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.3f), new ColorUtils(ColorValues.fromInt(855638016))), new Pair(Float.valueOf(0.55f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.25f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.55f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.3f), new ColorUtils(ColorValues.fromInt(1291845632))), new Pair(Float.valueOf(0.7f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278387459L))), new Pair(Float.valueOf(0.65f), new ColorUtils(ColorValues.fromLong(2147681027L))), new Pair(Float.valueOf(0.8f), new ColorUtils(ColorValues.fromInt(197379)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.5f), new ColorUtils(ColorValues.fromInt(855638016))), new Pair(Float.valueOf(0.7f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromInt(1711276032))), new Pair(Float.valueOf(0.5f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(3640655872L))), new Pair(Float.valueOf(0.49f), new ColorUtils(ColorValues.fromLong(3858759680L))), new Pair(Float.valueOf(1.0f), new ColorUtils(ColorValues.fromLong(2348810240L)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.06f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.11f), new ColorUtils(ColorValues.fromLong(4194304000L))), new Pair(Float.valueOf(0.15f), new ColorUtils(ColorValues.fromLong(4110417920L))), new Pair(Float.valueOf(0.19f), new ColorUtils(ColorValues.fromLong(3976200192L))), new Pair(Float.valueOf(0.23f), new ColorUtils(ColorValues.fromLong(3808428032L))), new Pair(Float.valueOf(0.26f), new ColorUtils(ColorValues.fromLong(3590324224L))), new Pair(Float.valueOf(0.29f), new ColorUtils(ColorValues.fromLong(3338665984L))), new Pair(Float.valueOf(0.34f), new ColorUtils(ColorValues.fromLong(3036676096L))), new Pair(Float.valueOf(0.39f), new ColorUtils(ColorValues.fromLong(2734686208L))), new Pair(Float.valueOf(0.45f), new ColorUtils(ColorValues.fromLong(2348810240L))), new Pair(Float.valueOf(0.52f), new ColorUtils(ColorValues.fromInt(1962934272))), new Pair(Float.valueOf(0.61f), new ColorUtils(ColorValues.fromInt(1543503872))), new Pair(Float.valueOf(0.72f), new ColorUtils(ColorValues.fromInt(1073741824))), new Pair(Float.valueOf(0.85f), new ColorUtils(ColorValues.fromInt(553648128))), new Pair(Float.valueOf(1.0f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.102667f, 1.000247f), new GradientPoint(0.102667f, 0.00075f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(3003121664L))), new Pair(Float.valueOf(0.3f), new ColorUtils(ColorValues.fromInt(855638016))), new Pair(Float.valueOf(0.55f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(3640655872L))), new Pair(Float.valueOf(0.38f), new ColorUtils(ColorValues.fromLong(2818572288L))), new Pair(Float.valueOf(0.53f), new ColorUtils(ColorValues.fromInt(1459617792))), new Pair(Float.valueOf(0.65f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(2566914048L))), new Pair(Float.valueOf(0.45f), new ColorUtils(ColorValues.fromInt(637534208))), new Pair(Float.valueOf(0.7f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.5f, 1.0f), new GradientPoint(0.5f, 0.0f))),
                        new GradientSetA(
                                ComposeHelpers.buildGradientBrush(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorUtils(ColorValues.fromLong(4278190080L))), new Pair(Float.valueOf(0.5f), new ColorUtils(ColorValues.fromLong(3422552064L))), PairFactory.pairOf(Float.valueOf(1.0f), new ColorUtils(ColorValues.fromInt(0)))}, new GradientPoint(0.0f, 0.454167f), new GradientPoint(1.0f, 0.454167f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278190080L, 0.0f), StopFactory.colorStop(3422552064L, 0.5f), StopFactory.colorStop(2566914048L, 1.0f)}, new GradientPoint(0.0f, 0.454167f), new GradientPoint(1.0f, 0.454167f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278190080L, 0.0f), StopFactory.colorStop(3422552064L, 0.15f), StopFactory.colorStopInt(0, 0.5f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278190080L, 0.0f), StopFactory.colorStop(3422552064L, 0.3f), StopFactory.colorStopInt(0, 0.7f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278387459L, 0.0f), StopFactory.colorStop(3858957059L, 0.4f), StopFactory.colorStop(3204645635L, 0.5f), StopFactory.colorStopInt(197379, 0.7f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(1711276032, 0.3f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2566914048L, 0.0f), StopFactory.colorStopInt(1577058304, 0.45f), StopFactory.colorStopInt(0, 0.65f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(436207616, 0.0f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(1291845632, 0.0f), StopFactory.colorStopInt(1073741824, 0.15f), StopFactory.colorStopInt(0, 0.5f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(3640655872L, 0.0f), StopFactory.colorStop(2348810240L, 0.35f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278190080L, 0.0f), StopFactory.colorStop(3942645760L, 0.09f), StopFactory.colorStop(3640655872L, 0.17f), StopFactory.colorStop(3338665984L, 0.24f), StopFactory.colorStop(3087007744L, 0.29f), StopFactory.colorStop(2868903936L, 0.34f), StopFactory.colorStop(2617245696L, 0.39f), StopFactory.colorStop(2399141888L, 0.43f), StopFactory.colorStop(2147483648L, 0.47f), StopFactory.colorStopInt(1879048192, 0.51f), StopFactory.colorStopInt(1660944384, 0.57f), StopFactory.colorStopInt(1375731712, 0.62f), StopFactory.colorStopInt(1073741824, 0.7f), StopFactory.colorStopInt(553648128, 0.78f), StopFactory.colorStopInt(385875968, 0.88f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2785017856L, 0.0f), StopFactory.colorStopInt(1929379840, 0.25f), StopFactory.colorStopInt(855638016, 0.45f), StopFactory.colorStopInt(0, 0.65f)}, new GradientPoint(0.0f, 0.5f), new GradientPoint(1.0f, 0.5f))),
                        new GradientSetC(
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(1711276032, 0.3f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(1.0f, 0.5f), new GradientPoint(0.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(436207616, 0.0f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(1.0f, 0.5f), new GradientPoint(0.0f, 0.5f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(3640655872L, 0.0f), StopFactory.colorStop(2348810240L, 0.35f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(1.0f, 0.5f), new GradientPoint(0.0f, 0.5f))),
                        new GradientSetB(
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2147483648L, 0.0f), StopFactory.colorStopInt(1291845632, 0.12f), StopFactory.colorStopInt(855638016, 0.24f), StopFactory.colorStopInt(0, 0.5f)}, new GradientPoint(1.0f, 0.0f), new GradientPoint(0.0f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2566914048L, 0.06f), StopFactory.colorStopInt(1291845632, 0.24f), StopFactory.colorStopInt(687865856, 0.36f), StopFactory.colorStopInt(0, 0.55f)}, new GradientPoint(1.0f, 0.0f), new GradientPoint(0.0f, 1.0f))),
                        new GradientSetD(
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(1929379840, 0.0f), StopFactory.colorStopInt(1291845632, 0.5f), StopFactory.colorStopInt(436207616, 0.75f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.0f, 0.0f), new GradientPoint(0.514677f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(1929379840, 0.0f), StopFactory.colorStopInt(1291845632, 0.4f), StopFactory.colorStopInt(0, 0.9f)}, new GradientPoint(0.003926f, 0.429843f), new GradientPoint(0.511439f, 0.570157f))),
                        new GradientSetE(
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(0, 0.75f), StopFactory.colorStopInt(637534208, 0.85f), StopFactory.colorStopInt(1711276032, 1.0f)}, new GradientPoint(0.198905f, 0.371429f), new GradientPoint(0.992404f, 0.586824f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(855638016, 0.0f), StopFactory.colorStopInt(218103808, 0.44f), StopFactory.colorStopInt(0, 0.5f)}, new GradientPoint(1.0f, 1.0f), new GradientPoint(0.0f, 0.0f))),
                        new GradientSetF(
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278190080L, 0.0f), StopFactory.colorStop(3858759680L, 0.1f), StopFactory.colorStopInt(0, 0.4f)}, new GradientPoint(0.0f, 1.0f), new GradientPoint(1.140856f, 0.798836f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2147483648L, 0.0f), StopFactory.colorStopInt(1291845632, 0.12f), StopFactory.colorStopInt(855638016, 0.24f), StopFactory.colorStopInt(0, 0.5f)}, new GradientPoint(0.0f, 1.0f), new GradientPoint(1.0f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(855638016, 0.0f), StopFactory.colorStopInt(0, 0.5f)}, new GradientPoint(0.0f, 1.0f), new GradientPoint(1.0f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(3422552064L, 0.2f), StopFactory.colorStopInt(0, 0.4f)}, new GradientPoint(0.0f, 1.0f), new GradientPoint(0.389384f, -0.198401f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2566914048L, 0.2f), StopFactory.colorStopInt(0, 0.6f)}, new GradientPoint(0.0f, 1.0f), new GradientPoint(1.0f, 0.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2785017856L, 0.0f), StopFactory.colorStopInt(1073741824, 0.5f), StopFactory.colorStopInt(0, 0.75f)}, new GradientPoint(0.25f, 0.933013f), new GradientPoint(0.75f, 0.066987f))),
                        new GradientSetG(
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278190080L, 0.0f), StopFactory.colorStop(3422552064L, 0.3f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4279374354L, 0.0f), StopFactory.colorStopInt(1184274, 1.0f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278190080L, 0.0f), StopFactory.colorStop(3422552064L, 0.3f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2147483648L, 0.0f), StopFactory.colorStop(2348810240L, 0.34f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2348810240L, 0.0f), StopFactory.colorStop(2147483648L, 0.25f), StopFactory.colorStopInt(1929379840, 0.5f), StopFactory.colorStopInt(1073741824, 0.75f), StopFactory.colorStopInt(0, 1.0f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(4278190080L, 0.0f), StopFactory.colorStop(2147483648L, 0.15f), StopFactory.colorStopInt(436207616, 0.3f), StopFactory.colorStopInt(0, 0.4f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(2147483648L, 0.0f), StopFactory.colorStopInt(0, 0.5f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStopInt(1291845632, 0.0f), StopFactory.colorStopInt(0, 0.3f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f)),
                                ComposeHelpers.buildGradientBrush(new Pair[]{StopFactory.colorStop(3422552064L, 0.0f), StopFactory.colorStopInt(0, 0.3f)}, new GradientPoint(0.5f, 0.0f), new GradientPoint(0.5f, 1.0f))));
            // Both this case and the following motion cases produce values that do not depend on
            // the calling thread, unlike case 0.
            case 17:
                return BannerHelper.createDefault();
            case 18:
                // The four CubicEasing entries are passed positionally, so their order decides
                // which slot of MotionSet each curve fills.
                return new MotionA(new MotionTokenA(), new MotionSet(new CubicEasing(0.66f, 0.0f, 0.34f, 1.0f), new CubicEasing(0.3f, 0.0f, 0.8f, 0.15f), new CubicEasing(0.0f, 0.0f, 1.0f, 1.0f), new CubicEasing(0.0f, 0.0f, 0.34f, 1.0f)));
            case 19:
                // Reuses the four easings of case 18 with the first two and last two swapped, then
                // adds a fifth curve (0.22, 1.0, 0.36, 1.0); because slots are positional, the
                // same curve lands in a different role here than in case 18.
                return new MotionBundle(new MotionTokenB(), new MotionSetB(new CubicEasing(0.3f, 0.0f, 0.8f, 0.15f), new CubicEasing(0.66f, 0.0f, 0.34f, 1.0f), new CubicEasing(0.0f, 0.0f, 0.34f, 1.0f), new CubicEasing(0.0f, 0.0f, 1.0f, 1.0f), new CubicEasing(0.22f, 1.0f, 0.36f, 1.0f)), new TransitionC(), new TransitionSet(new TransitionD(), new PositionYMotionSlate()), new TransitionE());
            case 20:
                // The result is whatever Coroutines.create() returns, with no arguments from this
                // class.
                return Coroutines.create();
            case 21:
                return PlayerFeatureFlag.createDefault();
            case 22:
                // Cases 22 and 23 both start from the same AppConfig.DEFAULT value, so changing
                // that default affects the results of both.
                return HelpState.from(AppConfig.DEFAULT);
            case 23:
                return StateHolder.create(AppConfig.DEFAULT);
            case 24: {
                ShapeEntry entry = ShapeRegistry.DEFAULT;
                // Returns the shared static ShapeValues.none rather than a new object, so every
                // caller of this kind receives the same instance.
                return ShapeValues.none;
            }
            case 25:
                // A fresh Descriptor is built on each call with no arguments, so callers never
                // share one.
                return new Descriptor();
            case 26:
                // Each call yields a new holder whose flag starts as false, so state set on one
                // result does not carry over to the next.
                return new FlagsHolder(false);
            case 27:
                // Returns the companion's serializer for EventState; case 28 builds a second
                // serializer for the same enum by another route.
                return EventState.Companion.serializer();
            case 28:
                // The serial name is passed as a fixed string, the constants come from
                // EventState.values(), and the name array and annotation array each hold four
                // literal entries with every annotation slot null; if EventState gains or loses
                // constants, these literal arrays do not change with it.
                return EnumSerializerFactory.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.application.launchstatechange.ApplicationLaunchStateChangeV1State", EventState.values(), new String[]{"COMPLETED", "RESUMED", "STARTED", "SUSPENDED"}, new Annotation[][]{null, null, null, null});
            // Any kind not matched above, whether 29 to 127 or negative, ends here, so an
            // unintended selector returns this serializer instead of throwing.
            default:
                return ResolutionResultException.Companion.serializer();
        }
    }
}
