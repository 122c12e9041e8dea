/*
 * Coroutine body that checks the tracked state once and, only if it is IdleState.Closed, calls
 * e_2.a with the sheet and then passes the request code to the callback. It does not wait for the
 * state to change: each run is a single check, and copies made by create share the same sheet,
 * callback, state and code.
 */
package app.filter.ui;

import app.result.PriceFilterValue;

import F0.e_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SheetClosedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the request code boxed as an Integer.
     */
    public final Function1 onResult;
    public final int requestCode;
    public final e_2 sheetState;
    /**
     * Read once per run; a value that is not an IdleState fails the cast with ClassCastException,
     * while null just skips the callback.
     */
    public final State stateFlow;

    public SheetClosedCollector(e_2 sheetState, Function1 function1, int i, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.onResult = function1;
        this.requestCode = i;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetClosedCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PriceFilterValue defaultValue = PriceRangeFilterDefaults.defaultValue;
        // report the request code once the sheet has been closed
        if ((IdleState) this.stateFlow.getValue() == IdleState.Closed) {
            // e_2.a runs first, so the callback fires only after that call returns without
            // throwing.
            e_2.a(this.sheetState);
            Integer num = new Integer(this.requestCode);
            this.onResult.invoke(num);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // stateFlow is held as State, but the constructor takes MutableState, so it is cast back. Every copy
        // keeps the same sheet, callback and request code.
        return new SheetClosedCollector(this.sheetState, this.onResult, this.requestCode, (MutableState) this.stateFlow, continuation);
    }
}
