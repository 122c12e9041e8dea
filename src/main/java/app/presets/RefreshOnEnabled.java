/*
 * Coroutine body that reads a boolean MutableState once when run and, if the value is true, calls
 * b(true, true) on the refresher. It never suspends and does not observe later changes to the
 * state. Each run comes from a fresh instance built by create.
 */
package app.presets;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class RefreshOnEnabled extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Declared as F0.e_2 but cast to F0.g_2 when used, so only an F0.g_2 works here.
     */
    public final F0.e_2 $refresher;
    public final MutableState $this_refreshOnEnabled;

    public RefreshOnEnabled(F0.e_2 refresher, MutableState enabledState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$refresher = refresher;
        this.$this_refreshOnEnabled = enabledState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the captured refresher and state carry over.
        return new RefreshOnEnabled(this.$refresher, this.$this_refreshOnEnabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshOnEnabled) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The state must hold a Boolean; false leaves the refresher untouched.
        if (((Boolean) this.$this_refreshOnEnabled.getValue()).booleanValue()) {
            ((F0.g_2) this.$refresher).b(true, true);
        }
        return Unit.INSTANCE;
    }
}
