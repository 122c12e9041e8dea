/*
 * Saved state for the static BrandAndModelPageInfo.request call. Its mutable fields hold the
 * listener, store entry, image source, options, stroke and two spare slots across a pause. Each
 * resumption records the result and reenters request with outer first, six null arguments, and
 * this continuation last.
 */
package app.request;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import decoding.BorderStroke;
import app.placeholder.ImageSource;
import placeholder.RequestOptions;
import store.StoreEntry;
import store.StoreListener;

public final class RequestContinuation extends ContinuationImpl {
    public StoreListener storeListener;
    public int savedInt;
    public Object result;
    public BrandAndModelPageInfo pageInfo;
    public BorderStroke borderStroke;
    public StoreEntry storeEntry;
    public ImageSource imageSource;
    public int label;
    public Object savedValue;
    public RequestOptions options;
    /**
     * The instance passed as the first argument to request on every resume; it is fixed at
     * construction, unlike the other fields.
     */
    public final BrandAndModelPageInfo outer;

    public RequestContinuation(BrandAndModelPageInfo clothSearchApiDataSource, Continuation continuation) {
        super(continuation);
        this.outer = clothSearchApiDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return BrandAndModelPageInfo.request(this.outer, null, null, null, null, null, null, this);
    }
}
