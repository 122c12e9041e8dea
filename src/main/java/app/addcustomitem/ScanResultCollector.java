/*
 * Reacts to each RequestState emitted for one item in the add-custom-item list, where the item is
 * identified by the captured modelId. A LoadingState updates the item through an IdLambda. An
 * error removes the item and reports the failure to the toast presenter. A success updates the
 * item with a ScanItemLambda built from the captured FileData and the result. Every call to invoke
 * goes through create first, which stores the emitted state in L$0 for invokeSuspend to read.
 */
package app.addcustomitem;

import app.analytics.FailureToastPresenter;
import app.common.IdLambda;
import com.branerix.mobile.model.domain.FileData;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScanResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted RequestState. create sets it before invokeSuspend casts it back.
     */
    public Object L$0;
    public final FileData $model;
    public final AddCustomItemViewModel this$0;
    public final long $modelId;

    public ScanResultCollector(long modelId, Continuation continuation, FileData fileData, AddCustomItemViewModel addCustomItemViewModel) {
        super(2, continuation);
        this.this$0 = addCustomItemViewModel;
        this.$modelId = modelId;
        this.$model = fileData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanResultCollector scanResultCollector = new ScanResultCollector(this.$modelId, continuation, this.$model, this.this$0);
        scanResultCollector.L$0 = obj;
        return scanResultCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh collector is built for every emission, so one state never overwrites the L$0 of
        // another.
        return ((ScanResultCollector) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always resumes with Unit, so this only throws if some other caller passes a
        // failure result.
        ResultKt.throwOnFailure(result);
        RequestState requestState = (RequestState) this.L$0;
        if (requestState instanceof RequestState.LoadingState) {
            final long modelId = this.$modelId;
            AddCustomItemViewModel.updateItem$default(this.this$0, modelId, new IdLambda(6, modelId));
        } else {
            if (requestState instanceof RequestResult.ErrorResult) {
                // The item is removed before the toast is shown, so the list no longer holds it
                // when the failure is reported.
                this.this$0.removeItem(this.$modelId);
                ((FailureToastPresenter) this.this$0.toastRepository).onFailure((RequestResult.ErrorResult) requestState);
            } else {
                if (!(requestState instanceof RequestResult.SuccessResult)) {
                    // Any RequestState subtype other than the three handled ones fails here
                    // instead of being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                AddCustomItemViewModel.updateItem$default(this.this$0, this.$modelId, new ScanItemLambda(this.$model, requestState, this.$modelId, 0));
            }
        }
        // The method has no suspension point, so every emission is handled completely within one
        // call.
        return Unit.INSTANCE;
    }
}
