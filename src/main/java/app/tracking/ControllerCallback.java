/*
 * Function1 that takes a filter builder scope and adds a label from the Certainty source to it.
 * Mode 0 puts the manufacturer label, and any other mode puts the top-model label; both go through
 * static CategoriesTabController helpers.
 */
package app.tracking;

import com.branerix.mobile.feature.explore.categories.CategoriesTabController;

import com.branerix.mobile.model.util.QueryParams;

import kotlin.jvm.functions.Function1;

public final class ControllerCallback implements Function1 {
    public final int mode;
    public final Certainty source;

    public ControllerCallback(Certainty source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return CategoriesTabController.putManufacturerLabel(source, (QueryParams.FilterBuilder.FilterBuilderScope) obj);
            default:
                return CategoriesTabController.putTopModelLabel(source, (QueryParams.FilterBuilder.FilterBuilderScope) obj);
        }
    }
}
