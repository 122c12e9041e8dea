/*
 * One-argument callback that casts its input to the type the chosen SearchResultController action
 * needs, then forwards both the controller and the input to it.
 */
package app.search2;

import android.content.Context;
import android.view.View;

import com.branerix.mobile.feature.search.SearchResultController;

import kotlin.jvm.functions.Function1;

public final class SearchResultFunction1 implements Function1 {
    public final int kind;
    public final SearchResultController controller;

    public SearchResultFunction1(SearchResultController search_result_controller, int i) {
        this.controller = search_result_controller;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        int i = this.kind;
        SearchResultController search_result_controller = this.controller;
        // Kind 0 needs a Context, 1 a View, 2 a Boolean and any other value a String. A mismatched
        // argument throws ClassCastException, and a null in kind 2 throws NullPointerException on
        // unboxing.
        switch (i) {
            case 0:
                Context context = (Context) it;
                return SearchResultController.createSearchField(search_result_controller, context);
            case 1:
                return SearchResultController.onSaveSearchClick(search_result_controller, (View) it);
            case 2:
                return SearchResultController.onPermissionResult(search_result_controller, ((Boolean) it).booleanValue());
            default:
                return SearchResultController.onSearchQueryChanged(search_result_controller, (String) it);
        }
    }
}
