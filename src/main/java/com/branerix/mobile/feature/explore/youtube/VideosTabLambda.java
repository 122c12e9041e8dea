/*
 * Composes one of three lazy lists by wrapping items and callback in a SalesListBuilder and
 * handing it to ListContent.show, with every other option left null or false. The three branches
 * differ only in the number passed as the builder's third argument (6, 7 or 9), and case 2 also
 * requires items to be an ArrayList.
 */
package com.branerix.mobile.feature.explore.youtube;

import com.branerix.mobile.model.util.ViewActionHandler;
import lazylist.ListContent;
import app.filter.SalesListBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * One class covers the list layouts, and kind picks the branch. Any kind other than 1 or 2 uses
 * the last branch.
 */
public final class VideosTabLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 1 gives builder code 6, 2 gives 7, and anything else gives 9.
     */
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
        // Each branch repeats the same skip test: changed masked with 11 equal to 2 with a
        // skipping composer means nothing is emitted and only Unit is returned.
        switch (kind) {
            case 1:
                Composer composer2 = (Composer) obj1;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // callback must be a ViewActionHandler, or the cast throws ClassCastException
                    // before anything is shown.
                    ViewActionHandler handler2 = (ViewActionHandler) this.callback;
                    List items2 = this.items;
                    SalesListBuilder callback2 = new SalesListBuilder(items2, (Function1) handler2, 6);
                    ListContent.show(null, null, null, false, null, null, null, false, callback2, composer2, 0, 255);
                }
                return Unit.INSTANCE;

            case 2:
                Composer composer3 = (Composer) obj1;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike the other branches, items is cast to ArrayList here, so any other
                    // List type throws ClassCastException.
                    ArrayList items3 = (ArrayList) this.items;
                    SalesListBuilder callback3 = new SalesListBuilder(items3, (Function1) (ViewActionHandler) this.callback, 7);
                    ListContent.show(null, null, null, false, null, null, null, false, callback3, composer3, 0, 255);
                }
                return Unit.INSTANCE;

            default:
                Composer composer4 = (Composer) obj1;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ViewActionHandler handler4 = (ViewActionHandler) this.callback;
                    List items4 = this.items;
                    SalesListBuilder callback4 = new SalesListBuilder(items4, (Function1) handler4, 9);
                    ListContent.show(null, null, null, false, null, null, null, false, callback4, composer4, 0, 255);
                }
                return Unit.INSTANCE;
        }
    }
}
