/*
 * Adapts a drag delta to one of two targets chosen by variant: an ItemDraggableState's delta
 * handler or a SwipeAnchorState's drag scope.
 */
package app.ui.components;

import app.ui.swipe.FloatCallback;
import app.ui.swipe.SwipeAnchorState;
import app.ui.swipe.SwipeAnchorUtils;

public final class FloatConsumer implements FloatCallback {
    public final int variant;
    /**
     * Its type must match the variant, ItemDraggableState for 0 and SwipeAnchorState for any
     * other, or the cast in dragBy fails.
     */
    public final Object target;

    public FloatConsumer(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void dragBy(float delta) {
        switch (this.variant) {
            case 0:
                ((ItemDraggableState) this.target).getOnDelta().invoke(delta);
                return;
            default:
                // The state turns the delta into a new offset, and SwipeAnchorUtils.dragTo moves
                // its dragScope to that offset.
                SwipeAnchorState swipeAnchorState = (SwipeAnchorState) this.target;
                SwipeAnchorUtils.dragTo(swipeAnchorState.dragScope, swipeAnchorState.newOffsetForDelta(delta));
                return;
        }
    }
}
