/*
 * Supplies four shared composable icon lambdas, each of which chooses between two drawable
 * resources. invoke takes a Composer and a Number, asks P_2.v for a boolean, loads one resource of
 * the pair through ToStringHelper.loadIcon, closes two replaceable groups and returns the Painter.
 * The variant index alone decides which resource pair and which group keys are used.
 */
package app.explore;

import app.di.ToStringHelper;

import com.google.crypto.tink.shaded.protobuf.P_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

public final class ToggleIconFactory implements Function2 {

    /**
     * Shared instances for indices 0 to 3. fourthVariant reaches the default branch of invoke, and
     * so would any other index.
     */
    public static final ToggleIconFactory firstVariant = new ToggleIconFactory(0);
    public static final ToggleIconFactory secondVariant = new ToggleIconFactory(1);
    public static final ToggleIconFactory thirdVariant = new ToggleIconFactory(2);
    public static final ToggleIconFactory fourthVariant = new ToggleIconFactory(3);
    public final int variantIndex;

    public ToggleIconFactory(int variantIndex) {
        this.variantIndex = variantIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All branches have the same shape and differ only in the group keys and resource ids they
        // pass on, so a change to one branch usually needs the same change in the other three.
        switch (variantIndex) {
            case 0 -> {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // A true result picks the first resource of the pair and false picks the second.
                Painter icon = P_2.v(composer, -1564928490, 827445863, composer)
                        ? ToStringHelper.loadIcon(composer, -1079529968, 2131231370, composer, false)
                        : ToStringHelper.loadIcon(composer, -1079527609, 2131231369, composer, false);
                // Both end calls run on either path, after the icon has been chosen. The
                // composer's start and end calls must stay matched.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return icon;
            }
            case 1 -> {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Painter icon = P_2.v(composer, -795850213, -770275927, composer)
                        ? ToStringHelper.loadIcon(composer, 1111877488, 2131231504, composer, false)
                        : ToStringHelper.loadIcon(composer, 1111879879, 2131231503, composer, false);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return icon;
            }
            case 2 -> {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Painter icon = P_2.v(composer, 2116461523, -2115821857, composer)
                        ? ToStringHelper.loadIcon(composer, -487110248, 2131231368, composer, false)
                        : ToStringHelper.loadIcon(composer, -487107761, 2131231367, composer, false);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return icon;
            }
            default -> {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Painter icon = P_2.v(composer, 882349202, 697536899, composer)
                        ? ToStringHelper.loadIcon(composer, -162679291, 2131231414, composer, false)
                        : ToStringHelper.loadIcon(composer, -162677124, 2131231413, composer, false);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return icon;
            }
        }
    }
}
