/*
 * Resumption frame for WsStateCollector.handleState. When resumed, it records the result, sets the
 * sign bit of label and calls handleState again with a null first argument and this frame.
 */
package app.lorsanex;

import com.branerix.mobile.feature.lorsanex.WsController;
import com.branerix.mobile.model.domain.FileData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public Object result;
    public FileData scanResult;
    public WsController scanctrl;
    public int label;
    public final WsStateCollector this$0;

    /**
     * The caller's continuation is passed to super, and the collector whose handleState is
     * re-entered is kept.
     */
    public ScanContinuation(WsStateCollector wsStateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = wsStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleState(null, this);
    }
}
