/*
 * Java-callable wrappers over Compose runtime functions. Each takes the composer explicitly and,
 * where the runtime asks for them, passes 0 for the changed flags and the default mask, so callers
 * don't have to. In set, the remembered slot keeps the last value that was applied to the node.
 */
package p0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/** Static helpers of the Compose runtime, called with an explicit composer. */
public final class p_2 {
    private p_2() {
    }

    /** Sets a node property: applies block when inserting or when value differs from the remembered one. */
    public static <V> void set(V value, Function2 block, Composer composer) {
        // While inserting there is no remembered value yet, so block must run. After that it runs
        // only when value differs from the stored one: a stored 3 followed by a new 3 skips it.
        // The value is stored before apply so the next recomposition compares against it.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Forwards to the runtime's own rewrite of changed flags, which recompose-scope lambdas apply
     * to their captured flags before calling back into their composable.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // With the empty coroutine context, collection runs in the context the composition's
        // effect is launched in; the two zeros are the changed flags and the default mask.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static void LaunchedEffect(Object key, Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void SideEffect(Function0<kotlin.Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /**
     * Of the composable wrappers, only this one takes changed flags from the caller and passes
     * them on instead of 0.
     */
    public static void CompositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
