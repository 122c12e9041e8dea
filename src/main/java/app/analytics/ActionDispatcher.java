/*
 * Callback that, when invoked with a request result, flushes the notification badge store's event
 * datasource as an AnalyticsTracker and returns Unit.
 */
package app.analytics;

import app.session.AnalyticsTracker;
import com.branerix.mobile.model.state.RequestResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {

    /**
     * Selects a switch branch, but mode 0 and every other value run the same flush.
     */
    public final int mode;
    public final NotificationBadgeStore host;

    public ActionDispatcher(NotificationBadgeStore notificationBadgeStore, int i) {
        this.mode = i;
        this.host = notificationBadgeStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument that is not a SuccessResult throws ClassCastException here, before
        // any flush.
        RequestResult.SuccessResult result = (RequestResult.SuccessResult) obj;
        switch (this.mode) {
            case 0:

                ((AnalyticsTracker) host.getBadgeUpdateEventsDatasource()).flush();
                return Unit.INSTANCE;
            default:

                ((AnalyticsTracker) host.getBadgeUpdateEventsDatasource()).flush();
                return Unit.INSTANCE;
        }
    }
}
