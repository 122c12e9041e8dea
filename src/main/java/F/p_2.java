package F;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

import kotlin.jvm.functions.Function1;

/** Spacer and Koin definition options, called with explicit arguments. */
public final class p_2 {
    private p_2() {
    }

    /** An empty box of the modifier's size. */
    public static void M(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Applies options, when given, to the definition and registers what they change. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> KoinDefinition<T> j0(KoinDefinition<T> definition, Function1 options) {
        return OptionDSLKt.onOptions(definition, options);
    }
}
