package app.presets;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.calvonor.ScreenType;
import app.calvonor.ScreenVisibilityStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that hides the Price screen. The scope argument is ignored.
 */
public final class SelectPriceSort extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PriceEditViewModel $viewModel;

    public SelectPriceSort(PriceEditViewModel priceEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = priceEditViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectPriceSort(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectPriceSort) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((ScreenVisibilityStore) this.$viewModel.calvoNorComponent).setScreenVisible(ScreenType.Price, false);
        return Unit.INSTANCE;
    }
}
