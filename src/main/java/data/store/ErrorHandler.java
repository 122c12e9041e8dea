package data.store;

import ac.y_2;
import ac.z_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler bound to an ImageLoader; the exception itself is not used.
 */
public final class ErrorHandler extends AbstractCoroutineContextElement implements z_2 {
    public final ImageLoader owner;
    public ErrorHandler(ImageLoader owner){
        super(y_2.c);
        this.owner = owner;
    }

    @Override
    public final void X(Throwable exception, CoroutineContext context){
        // Neither the exception nor the context is used; the handler only touches its owner.
        owner.getClass();
    }
}
