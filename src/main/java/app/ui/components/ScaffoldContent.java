/*
 * Wraps a scaffold call as a composable function: it captures the top bar, content, snackbar, FAB
 * and its position, and the insets, then forwards them to ScreenHelpers.ScaffoldLayout when
 * invoked. When nothing has changed and the composer can skip, it reuses the previous output.
 */
package app.ui.components;

import app.compose.core.ComposeContext;
import app.compose.runtime.ComposableBlock;
import app.ui.ScreenHelpers;
import app.ui.layout.RangeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent implements Function2 {
    public final Function2 topBar;
    public final Function3 content;
    public final Function2 snackbar;
    public final FabPosition fabPosition;
    public final Function2 fab;
    public final RangeData insets;

    /**
     * The content is typed ComposableBlock here, which is why the later cast in invoke holds.
     */
    public ScaffoldContent(Function2 function2, ComposableBlock function3, Function2 function22, FabPosition fabPosition, Function2 function23, RangeData rangeData) {
        this.topBar = function2;
        this.content = function3;
        this.snackbar = function22;
        this.fabPosition = fabPosition;
        this.fab = function23;
        this.insets = rangeData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Masking with 0xb and comparing to 2 means no input changed, and the composer also allows
        // skipping, so the group is skipped.
        if ((iIntValue & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 fab = this.fab;
            ComposableBlock content = (ComposableBlock) this.content;
            // The trailing 0 passes no changed flags to the layout.
            ScreenHelpers.ScaffoldLayout(this.topBar, content, this.snackbar, this.fabPosition, fab, this.insets, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
