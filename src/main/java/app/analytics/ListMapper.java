/*
 * Suspend lambda that trims a RecommendationsResponse to its first seven watches. create stores
 * the response in input, and invokeSuspend reads it back and builds a new response from the
 * shortened list without suspending.
 */
package app.analytics;

import com.branerix.mobile.model.api.response.RecommendationsResponse;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to RecommendationsResponse.
     */
    public Object input;

    public ListMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListMapper listMapper = new ListMapper(2, continuation);
        listMapper.input = obj;
        return listMapper;
    }


    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((ListMapper) create((RecommendationsResponse) input, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RecommendationsResponse recommendationsResponse = (RecommendationsResponse) this.input;
        List watches = recommendationsResponse.getWatches();
        List list;
        // A null watch list becomes EmptyList; otherwise take keeps up to 7 items, so 10 watches
        // give 7 and 3 give all 3.
        if (watches == null || (list = CollectionsKt.take((Iterable) watches, 7)) == null) {
            list = EmptyList.INSTANCE;
        }
        // The result is a new object built from the list alone; this code does not modify the
        // input response.
        return new RecommendationsResponse(list);
    }
}
