/*
 * One-argument callback that passes a String to the WsFeedbackController. Kind 0 sends it to
 * onTextChanged. Any other kind sends it to onOptionSelected. The handler's result is returned.
 */
package app.lorsanex;

import com.branerix.mobile.feature.lorsanex.WsFeedbackController;

import kotlin.jvm.functions.Function1;

public final class FeedbackMessageCallback implements Function1 {
    public final int kind;
    public final WsFeedbackController controller;

    public FeedbackMessageCallback(WsFeedbackController wsFeedbackController, int i) {
        controller = wsFeedbackController;
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                String str = (String) obj;
                WsFeedbackController wsFeedbackController = controller;
                return WsFeedbackController.onTextChanged(wsFeedbackController, str);
            }
            // Every kind except 0 takes this path. An argument that is not a String fails at the
            // cast.
            default -> {
                String str2 = (String) obj;
                WsFeedbackController wsFeedbackController2 = controller;
                return WsFeedbackController.onOptionSelected(wsFeedbackController2, str2);
            }
        }
    }
}
