// The kinds of DetailsScreenLambda that nothing in the code constructs; kept out of the build.
package com.branerix.mobile.feature.normevio.show.details;

import android.net.Uri;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.dispatch.AppUtilsKt;
import app.ui.helpers.ComposeUtilKt;
import app.theme2.Dimens;
import app.theme2.SpacingLocal;
import ui.ModifierCompanion;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Its invoke takes a Composer and a flags number, and draws the panel from subject and extra,
 * which must hold a Function1 and a Uri or the casts throw ClassCastException.
 */
final class DetailsScreenLambdaUnused {
    Object subject;
    Object extra;

    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Masking with 11 and getting 2 is the Compose check that no input changed; only then, and
        // only when the composer allows skipping, the group is skipped instead of drawn again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The panel fills the width, padded horizontally by the theme's Dimens, and its click
            // action is built from subject and extra.
            AppUtilsKt.AnimatedPanel(PaddingKt.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ((Dimens) composer2.consume(SpacingLocal.dimens)).horizontalPadding, 0.0f, 2), new ClickActionLambda((Function1) this.subject, (Uri) this.extra, 3), false, false, null, 0L, 0L, 0, 0L, ComposeUtilKt.rememberScreenDensity(composer2), null, DetailsComposables.actionSlot, composer2, 12582912, 48, 1404);
        }
        return Unit.INSTANCE;
    }
}
