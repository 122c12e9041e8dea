/*
 * Holds one price update for a statistics view and runs it only when invoked. kind 0 applies the
 * new price from the stored summary, and any other kind applies the used price.
 */
package app.normevio.ui;

import com.branerix.mobile.feature.lorsanex.views.WsStatisticsView;
import com.branerix.mobile.model.api.response.ProductSummary;

import kotlin.jvm.functions.Function0;

public final class StatisticsAction implements Function0 {

    public final ProductSummary response;
    public final int kind;

    public final WsStatisticsView view;

    public StatisticsAction(WsStatisticsView statisticsView, ProductSummary statisticsResponse, int kind) {
        this.kind = kind;
        this.view = statisticsView;
        this.response = statisticsResponse;
    }

    public final Object invoke() {
        // Returns whatever the static WsStatisticsView helper returns, so the result type of
        // invoke depends on that helper.
        return switch (kind) {
            case 0 -> WsStatisticsView.applyNewPrice(view, response);
            default -> WsStatisticsView.applyUsedPrice(view, response);
        };
    }
}
