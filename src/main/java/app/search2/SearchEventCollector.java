/*
 * Coroutine lambda that reacts to a SearchParameters value. It copies the extracted query into the
 * view model's search text state, then runs a search with those parameters. Each invoke makes a
 * fresh instance through create, stores the value in event and runs it at once; the body never
 * suspends.
 */
package app.search2;

import kotlin.coroutines.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda2;
import searchparams.SearchParameters;
import com.branerix.mobile.model.util.SearchParamsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SearchEventCollector extends SuspendLambda2 implements Function2 {
    /**
     * Holds the parameters for this instance only; create sets it before invokeSuspend reads it.
     */
    public Object event;
    public final SearchViewModel viewModel;

    public SearchEventCollector(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchEventCollector) create((SearchParameters) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchEventCollector searchEventCollector = new SearchEventCollector(this.viewModel, continuation);
        searchEventCollector.event = obj;
        return searchEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so in that case
        // neither the text state nor the search is touched.
        ResultKt.throwOnFailure(obj);
        SearchParameters searchParameters = (SearchParameters) this.event;
        SearchViewModel searchViewModel = this.viewModel;
        searchViewModel.getSearchTextState().setValue(SearchParamsKt.extractQuery(searchParameters));
        searchViewModel.performSearch(searchParameters, true);
        return Unit.INSTANCE;
    }
}
