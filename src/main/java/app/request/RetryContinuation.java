/*
 * Saved state for BrandAndModelPageInfo.retry. Its mutable fields hold values across a pause. Each
 * resumption records the result and calls retry on outer again, with five null arguments followed
 * by this continuation.
 */
package app.request;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.placeholder.ImageSource;
import placeholder.RequestOptions;
import store.StoreEntry;
import store.StoreListener;

public final class RetryContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public BrandAndModelPageInfo pageInfo;
    public StoreEntry storeEntry;
    public ImageSource imageSource;
    public Object savedValue;
    public int label;
    public RequestOptions options;
    public StoreListener storeListener;
    /**
     * Receiver of every resumed retry call; unlike the other fields it cannot be changed after
     * construction.
     */
    public final BrandAndModelPageInfo outer;

    public RetryContinuation(BrandAndModelPageInfo clothSearchApiDataSource, Continuation continuation) {
        super(continuation);
        this.outer = clothSearchApiDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.retry(null, null, null, null, null, this);
    }
}
