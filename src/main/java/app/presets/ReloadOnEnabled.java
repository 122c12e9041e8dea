/*
 * Coroutine body that reads a boolean MutableState once when run and, if the value is true, calls
 * b(true, true) on the refresher, exactly as RefreshOnEnabled does. It never suspends, and each
 * run starts from a fresh instance made by create.
 */
package app.presets;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ReloadOnEnabled extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Declared as F0.e_2 but cast to F0.g_2 in invokeSuspend, so it must be an F0.g_2.
     */
    public final F0.e_2 $refresher;
    public final MutableState $this_reloadOnEnabled;

    public ReloadOnEnabled(F0.e_2 refresher, MutableState enabledState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$refresher = refresher;
        this.$this_reloadOnEnabled = enabledState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope passed in is not kept; the new instance reuses the captured refresher and
        // state.
        return new ReloadOnEnabled(this.$refresher, this.$this_reloadOnEnabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadOnEnabled) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The state's value must be a Boolean; when it is false, nothing is called.
        if (((Boolean) this.$this_reloadOnEnabled.getValue()).booleanValue()) {
            ((F0.g_2) this.$refresher).b(true, true);
        }
        return Unit.INSTANCE;
    }
}
