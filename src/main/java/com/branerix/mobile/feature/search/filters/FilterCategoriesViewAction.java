/*
 * One-argument callback that passes a View and its controller to
 * FilterCategoriesController.setButtons$lambda0 for kind 0, or to setButtons$lambda1 for any other
 * kind, and returns what that helper returns.
 */
package com.branerix.mobile.feature.search.filters;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FilterCategoriesViewAction implements Function1 {
    /**
     * Selects the helper; only 0 differs, and every other value reaches the second one.
     */
    public final int kind;
    public final FilterCategoriesController controller;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FilterCategoriesController.setButtons$lambda0(this.controller, (View) obj);
            default:
                return FilterCategoriesController.setButtons$lambda1(this.controller, (View) obj);
        }
    }

    public FilterCategoriesViewAction(FilterCategoriesController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }
}
