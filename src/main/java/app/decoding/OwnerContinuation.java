/*
 * Continuation that resumes DecodeProcessor.process: on resume it saves the result, flags state by
 * setting its sign bit, and calls process again with a null first argument and itself.
 */
package app.decoding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final DecodeProcessor owner;

    public OwnerContinuation(DecodeProcessor processor, Continuation<? super OwnerContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
