package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;

/** The remembered holder of a composition's coroutine scope, which cancels the scope when it is forgotten. */
public final class CoroutineScopeHolders {
    private CoroutineScopeHolders() {
    }

    public static Object holderOf(CoroutineScope scope) {
        return new CompositionScopedCoroutineScopeCanceller(scope);
    }

    public static CoroutineScope createScope(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static CoroutineScope scopeOf(Object holder) {
        return ((CompositionScopedCoroutineScopeCanceller) holder).getCoroutineScope();
    }
}
