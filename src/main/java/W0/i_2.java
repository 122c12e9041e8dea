/*
 * Exposes the layout-node constructor and setters from ComposeUiNode's companion as static fields,
 * so Java callers can apply them to the nodes they build.
 */
package W0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The constructor and setters of a layout node. */
public final class i_2 {
    /**
     * Each field is read once, when the class is initialised.
     */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private i_2() {
    }
}
