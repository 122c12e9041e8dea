/*
 * Holds the suspension state for NotepadViewModel.mapSuccess. The public fields keep values across
 * a suspension, and invokeSuspend re-enters mapSuccess with this object.
 */
package app.favorite.notepad;

import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotepadMapSuccessContinuation extends ContinuationImpl {
    public ArrayList items;
    public final NotepadViewModel model;
    public Object result;
    public Object source;
    public int suspendState;
    public Object suspendResult;

    public NotepadMapSuccessContinuation(NotepadViewModel notepadViewModel, Continuation continuation) {
        super(continuation);
        this.model = notepadViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Sets the top bit of suspendState before re-entering, so mapSuccess can tell a resumption
        // apart from a first call.
        this.suspendState |= Integer.MIN_VALUE;
        // Passes null for the first argument and hands over this continuation.
        return this.model.mapSuccess(null, this);
    }
}
