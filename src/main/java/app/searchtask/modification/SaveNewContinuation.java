/*
 * Keeps the resume state for SearchTaskModificationViewModel.saveNew. invokeSuspend stores the
 * result, sets label's sign bit to mark a resume, and calls saveNew again with null and this
 * object. formData and savedModel are never set in this class.
 */
package app.searchtask.modification;

import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel;

import app.model.shared.SearchTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SearchTaskModificationViewModel.saveNew.
public final class SaveNewContinuation extends ContinuationImpl {
    public SearchTask formData;
    public Object result;
    public int label;
    /**
     * Fixed by the constructor; it receives the re-entry call.
     */
    public final SearchTaskModificationViewModel model;
    public SearchTaskModificationViewModel savedModel;

    public SaveNewContinuation(SearchTaskModificationViewModel searchTaskModificationViewModel, Continuation continuation) {
        super(continuation);
        this.model = searchTaskModificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.saveNew(null, this);
    }
}
