package app.titlebar;

import app.calvonor.ScreenType;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Calls onTitleSelected only for ScreenType.Title events. Any other screen type is ignored, and
 * nothing here suspends.
 */
public final class TitleEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final TitleEditViewModel owner;

    public TitleEventHandler(TitleEditViewModel titleEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = titleEditViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleEventHandler) create((ScreenType) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        TitleEventHandler titleEventHandler = new TitleEventHandler(this.owner, continuation);
        // The event is stored on the new instance, so separate invocations never overwrite each
        // other's event.
        titleEventHandler.event = obj;
        return titleEventHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Enum constants are singletons, so comparing by identity is enough.
        if (((ScreenType) this.event) == ScreenType.Title) {
            this.owner.onTitleSelected();
        }
        return Unit.INSTANCE;
    }
}
