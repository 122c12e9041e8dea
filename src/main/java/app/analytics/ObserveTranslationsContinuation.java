/*
 * Suspension frame for LocalizationRepository.observeTranslations; resuming stores the value, sets
 * the sign bit of label and calls observeTranslations again with this frame.
 */
package app.analytics;

import app.di.LocalizationRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveTranslationsContinuation extends ContinuationImpl {

    /**
     * Never written in this class; repository is the fixed receiver.
     */
    public LocalizationRepository current;

    public Object result;
    public int label;
    public final LocalizationRepository repository;

    public ObserveTranslationsContinuation(LocalizationRepository localizationRepository,
            Continuation continuation) {
        super(continuation);
        this.repository = localizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.observeTranslations(this);
    }
}
