package F;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Spacer, clickable card and Koin definition options, called with explicit arguments. */
public final class p_2 {
    private p_2() {
    }

    /** An empty box of the modifier's size. */
    public static void Spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * A card of color that calls onClick when tapped, showing content. Bit 2 of defaults leaves it
     * enabled; only onClick, modifier, enabled, shape and color shape the card, the other arguments
     * are the defaults that the callers leave (bits 5 to 9).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Card(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float elevation, long p7, Object p8, Object p9, Function2 content,
            Composer composer, int changed, int defaults) {
        CardNamesKt.clickableCard(onClick, modifier, (defaults & 4) != 0 || enabled, shape, color, content, composer);
    }

    /** Applies options, when given, to the definition and registers what they change. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> KoinDefinition<T> onOptions(KoinDefinition<T> definition, Function1 options) {
        return OptionDSLKt.onOptions(definition, options);
    }
}
