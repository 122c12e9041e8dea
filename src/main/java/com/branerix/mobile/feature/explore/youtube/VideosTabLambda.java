package com.branerix.mobile.feature.explore.youtube;

import com.branerix.mobile.model.util.ViewActionHandler;
import lazygrid.CatalogExperiment;
import lazygrid.ImageUsage;
import lazylist.ListContent;
import app.filter.SalesListBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.GroupComposer;

/**
 * One class covers four layouts, and kind picks the branch. Any kind other than 0, 1 or 2 uses the
 * last branch.
 */
public final class VideosTabLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 callback;

    public VideosTabLambda(List list, Function1 function1, int i) {
        kind = i;
        items = list;
        callback = function1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                GroupComposer composer = (GroupComposer) obj1;
                int changed = ((Number) obj2).intValue();
                // If nothing changed and the composer is skipping, the earlier output is kept.
                if ((changed & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 draws a grid whose cell width comes from gridCellSize. The callback
                    // is passed on without a cast.
                    float width = VideosTabContent2.gridCellSize;
                    ImageUsage size = new ImageUsage(width);
                    List items = this.items;
                    SalesListBuilder callback = new SalesListBuilder(items, this.callback, 4);
                    CatalogExperiment.show(size, null, null, null, false, null, null, null, false, callback, composer, 0, 510);
                }
                return Unit.INSTANCE;

            case 1:
                GroupComposer composer2 = (GroupComposer) obj1;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kinds 1, 2 and the default cast the callback to ViewActionHandler. Any other
                    // Function1 throws ClassCastException.
                    ViewActionHandler handler2 = (ViewActionHandler) this.callback;
                    List items2 = this.items;
                    SalesListBuilder callback2 = new SalesListBuilder(items2, handler2, 6);
                    ListContent.show(null, null, null, false, null, null, null, false, callback2, composer2, 0, 255);
                }
                return Unit.INSTANCE;

            case 2:
                GroupComposer composer3 = (GroupComposer) obj1;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 11) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 alone needs an ArrayList. Any other List type throws
                    // ClassCastException here.
                    ArrayList items3 = (ArrayList) this.items;
                    SalesListBuilder callback3 = new SalesListBuilder(items3, (ViewActionHandler) this.callback, 7);
                    ListContent.show(null, null, null, false, null, null, null, false, callback3, composer3, 0, 255);
                }
                return Unit.INSTANCE;

            default:
                GroupComposer composer4 = (GroupComposer) obj1;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 11) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ViewActionHandler handler4 = (ViewActionHandler) this.callback;
                    List items4 = this.items;
                    // The three list branches differ only in the mode passed to SalesListBuilder:
                    // 6, 7 and 9.
                    SalesListBuilder callback4 = new SalesListBuilder(items4, handler4, 9);
                    ListContent.show(null, null, null, false, null, null, null, false, callback4, composer4, 0, 255);
                }
                return Unit.INSTANCE;
        }
    }
}
