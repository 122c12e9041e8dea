/*
 * Keeps the locals and resume point of a suspended ImageLoader.fetch call; on resume it stores the
 * result and calls fetch again with itself.
 */
package data.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.Bitmap;

import app.placeholder.ImageRequest;
import app.placeholder.ImageSource;

/** Continuation state of a suspended ImageLoader.fetch call. */
public final class FetchContinuation extends ContinuationImpl {
    public final ImageLoader owner;

    public ImageRequest request;
    public ImageSource source;
    public ImageLoader store;
    public ImageCache cache;
    public Bitmap bitmap;
    public Object result;
    public int label;

    public FetchContinuation(ImageLoader owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit of label marks the call as a resume, so fetch continues from this
        // frame's saved state instead of starting over.
        label |= Integer.MIN_VALUE;
        return ImageLoader.fetch(owner, null, 0, this);
    }
}
