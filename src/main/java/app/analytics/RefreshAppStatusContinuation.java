/*
 * Suspension frame for AppStatusStore.refreshAppStatus; resuming stores the value, flags label and
 * calls refreshAppStatus again with this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAppStatusContinuation extends ContinuationImpl {

    /**
     * A second slot of the same type, never written here; store is the receiver.
     */
    public AppStatusStore appStatusStore;

    public Object result;
    public int label;
    public final AppStatusStore store;

    public RefreshAppStatusContinuation(AppStatusStore appStatusStore, Continuation continuation) {
        super(continuation);
        this.store = appStatusStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.refreshAppStatus(this);
    }
}
