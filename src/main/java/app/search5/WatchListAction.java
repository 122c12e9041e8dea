/*
 * A click callback with three modes chosen by variant. Variants 0 and 1 report a watch item as a
 * FavoriteClick or an ItemClick, with its tracking id and its position, which indexOfItem finds in
 * the list held by the state at click time. Any other variant hands the stored object to the
 * callback and then clears the result of the stored SheetController.
 */
package app.search5;

import app.bottomsheet.SheetController;

import app.calvonor.UiComponentsKt;

import app.marker.FavoriteClick;
import app.marker.ItemClick;

import app.sheet.SheetControllers;

import com.branerix.mobile.model.api.shared.Watch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

/**
 * In variants 0 and 1, list holds a WatchItem and sheetController holds a State whose value is a
 * List.
 */
public final class WatchListAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Object list;
    public final Object sheetController;

    public WatchListAction(int variant, Object list, Object sheetController, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.list = list;
        this.sheetController = sheetController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                WatchItem watchItem = (WatchItem) ((ItemKey) this.list);
                Watch watch = watchItem.watch;
                String trackingId = watch.getAnalyticsData().trackingId;
                // The position is looked up when the click happens, so it reflects the list's
                // current contents, not the contents at construction.
                this.callback.invoke(new FavoriteClick(watch, trackingId, UiComponentsKt.indexOfItem((List) ((State) this.sheetController).getValue(), watchItem)));
                return Unit.INSTANCE;
            case 1:
                WatchItem clickedItem = (WatchItem) ((ItemKey) this.list);
                Watch clickedWatch = clickedItem.watch;
                String clickedTrackingId = clickedWatch.getAnalyticsData().trackingId;
                // ItemClick takes the index first, unlike FavoriteClick, which takes it last.
                this.callback.invoke(new ItemClick(UiComponentsKt.indexOfItem((List) ((State) this.sheetController).getValue(), clickedItem), clickedWatch, clickedTrackingId));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.list);
                SheetControllers.clearResult((SheetController) this.sheetController);
                return Unit.INSTANCE;
        }
    }
}
