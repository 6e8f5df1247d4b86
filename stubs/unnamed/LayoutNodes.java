// Bridge: LayoutNodes stands for Jetpack Compose's ComposeUiNode companion; factory makes a layout node.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    @SuppressWarnings("unchecked")
    public static final Function0<Object> factory = (Function0<Object>) (Function0<?>) ComposeUiNode.Companion.getConstructor();
}
