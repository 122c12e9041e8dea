/*
 * Suspend lambda that turns each RequestState it receives into a CommunicationState on the view
 * model's _contentState flow. create copies the view model and loadMode into a fresh instance and
 * stores the incoming value in state; invoke does that, then runs invokeSuspend at once. Loading
 * maps to the view model's loading state for loadMode. An error result becomes an ErrorState built
 * with the view model's translations. A success result becomes a SuccessState list of
 * communication entries, and any other state throws NoWhenBranchMatchedException. The body never
 * suspends, so a completed run returns Unit.
 */
package app.messenger.overviewstate;

import app.communication.model.CommunicationEvent;
import app.communication.model.CommunicationState;
import app.communication.model.ErrorState;
import app.communication.model.PcaState;
import app.communication.model.SuccessState;

import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel;
import com.branerix.mobile.model.api.response.CommunicationListDto;
import com.branerix.mobile.model.api.response.CommunicationsResponse;
import com.branerix.mobile.model.api.shared.JalnoRa;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OverviewStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadMode loadMode;
    /**
     * Set by create to the RequestState being handled, and read at the start of invokeSuspend.
     */
    public Object state;

    public final MessengerOverviewViewModel viewModel;


    public OverviewStateLoader(MessengerOverviewViewModel messengerOverviewViewModel, LoadMode loadMode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = messengerOverviewViewModel;
        this.loadMode = loadMode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per value keeps each call's state apart from this one and from other
        // calls.
        OverviewStateLoader loader = new OverviewStateLoader(this.viewModel, this.loadMode, continuation);
        loader.state = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object requestState, Object continuation) {
        // The Unit given to invokeSuspend is only passed to throwOnFailure; the data to handle
        // comes from state.
        return ((OverviewStateLoader) create((RequestState) requestState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure, before the flow is touched.
        ResultKt.throwOnFailure(obj);
        RequestState state = (RequestState) this.state;
        MessengerOverviewViewModel viewModel2 = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel2._contentState;
        if (state instanceof RequestState.LoadingState) {
            // The loading value depends on loadMode, which is fixed per loader instance.
            CommunicationState loadingState = viewModel2.getLoadingState(this.loadMode);
            mutableStateFlow.setValue(loadingState);
        } else if (state instanceof RequestResult.ErrorResult) {
            mutableStateFlow.setValue(new ErrorState(((RequestResult.ErrorResult) state).toErrorData(viewModel2.getTranslations())));
        } else if (state instanceof RequestResult.SuccessResult) {
            RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) state;
            // The response's jalnoRa is stored in pca and passed to trackScreen before the list is
            // built, even when it is null; the null check below only guards the list entry.
            viewModel2.pca = ((CommunicationsResponse) successResult.getData()).jalnoRa;
            Object requestStateObj = successResult.getData();
            viewModel2.trackScreen(((CommunicationsResponse) requestStateObj).jalnoRa);
            List listBuilder = CollectionsKt.createListBuilder();
            Iterable communications = (Iterable) ((CommunicationsResponse) requestStateObj).getCommunications();
            // The capacity comes from the size of the communications collection, or 10 when
            // collectionSizeOrDefault cannot get a size.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(communications, 10));
            Iterator it = communications.iterator();
            while (it.hasNext()) {
                // Each CommunicationListDto becomes one CommunicationEvent, in response order.
                collection.add(new CommunicationEvent((CommunicationListDto) it.next()));
            }
            listBuilder.addAll(collection);
            JalnoRa jalnoRa = ((CommunicationsResponse) requestStateObj).jalnoRa;
            if (jalnoRa != null) {
                // The buying agent entry goes at index 2, or at the end of shorter lists
                int size = listBuilder.size();
                // Example: with 5 events, the PcaState lands at index 2, between the second and
                // third events. With 1 event it goes to index 1, at the end. With none, it is the
                // only entry.
                listBuilder.add(size < 2 ? size : 2, new PcaState(jalnoRa));
            }
            // build turns the builder into the list that SuccessState receives; nothing is added
            // to it after this.
            List build = CollectionsKt.build(listBuilder);
            mutableStateFlow.setValue(new SuccessState(build));
        } else {
            // Reached for a RequestState that is none of the three handled types.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
