/*
 * Passes the local id of an UploadState to a callback when invoked.
 */
package app.ui.components;

import com.branerix.mobile.model.state.UploadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongStateAction implements Function0 {
    public final int variant;
    public final Function1 action;
    public final UploadState state;

    /**
     * The variant is stored, but each branch of invoke does the same work, so its value does not
     * change the result.
     */
    public LongStateAction(Function1 function1, UploadState uploadState, int i) {
        this.variant = i;
        this.action = function1;
        this.state = uploadState;
    }

    @Override
    public final Object invoke() {
        Long localId;
        switch (this.variant) {
            case 0:
                // The id is read when invoke runs, not when the action is built, and it is a Long
                // that the callback receives as is, including when it is null.
                localId = this.state.getLocalId();
                this.action.invoke(localId);
                return Unit.INSTANCE;
            case 1:
                localId = this.state.getLocalId();
                this.action.invoke(localId);
                return Unit.INSTANCE;
            case 2:
                localId = this.state.getLocalId();
                this.action.invoke(localId);
                return Unit.INSTANCE;
            default:
                localId = this.state.getLocalId();
                this.action.invoke(localId);
                return Unit.INSTANCE;
        }
    }
}
