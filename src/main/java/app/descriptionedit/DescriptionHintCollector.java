/*
 * Coroutine block that receives a CalvoNorSection, keeps it in screenType through create, and
 * calls the view model's onDescriptionScreenShown only when that section is Description. Any other
 * section does nothing, and the block returns Unit without suspending.
 */
package app.descriptionedit;

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorSection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DescriptionHintCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object screenType;

    public final DescriptionEditViewModel viewModel;

    public DescriptionHintCollector(DescriptionEditViewModel descriptionEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = descriptionEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DescriptionHintCollector descriptionHintCollector = new DescriptionHintCollector(this.viewModel, continuation);
        descriptionHintCollector.screenType = obj;
        return descriptionHintCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DescriptionHintCollector) create((CalvoNorSection) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown before the section is checked.
        ResultKt.throwOnFailure(obj);
        if (((CalvoNorSection) this.screenType) == CalvoNorSection.Description) {
            this.viewModel.onDescriptionScreenShown();
        }
        return Unit.INSTANCE;
    }
}
