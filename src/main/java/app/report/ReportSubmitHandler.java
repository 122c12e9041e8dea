/*
 * Coroutine lambda that takes a coroutine scope. Each invoke makes a fresh copy holding the same
 * two callbacks, then runs the body straight through: the start callback first, then ConfirmReport
 * handed to the result callback. Nothing suspends, so the call returns Unit.
 */
package app.report;

import async.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutineimpl.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.registration.ChangeHandlerFunction;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportSubmitHandler extends SuspendLambda2 implements Function2 {
    public final Function1 onResult;
    public final Function0 onStart;

    public ReportSubmitHandler(Function0 function0, ChangeHandlerFunction changeHandlerFunction, Continuation continuation) {
        super(2, continuation);
        this.onStart = function0;
        this.onResult = changeHandlerFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The cast back to ChangeHandlerFunction holds because the constructor accepts only that
        // type for onResult.
        return new ReportSubmitHandler(this.onStart, (ChangeHandlerFunction) this.onResult, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSubmitHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(obj);
        this.onStart.invoke();
        // The result callback gets the ConfirmReport singleton, not a new object, on every run.
        this.onResult.invoke(ConfirmReport.INSTANCE);
        return Unit.INSTANCE;
    }
}
