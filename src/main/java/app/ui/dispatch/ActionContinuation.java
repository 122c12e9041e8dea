/*
 * Carries the state of one suspended ProductSearchAction.execute call. On resumption it stores the
 * delivered result, sets the top bit of label and calls execute again with null and itself,
 * returning whatever execute returns.
 */
package app.ui.dispatch;

import app.actions.ProductSearchAction;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProductSearchAction this$0;
    public Object result;
    public int label;

    public ActionContinuation(ProductSearchAction productSearchAction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = productSearchAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
