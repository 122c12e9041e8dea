/*
 * One Function1 adapter routes its single argument to a FeedController static method chosen by
 * type. Type 0 sends a FeedItem to onItemClicked; any other value sends a Boolean to
 * onPermissionResult.
 */
package app.lanlaza;

import com.branerix.mobile.feature.explore.feed.FeedController;
import com.branerix.mobile.model.api.response.FeedItem;

import kotlin.jvm.functions.Function1;

public final class FeedCallback implements Function1 {

    // Selects which FeedController callback this instance forwards to.
    public final int type;

    public final FeedController controller;

    public FeedCallback(FeedController feedController, int i) {
        type = i;
        controller = feedController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                return FeedController.onItemClicked(this.controller, (FeedItem) obj);
            // Every non-zero type lands here, so the argument must be a Boolean or the cast fails.
            default:
                return FeedController.onPermissionResult(this.controller, ((Boolean) obj).booleanValue());
        }
    }
}
