package app.descriptionedit;

import ac.CoroutineScope;

import app.calvonor.ScreenType;
import app.calvonor.ScreenVisibilityStore;

import Cb.Continuation;
import Db.CoroutineSingletons;
import Eb.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import yb.ResultKt;

/**
 * Each run marks the Description screen as not visible in the ScreenVisibilityStore.
 */
public final class HintShowCollector extends SuspendLambda implements Function2 {

    public final DescriptionEditViewModel viewModel;

    public HintShowCollector(DescriptionEditViewModel descriptionEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = descriptionEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is dropped because the body never uses it.
        return new HintShowCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HintShowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((ScreenVisibilityStore) this.viewModel.calvoNorComponent).setScreenVisible(ScreenType.Description, false);
        return Unit.INSTANCE;
    }
}
