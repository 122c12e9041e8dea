/*
 * Runs as a suspend lambda that receives a PagerStateInfo and hands it straight to a
 * PickerScrollState through update. create makes a fresh copy bound to the new continuation and
 * stores the argument in L$0, and invokeSuspend reads it back, so create must run before
 * invokeSuspend, as invoke does.
 */
package app.ui.components;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create until invokeSuspend reads it.
     */
    public Object L$0;
    public final PickerScrollState listener;

    public PageChangeCollector(PickerScrollState listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageChangeCollector pageChangeCollector = new PageChangeCollector(this.listener, continuation);
        pageChangeCollector.L$0 = obj;
        return pageChangeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PagerStateInfo, or this cast throws.
        return ((PageChangeCollector) create((PagerStateInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, and otherwise completes in one step without
        // suspending.
        ResultKt.throwOnFailure(obj);
        PagerStateInfo pagerStateInfo = (PagerStateInfo) this.L$0;
        this.listener.update(pagerStateInfo);
        return Unit.INSTANCE;
    }
}
