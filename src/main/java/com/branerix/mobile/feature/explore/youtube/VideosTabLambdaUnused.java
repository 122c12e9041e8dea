// Cases of VideosTabLambda that nothing in the code constructs; kept out of the build.
package com.branerix.mobile.feature.explore.youtube;

import lazygrid.CatalogExperiment;
import lazygrid.ImageUsage;
import app.filter.SalesListBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.GroupComposer;

/**
 * Holds the list of items and the callback that the content lambda needs; kind picks the
 * behaviour, and only kind 0 draws anything.
 */
final class VideosTabLambdaUnused {
    public final int kind;
    public final List items;
    public final Function1 callback;

    VideosTabLambdaUnused(List list, Function1 function1, int i) {
        kind = i;
        items = list;
        callback = function1;
    }

    public final Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                GroupComposer composer = (GroupComposer) obj1;
                int changed = ((Number) obj2).intValue();
                // When the changed flags masked with 11 equal 2 and the composer is skipping, the
                // group is skipped and its earlier output stays.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Otherwise shows the catalog grid at the cell size from VideosTabContent2,
                    // with the items and the callback wrapped in a SalesListBuilder.
                    float width = VideosTabContent2.gridCellSize;
                    ImageUsage size = new ImageUsage(width);
                    List items = this.items;
                    SalesListBuilder callback = new SalesListBuilder(items, this.callback, 4);
                    CatalogExperiment.show(size, null, null, null, false, null, null, null, false, callback, composer, 0, 510);
                }
                return Unit.INSTANCE;

            default:
                // Any other kind draws nothing and returns Unit.
                return Unit.INSTANCE;
        }
    }
}
