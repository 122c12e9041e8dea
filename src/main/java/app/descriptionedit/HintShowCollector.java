/*
 * Coroutine block, started with a CoroutineScope, that marks the Description section as not
 * visible in the view model's calvoNorComponent, cast to ScreenVisibilityStore. Unlike
 * DescriptionHintCollector it keeps no argument: create ignores the scope and builds a new
 * instance that holds only the view model. It never suspends and returns Unit.
 */
package app.descriptionedit;

import kotlinx.coroutines.CoroutineScope;

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorSection;
import app.calvonor.ScreenVisibilityStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class HintShowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DescriptionEditViewModel viewModel;

    public HintShowCollector(DescriptionEditViewModel descriptionEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = descriptionEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HintShowCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HintShowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown before the visibility is changed.
        ResultKt.throwOnFailure(obj);
        ((ScreenVisibilityStore) this.viewModel.calvoNorComponent).setScreenVisible(CalvoNorSection.Description, false);
        return Unit.INSTANCE;
    }
}
