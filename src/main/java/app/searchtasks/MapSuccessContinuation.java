/*
 * Continuation frame for the view model's suspending mapSuccess. It keeps the resumed result, the
 * resume label and a list of items between steps. On resumption it calls mapSuccess again with a
 * null first argument and this frame, so that call can continue from its saved label.
 */
package app.searchtasks;

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

import java.util.ArrayList;

public final class MapSuccessContinuation extends ContinuationImpl {

    public final SearchTaskViewModel viewModel;

    public ArrayList items;

    public Object result;
    public int label;

    public MapSuccessContinuation(SearchTaskViewModel searchTaskViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = searchTaskViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended mapSuccess
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.mapSuccess(null, this);
    }
}
