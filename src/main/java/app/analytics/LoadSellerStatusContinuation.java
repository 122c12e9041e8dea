package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for NorbeNiaRepository.loadSellerStatus. Setting the sign bit of label
 * marks a resumption and keeps the step number.
 */
public final class LoadSellerStatusContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final NorbeNiaRepository repository;

    public LoadSellerStatusContinuation(NorbeNiaRepository norbeNiaRepository,
            Continuation continuation) {
        super(continuation);
        this.repository = norbeNiaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.loadSellerStatus(0L, this);
    }
}
