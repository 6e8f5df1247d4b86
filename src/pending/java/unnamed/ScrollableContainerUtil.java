/*
 * Decides whether to prefetch text layout on an executor supplied through a composition local, and
 * if so submits a TextPrefetchTask. Each path opens its own composer group with a distinct key,
 * and one shared endGroup closes whichever was opened, keeping the group structure balanced.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.ui.text.TextStyle;

public abstract class ScrollableContainerUtil {
    /**
     * The cached result of the processor-count check. It is null until first needed, then reused.
     */
    public static Boolean isHighEndDevice;
    public static final ServiceDescriptor executorLocal;

    static {
        ValueSupplier valueSupplier = new ValueSupplier((byte) 23);
        executorLocal = new ServiceDescriptor(valueSupplier, (byte) 1);
    }

    public static final void runOnExecutor(StyledText styledText, TextStyle textStyle2, TextLayoutSink layoutSink, List list, boolean z, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Executor executor = (Executor) composerImpl.consume(executorLocal);
        // A missing executor, or a text length outside the accepted range, takes the inline
        // branch.
        if (executor != null && shouldUseExecutor(styledText.text.length())) {
            // Resource loader and offset spec are read inside this group and handed to the task
            // along with the text, style, sink and flag.
            composerImpl.startGroup(315439796);
            ResourceLoader resourceLoader = (ResourceLoader) composerImpl.consume(UiLocals.resourceLoaderLocal);
            OffsetSpec offsetSpec = (OffsetSpec) composerImpl.consume(UiLocals.offsetSpecLocal);
            try {
                executor.execute(new TextPrefetchTask(textStyle2, resourceLoader, list, styledText, offsetSpec, layoutSink, z));
            } catch (RejectedExecutionException e) {
                // A rejected task is simply skipped.
            }
        } else {
            composerImpl.startGroup(317137883);
        }
        composerImpl.endGroup(false);
    }

    public static final boolean shouldUseExecutor(int i) {
        boolean z = false;
        // For example, length 7 or 1000 returns false. Length 500 returns true on API 28 or later
        // with at least four processors.
        if (i < 8 || i >= 1000 || Build.VERSION.SDK_INT < 28) {
            return false;
        }
        Boolean bool = isHighEndDevice;
        if (bool == null) {
            // Computed only once: four or more available processors count as high end.
            bool = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
            isHighEndDevice = bool;
        }
        if (bool.booleanValue()) {
            z = true;
        }
        return z;
    }
}
