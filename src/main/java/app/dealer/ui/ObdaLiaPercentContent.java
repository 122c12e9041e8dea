/*
 * Compose content lambda that writes each percentage entry as a text label, one label per entry in
 * list order.
 */
package app.dealer.ui;

import androidx.compose.runtime.Composer;


import com.branerix.mobile.model.api.response.ObdaLia;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObdaLiaPercentContent implements Function2 {
    public final List details;

    public ObdaLiaPercentContent(List list) {
        this.details = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The same skip check as the other entry lambdas: the labels are built again only when the
        // change flags or a non-skipping composer call for it.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (ObdaLia.PercentageEntry detail : (List<ObdaLia.PercentageEntry>) this.details) {
                // The label is the percent placed inside parentheses and followed by a percent
                // sign; all other text arguments are passed as zero, null or false.
                android.support.v4.media.session.a_2.q("(" + detail.percent + "%)", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
        }
        return Unit.INSTANCE;
    }
}
