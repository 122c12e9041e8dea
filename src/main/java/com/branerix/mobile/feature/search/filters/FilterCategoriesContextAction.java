/*
 * One-argument callback that forwards a Context, along with its stored navigation state and
 * controller, to one of two static helpers on FilterCategoriesController: kind 0 calls
 * buttons$lambda3 and any other kind calls buttons$lambda2, returning the helper's result.
 */
package com.branerix.mobile.feature.search.filters;

import android.content.Context;

import app.ui.navigation.NavigationState;

import kotlin.jvm.functions.Function1;

public final class FilterCategoriesContextAction implements Function1 {
    public final int kind;
    public final FilterCategoriesController controller;
    public final NavigationState action;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FilterCategoriesController.buttons$lambda3(this.action, this.controller, (Context) obj);
            default:
                return FilterCategoriesController.buttons$lambda2(this.action, this.controller, (Context) obj);
        }
    }

    /**
     * The constructor takes the navigation state first, in a different order from the fields.
     */
    public FilterCategoriesContextAction(NavigationState navigationState, FilterCategoriesController controller, int kind) {
        this.kind = kind;
        this.action = navigationState;
        this.controller = controller;
    }
}
