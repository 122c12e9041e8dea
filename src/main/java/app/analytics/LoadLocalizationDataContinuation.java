/*
 * Suspension frame for LocalizationRepositoryImpl.loadLocalizationData; resuming stores the value,
 * flags label and calls loadLocalizationData again on the fixed repository.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLocalizationDataContinuation extends ContinuationImpl {

    /**
     * Mutable slot left untouched here; the receiver is repository.
     */
    public LocalizationRepositoryImpl current;

    public Object result;
    public int label;
    public final LocalizationRepositoryImpl repository;

    public LoadLocalizationDataContinuation(LocalizationRepositoryImpl localizationRepository,
            Continuation continuation) {
        super(continuation);
        this.repository = localizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so the step number is kept.
        this.label |= Integer.MIN_VALUE;
        return repository.loadLocalizationData(this);
    }
}
