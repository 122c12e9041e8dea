/*
 * Resumption frame for WsController.analyzeImage. When resumed, it stores the incoming result,
 * sets the sign bit of label and calls analyzeImage again with a null first argument and this
 * frame.
 */
package app.lorsanex;

import com.branerix.mobile.feature.lorsanex.WsController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageAnalysisContinuation extends ContinuationImpl {

    public final WsController controller;
    public Object result;
    public int label;

    public ImageAnalysisContinuation(WsController wsController, Continuation continuation) {
        super(continuation);
        this.controller = wsController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. The lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.controller.analyzeImage(null, this);
    }
}
