/*
 * Zero-argument callback that forwards to one static SearchResultController action, chosen by
 * kind, and returns that action's result.
 */
package app.search2;

import com.branerix.mobile.feature.search.SearchResultController;

import kotlin.jvm.functions.Function0;

public final class SearchResultFunction0 implements Function0 {
    public final int kind;
    public final SearchResultController controller;

    public SearchResultFunction0(SearchResultController search_result_controller, int i) {
        this.controller = search_result_controller;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SearchResultController search_result_controller = this.controller;
        // Kinds 0 to 2 map to openScanner, refreshResults and clearInputFocus; every other value,
        // such as 3 or -1, reaches createPermissionRequestLauncher.
        switch (i) {
            case 0:
                return SearchResultController.openScanner(search_result_controller);
            case 1:
                return SearchResultController.refreshResults(search_result_controller);
            case 2:
                return SearchResultController.clearInputFocus(search_result_controller);
            default:
                return SearchResultController.createPermissionRequestLauncher(search_result_controller);
        }
    }
}
