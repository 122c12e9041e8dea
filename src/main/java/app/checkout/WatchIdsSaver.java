/*
 * Suspend lambda that turns a list of history items into the list of their watch values and stores
 * it in the view model's mediation flow. create saves the incoming list in a copy, and
 * invokeSuspend reads it from there. Each call replaces the flow value entirely.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.branerix.mobile.model.api.shared.HistoryItem;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class WatchIdsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CheckoutViewModel viewModel;

    public WatchIdsSaver(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WatchIdsSaver saveWatchIds = new WatchIdsSaver(viewModel, continuation);
        // The list is kept on the new instance because invokeSuspend reads it from this field.
        saveWatchIds.value = obj;
        return saveWatchIds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to a list; its elements are later treated as history items.
        return ((WatchIdsSaver) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failure, this rethrows it and leaves the flow unchanged.
        ResultKt.throwOnFailure(obj);
        List list = (List) value;
        MutableStateFlow mediationFlow = viewModel.getMediationFlow();
        Iterable<HistoryItem> iterable = list;
        // The initial capacity is the list's size, or 10 for an iterable that is not a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Output order matches input order, and an empty input yields an empty list.
        for (HistoryItem watch : iterable) {
            arrayList.add(watch.getWatch());
        }
        // Assigning a new list object replaces the old value, so flow collectors see the change.
        mediationFlow.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
