/*
 * Suspension frame for SupportPhoneProvider.getSupportPhoneNumber; resuming stores the value,
 * flags label and calls getSupportPhoneNumber again with this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SupportPhoneNumberContinuation extends ContinuationImpl {

    /**
     * Not assigned by this class; provider is the fixed receiver.
     */
    public SupportPhoneProvider current;

    public Object result;
    public int label;
    public final SupportPhoneProvider provider;

    public SupportPhoneNumberContinuation(SupportPhoneProvider supportPhoneProvider,
            Continuation continuation) {
        super(continuation);
        this.provider = supportPhoneProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return provider.getSupportPhoneNumber(this);
    }
}
