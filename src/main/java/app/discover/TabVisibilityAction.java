/*
 * Runs as a coroutine body for each boolean it receives: true switches the discover view model to
 * the Feed tab, and false does nothing. The body never suspends.
 */
package app.discover;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabVisibilityAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the unboxed boolean passed to create.
     */
    public boolean Z$0;
    public final DiscoverViewModel this$0;

    public TabVisibilityAction(DiscoverViewModel discoverViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = discoverViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        TabVisibilityAction tabVisibilityAction = new TabVisibilityAction(this.this$0, continuation);
        // Unboxing means a null argument throws NullPointerException here.
        tabVisibilityAction.Z$0 = ((Boolean) obj).booleanValue();
        return tabVisibilityAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The value is unboxed and boxed again, so only a Boolean is accepted as the first
        // argument.
        return ((TabVisibilityAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown, and the tab is not changed.
        ResultKt.throwOnFailure(obj);
        // Only true triggers onTabChanged, and the target is always FeedTab, whatever tab is
        // current.
        if (this.Z$0) {
            this.this$0.onTabChanged(FeedTab.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
