/*
 * Supplies sheet layout defaults that are read during composition. contentModifier builds a
 * CornerShape that gives the theme's corner radius to the first two corner arguments and 0 to the
 * last two. contentPadding builds LimitedInsets from the system insets and
 * ComposeScreensKt.columnSpacingHuge. Both methods open and close replaceable groups on the given
 * Composer, so they have to be called from within a composition.
 */
package app.bottomsheet;

import app.compose.insets.ColumnScopeHolder;
import app.compose.insets.InsetsHolder;
import app.compose.insets.LimitedInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.compose.shape.CornerShape;
import app.compose.shape.CornerShapes;
import app.theme2.Dimens;
import app.theme2.SpacingLocal;
import app.ui.components2.ComposeScreensKt;

public abstract class LayoutDefaults {
    /**
     * Takes SheetDimens.unitScale, which its static initializer sets to 1.
     */
    public static final float defaultPadding = SheetDimens.unitScale;

    public static CornerShape contentModifier(Composer composer) {
        composer.startReplaceableGroup(742151196);
        CompositionLocal local = SpacingLocal.dimens;
        // The dimens local is consumed twice, once for each of the two radius arguments. The
        // trailing 12 is passed through to roundedCorners as it is.
        CornerShape b = CornerShapes.roundedCorners(((Dimens) composer.consume(local)).cornerRadius, ((Dimens) composer.consume(local)).cornerRadius, 0.0f, 0.0f, 12);
        composer.endReplaceableGroup();
        return b;
    }

    public static LimitedInsets contentPadding(Composer composer) {
        composer.startReplaceableGroup(810677367);
        composer.startReplaceableGroup(-282936756);
        InsetsHolder insetsHolder = ColumnScopeHolder.current(composer);
        composer.endReplaceableGroup();
        // Unlike ContentLambda, which uses 16, this limits the same system insets with the huge
        // column spacing value.
        LimitedInsets limitedInsets = new LimitedInsets(insetsHolder.systemInsets, ComposeScreensKt.columnSpacingHuge);
        composer.endReplaceableGroup();
        return limitedInsets;
    }
}
