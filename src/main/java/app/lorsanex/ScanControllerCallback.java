/*
 * One-argument callback that forwards a value to one WsController handler and returns that
 * handler's result. The handler is chosen by kind. Kind 0 takes a captured FileData. Kind 1 takes
 * SearchParameters. Kinds 2 and 3 take a Long id for thumbs up and thumbs down. Any other kind
 * takes a ProductSummary for submitted feedback.
 */
package app.lorsanex;

import com.branerix.mobile.feature.lorsanex.WsController;
import com.branerix.mobile.model.api.response.ProductSummary;
import com.branerix.mobile.model.domain.FileData;
import app.search.SearchParameters;

import kotlin.jvm.functions.Function1;

public final class ScanControllerCallback implements Function1 {
    public final int kind;
    public final WsController controller;

    /**
     * kind is set once, so each instance serves exactly one handler.
     */
    public ScanControllerCallback(WsController wsController, int i) {
        controller = wsController;
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                FileData fileData = (FileData) obj;
                WsController wsController2 = controller;
                return WsController.onImageFileCaptured(wsController2, fileData);
            }
            case 1 -> {
                SearchParameters searchParameters = (SearchParameters) obj;
                WsController wsController3 = controller;
                return WsController.onSearchSelected(wsController3, searchParameters);
            }
            case 2 -> {
                // The argument must be a non-null Long. A null value fails when it is unboxed.
                long longValue = ((Long) obj).longValue();
                WsController wsController4 = controller;
                return WsController.onThumbsUpClicked(wsController4, longValue);
            }
            case 3 -> {
                // Same unboxing rule as kind 2, but the id goes to the thumbs-down handler.
                long longValue2 = ((Long) obj).longValue();
                WsController wsController5 = controller;
                return WsController.onThumbsDownClicked(wsController5, longValue2);
            }
            // Catches kind 4 and above as well as negative kinds, so any of those must receive a
            // ProductSummary.
            default -> {
                ProductSummary productSummary = (ProductSummary) obj;
                WsController wsController = controller;
                return WsController.onFeedbackSubmitted(wsController, productSummary);
            }
        }
    }
}
