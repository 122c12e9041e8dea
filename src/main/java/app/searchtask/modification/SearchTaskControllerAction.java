/*
 * Defers one of two SearchTaskModificationController factory calls until invoke. Branch 0 returns
 * the result of createViewModel, and any other branch returns the result of
 * createPermissionRequestLauncher. Nothing is cached, so each invoke calls the factory again.
 */
package app.searchtask.modification;

import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationController;

import kotlin.jvm.functions.Function0;

public final class SearchTaskControllerAction implements Function0 {
    public final int branch;
    public final SearchTaskModificationController controller;

    public SearchTaskControllerAction(SearchTaskModificationController searchTaskModificationController, int branch) {
        this.branch = branch;
        this.controller = searchTaskModificationController;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return SearchTaskModificationController.createViewModel(this.controller);
            // Covers every branch other than 0, including negative ones.
            default:
                return SearchTaskModificationController.createPermissionRequestLauncher(this.controller);
        }
    }
}
