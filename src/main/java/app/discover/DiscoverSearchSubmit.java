/*
 * Runs as a coroutine body when search parameters are submitted on the discover screen. It tells
 * the view model about the action, hides the keyboard, clears focus and text in the input field,
 * then pushes a search result screen built from those parameters. The body never suspends and
 * finishes in one step.
 */
package app.discover;

import android.view.View;

import app.search4.BrandAndModelPageInfo;
import app.ui6.SearchField;
import app.search.SearchParameters;

import com.branerix.mobile.feature.explore.DiscoverController;
import com.branerix.mobile.feature.search.SearchResultController;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DiscoverSearchSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the submitted SearchParameters, stored by create and read back in invokeSuspend.
     */
    public Object L$0;
    public final DiscoverController this$0;

    public DiscoverSearchSubmit(DiscoverController discoverController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = discoverController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        DiscoverSearchSubmit discoverSearchSubmit = new DiscoverSearchSubmit(this.this$0, continuation);
        // Storing the argument here is what lets invokeSuspend reach it; a fresh instance is made
        // for each call.
        discoverSearchSubmit.L$0 = obj;
        return discoverSearchSubmit;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a SearchParameters, or the cast throws ClassCastException
        // before any UI work.
        return ((DiscoverSearchSubmit) create((SearchParameters) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure result, this rethrows it and nothing below runs.
        ResultKt.throwOnFailure(obj);
        SearchParameters searchParameters = (SearchParameters) this.L$0;
        DiscoverController discoverController = this.this$0;
        DiscoverViewModel viewModel = discoverController.getViewModel();
        // The recommendations action carrying BrandAndModelPageInfo is sent before the input is
        // reset and before navigation.
        viewModel.handleUiAction(new app.discover.RecommendationsUiAction(BrandAndModelPageInfo.INSTANCE));
        discoverController.hideKeyboard();
        View autoCompleteTextView = discoverController.getInputField();
        // The input field may be absent, so focus is cleared only when one exists.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.clearFocus();
        }
        SearchField searchField = discoverController.getInputField();
        if (searchField != null) {
            // Emptying the text after clearing focus leaves a blank field when the user returns to
            // this screen.
            searchField.setText("");
        }
        // The new screen receives the same parameters that were submitted.
        discoverController.navigationPush(new SearchResultController(searchParameters), true);
        return Unit.INSTANCE;
    }
}
