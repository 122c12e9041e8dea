/*
 * No-argument callback that sends one offer's watch to the stored function. Kind 0 sends a WatchId
 * built from the watch id; any other kind sends WatchOptions combining that id with the offer's
 * actions. The function's own result is dropped and Unit is returned.
 */
package app.norbenia;

import app.analytics.ActionFunction;
import app.browser.target.WatchId;
import app.browser.target.WatchOptions;

import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SellerActionLauncher implements Function0 {
    public final int kind;
    /**
     * Receives the WatchId or WatchOptions built in invoke.
     */
    public final Function1 action;
    public final NorbeNiaOfferDto offer;

    public SellerActionLauncher(ActionFunction actionFunction, NorbeNiaOfferDto offer, int kind) {
        this.kind = kind;
        this.action = actionFunction;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                WatchId watchId = new WatchId(this.offer.getWatch().getId());
                this.action.invoke(watchId);
                return Unit.INSTANCE;
            }
            default: {
                NorbeNiaOfferDto offer = this.offer;
                WatchOptions watchOptions = new WatchOptions(offer.getWatch().getId(), offer.getActions());
                this.action.invoke(watchOptions);
                return Unit.INSTANCE;
            }
        }
    }
}
