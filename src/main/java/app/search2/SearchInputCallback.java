/*
 * Flow collector that applies emitted values to a SearchResultController, with kind picking the
 * behaviour. Kind 0 expects a String and copies it into the input field; any other kind expects
 * SearchParameters and hides the keyboard. emit never suspends and always returns Unit.
 */
package app.search2;

import app.ui6.SearchField;
import searchparams.SearchParameters;
import kotlin.coroutines.Continuation;
import com.branerix.mobile.feature.search.SearchResultController;
import flow.FlowCollector;

import kotlin.Unit;

public final class SearchInputCallback implements FlowCollector {
    public final int kind;
    public final SearchResultController controller;

    public SearchInputCallback(SearchResultController search_result_controller, int i) {
        this.controller = search_result_controller;
        this.kind = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SearchResultController search_result_controller = this.controller;
        switch (i) {
            case 0:
                String it = (String) obj;
                SearchField inputField = search_result_controller.getInputField();
                // The input field may be absent, and then the text is dropped without error.
                if (inputField != null) {
                    inputField.setText(it);
                }
                break;
            default:
                SearchParameters it2 = (SearchParameters) obj;
                search_result_controller.hideKeyboard();
                break;
        }
        return unit;
    }
}
