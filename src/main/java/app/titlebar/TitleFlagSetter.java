package app.titlebar;

import kotlinx.coroutines.CoroutineScope;

import app.calvonor.ScreenType;
import app.calvonor.ScreenVisibilityStore;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Whatever CoroutineScope value arrives, each run marks the Title screen as not visible.
 */
public final class TitleFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TitleEditViewModel owner;

    public TitleFlagSetter(TitleEditViewModel titleEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = titleEditViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleFlagSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped because invokeSuspend never reads it.
        return new TitleFlagSetter(this.owner, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the visibility flag is changed.
        ResultKt.throwOnFailure(obj);
        ((ScreenVisibilityStore) this.owner.calvoNorComponent).setScreenVisible(ScreenType.Title, false);
        return Unit.INSTANCE;
    }
}
