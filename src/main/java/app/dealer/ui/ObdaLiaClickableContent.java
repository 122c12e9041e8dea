/*
 * Compose content lambda that emits one clickable box for each percentage entry. Each box gets its
 * own ActionInvoker, built from the shared onClick and that box's entry, so clicks on different
 * boxes carry different entries.
 */
package app.dealer.ui;

import androidx.compose.runtime.Composer;

import app.jalnora.ActionInvoker;
import app.ui.layout.BoxLayout;

import com.branerix.mobile.model.api.response.ObdaLia;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObdaLiaClickableContent implements Function2 {
    /**
     * This one callback is passed to the ActionInvoker of every box built in invoke.
     */
    public final Function1 onClick;
    public final List details;

    public ObdaLiaClickableContent(List list, Function1 onClick) {
        this.details = list;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When no input changed and the composer is skipping, the earlier boxes and their click
        // actions stay as they were.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (ObdaLia.PercentageEntry detail : (List<ObdaLia.PercentageEntry>) this.details) {
                // A new ActionInvoker is made for each entry on every pass that is not skipped,
                // and each one holds only its own detail.
                BoxLayout.Content(androidx.compose.foundation.a_2.clickable(androidx.compose.foundation.layout.d_2.c, false, null, new ActionInvoker(this.onClick, 23, detail), 7), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
