/*
 * Continuation for DecodeProcessor.processNext that records the resumed result, sets the sign bit
 * of state and re-enters processNext with itself. This class writes only result and state;
 * processor, source and savedValue are left for processNext.
 */
package app.decoding;

import app.io.DataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
    public DecodeProcessor processor;
    public java.lang.Object result;
    public final DecodeProcessor owner;
    public int state;
    public DataSource source;
    public Object savedValue;

    public ProcessorContinuation(DecodeProcessor processor, Continuation<? super ProcessorContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.processNext(this);
    }
}
