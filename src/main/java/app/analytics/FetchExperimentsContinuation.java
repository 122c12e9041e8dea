/*
 * Suspension frame for CatalogExperimentViewModel.fetchExperiments; on resumption it stores the
 * value, flags label and calls fetchExperiments again with a null argument and itself.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchExperimentsContinuation extends ContinuationImpl {

    public CatalogExperimentViewModel viewModel;

    public Object result;
    public int label;
    public final CatalogExperimentViewModel catalog;

    public FetchExperimentsContinuation(CatalogExperimentViewModel catalogExperimentViewModel,
            Continuation continuation) {
        super(continuation);
        this.catalog = catalogExperimentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return catalog.fetchExperiments(null, this);
    }
}
