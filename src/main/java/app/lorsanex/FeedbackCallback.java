/*
 * Zero-argument callback that forwards to one WsFeedbackController handler and returns its result.
 * Kind 0 is confirm, kind 1 is cancel, and any other kind is close.
 */
package app.lorsanex;

import com.branerix.mobile.feature.lorsanex.WsFeedbackController;

import kotlin.jvm.functions.Function0;

public final class FeedbackCallback implements Function0 {
    public final int kind;
    public final WsFeedbackController controller;

    /**
     * kind is fixed here, so one instance is tied to exactly one button for its whole lifetime.
     */
    public FeedbackCallback(WsFeedbackController wsFeedbackController, int i) {
        controller = wsFeedbackController;
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                WsFeedbackController wsFeedbackController2 = controller;
                return WsFeedbackController.onConfirmClicked(wsFeedbackController2);
            }
            case 1 -> {
                WsFeedbackController wsFeedbackController3 = controller;
                return WsFeedbackController.onCancelClicked(wsFeedbackController3);
            }
            // Any kind other than 0 or 1 ends up closing.
            default -> {
                WsFeedbackController wsFeedbackController = controller;
                return WsFeedbackController.onCloseClicked(wsFeedbackController);
            }
        }
    }
}
