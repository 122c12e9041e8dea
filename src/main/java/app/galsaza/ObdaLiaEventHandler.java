/*
 * Reacts to emissions from one of three flows, chosen by the kind fixed at construction, by asking
 * the controller to reload or to refresh its favorite button. Every branch returns Unit without
 * suspending.
 */
package app.galsaza;

import kotlin.coroutines.Continuation;

import app.feed.action.ActionTag;
import app.feed.action.ObdaLiaContent;
import app.web.WebResult;

import com.branerix.mobile.feature.obdalia.ObdaLiaController;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Set;

import kotlin.Unit;

/**
 * Flow collector for ObdaLiaController.
 *
 * <p>The {@code kind} field selects which flow's values are handled.
 */
public final class ObdaLiaEventHandler implements FlowCollector {
    public final int kind;
    public final ObdaLiaController controller;
    public ObdaLiaEventHandler(ObdaLiaController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                // Only a Retry result reloads; any other WebResult is ignored.
                if ((WebResult) value instanceof WebResult.Retry) {
                    controller.reloadController();
                }
                return Unit.INSTANCE;
            case 1:
                ActionTag actionTag = (ActionTag) value;
                // Maps other tag types to null so the one check below drops both them and content
                // whose getObdaLia() is null.
                ObdaLiaContent event = actionTag instanceof ObdaLiaContent ? (ObdaLiaContent) actionTag : null;
                if (event != null && event.getObdaLia() != null) {
                    controller.updateFavoriteButton();
                }
                return Unit.INSTANCE;
            default:
                Set previousUserIds = (Set) value;
                // Refreshes on each emission of this flow, whatever the set holds.
                controller.updateFavoriteButton();
                return Unit.INSTANCE;
        }
    }
}
