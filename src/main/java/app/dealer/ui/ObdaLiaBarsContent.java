/*
 * Compose content lambda that draws one rating divider for each percentage entry, in list order.
 * It divides each entry's percent by 100, so a percent of 75 is passed as 0.75.
 */
package app.dealer.ui;

import androidx.compose.runtime.Composer;

import com.branerix.mobile.model.api.response.ObdaLia;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObdaLiaBarsContent implements Function2 {
    public final List details;

    public ObdaLiaBarsContent(List list) {
        this.details = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Mask 11 keeps the low change bits of the flags; a result of 2 while the composer is
        // skipping means the group can be skipped instead of drawn again.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (ObdaLia.PercentageEntry detail : (List<ObdaLia.PercentageEntry>) this.details) {
                RatingListContent.RatingDivider(detail.percent / 100.0f, composer, 48);
            }
        }
        return Unit.INSTANCE;
    }
}
