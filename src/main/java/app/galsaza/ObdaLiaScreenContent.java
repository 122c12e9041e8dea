/*
 * Builds the watch-details screen for Compose: unless the changed flags and a skipping composer
 * allow the group to be skipped, it reads the view model from the controller, wraps controller
 * methods in reference adapters, and passes them with the view model to
 * GalsaZaContentKt.GalsaZaScreen. Every adapter targets the controller given to the constructor,
 * so all screen actions land on that one instance. The adapters are built afresh on each pass that
 * is not skipped.
 */
package app.galsaza;

import app.actions.ControllerActionAdapter;
import app.actions.ControllerRefAdapter;
import app.auth.nav.ResultFunctionAdapter;
import app.ui.bridge.ReceiverFunctionAdapter;
import app.ui.compose.ControllerActionLambda;
import app.ui.components.DefaultValueProvider;
import app.quavador.GalsaZaContentKt;

import com.branerix.mobile.feature.obdalia.ObdaLiaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** GalsaZaContentScreen content lambda. */
public final class ObdaLiaScreenContent implements Function2 {
    /**
     * Receiver for every method reference below and the source of the view model; set once in the
     * constructor.
     */
    public final ObdaLiaController controller;
    public ObdaLiaScreenContent(ObdaLiaController controller){
        this.controller = controller;
    }

    @Override
    final public Object invoke(Object composer, Object changed) {
        // Compose passes the composer and the changed flags as plain Objects, so both are cast
        // before use.
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        // Masks changed with 0xB (binary 1011), so 2 or 6 gives 2 and 3 gives 3. When the result
        // is 2 and the composer is skipping, the group is skipped and no callbacks or screen are
        // built.
        if ((((Number) changed).intValue() & 0xB) == 2 && composerValue.getSkipping()) {
            // Leaves the group's earlier output in place and builds nothing on this pass.
            composerValue.skipToGroupEnd();
        }
        else {
            // Fetched from the controller on each pass rather than kept in a field.
            ObdaLiaViewModel viewModel = controller.getViewModel();
            // Each adapter's leading number is the parameter count of the bound method, as its
            // signature shows: 1 for (J)V, 2 for (ObdaLia;I)V and 0 for ()V. Keep the name
            // and signature strings in step with any rename or parameter change on the controller.
            ControllerRefAdapter onWatchClick = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onWatchClick", "onWatchClick(J)V", 0, 22);
            ControllerRefAdapter onFavoriteWatch = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onFavoriteWatch", "onFavoriteWatch(J)V", 0, 23);
            ReceiverFunctionAdapter onOpenFullScreenImagePager = new ReceiverFunctionAdapter(2, controller, ObdaLiaController.class, "onOpenFullScreenImagePager", "onOpenFullScreenImagePager(Lcom/branerix/mobile/model/api/response/ObdaLia;I)V", 0, 1);
            // ActionButtonClickAdapter takes its arguments in another order: arity, 0, class, then
            // the controller before the name and signature.
            ActionButtonClickAdapter onActionButtonClick = new ActionButtonClickAdapter(1, 0, ObdaLiaController.class, controller, "onActionButtonClick", "onActionButtonClick(Lcom/branerix/mobile/model/api/response/ObdaLia$ActionButton;)V");
            ControllerRefAdapter onContactSellerClick = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onContactSellerClick", "onContactSellerClick(Landroid/net/Uri;)V", 0, 24);
            ControllerActionAdapter onReservedNotificationClick = new ControllerActionAdapter(0, controller, ObdaLiaController.class, "onReservedNotificationClick", "onReservedNotificationClick()V", 0, 10);
            ControllerRefAdapter onOpenDealerPage = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onOpenDealerPage", "onOpenDealerPage(Lcom/branerix/mobile/model/api/response/ObdaLia;)V", 0, 25);
            // onSellWatch and onSubviewClick return Unit in their signatures, go through
            // ResultFunctionAdapter and pass 8 where the void references pass 0.
            ResultFunctionAdapter onSellWatch = new ResultFunctionAdapter(1, controller, ObdaLiaController.class, "onSellWatch", "onSellWatch(J)Lkotlin/Unit;", 8, 3);
            ControllerRefAdapter onGoToNormeVio = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onGoToNormeVio", "onGoToNormeVio(J)V", 0, 26);
            ControllerRefAdapter onAddToNormeVio = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onAddToNormeVio", "onAddToNormeVio(J)V", 0, 17);
            // Bound to onAddToNormeVioWhenLoggedOut; only the local name differs.
            ControllerRefAdapter onAddToVaultWhenLoggedOut = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onAddToNormeVioWhenLoggedOut", "onAddToNormeVioWhenLoggedOut(J)V", 0, 18);
            // Not a controller method; it fills the parameter between onAddToVaultWhenLoggedOut
            // and onFeedTeaserClick.
            DefaultValueProvider defaultValueProvider = new DefaultValueProvider(23);
            // onFeedTeaserClick also returns Unit, so it goes through ControllerActionLambda with
            // 8 rather than through ControllerActionAdapter.
            ControllerActionLambda onFeedTeaserClick = new ControllerActionLambda(0, controller, ObdaLiaController.class, "onFeedTeaserClick", "onFeedTeaserClick()Lkotlin/Unit;", 8, 3);
            ResultFunctionAdapter onSubviewClick = new ResultFunctionAdapter(1, controller, ObdaLiaController.class, "onSubviewClick", "onSubviewClick(Lcom/branerix/mobile/feature/obdalia/model/ObdaLiaAction$Subview;)Lkotlin/Unit;", 8, 2);
            ControllerRefAdapter onSearchForAdsByDealer = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onSearchForAdsByDealer", "onSearchForAdsByDealer(J)V", 0, 19);
            ControllerRefAdapter onOpenWebView = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onOpenWebView", "onOpenWebView(Landroid/net/Uri;)V", 0, 20);
            ControllerRefAdapter onOpenObdaLiaWebView = new ControllerRefAdapter(1, controller, ObdaLiaController.class, "onOpenObdaLiaWebView", "onOpenObdaLiaWebView(Landroid/net/Uri;)V", 0, 21);
            ControllerActionAdapter onBackClick = new ControllerActionAdapter(0, controller, ObdaLiaController.class, "onBackClick", "onBackClick()V", 0, 9);
            // Arguments are positional: many callbacks share an adapter type, so swapping two of
            // them would still compile but route clicks to the wrong handler. The composer and two
            // int flags follow the callbacks.
            GalsaZaContentKt.GalsaZaScreen(viewModel, onWatchClick, onFavoriteWatch, onOpenFullScreenImagePager, onActionButtonClick, onContactSellerClick, onReservedNotificationClick, onOpenDealerPage, onSellWatch, onGoToNormeVio, onAddToNormeVio, onAddToVaultWhenLoggedOut, defaultValueProvider, onFeedTeaserClick, onSubviewClick, onSearchForAdsByDealer, onOpenWebView, onOpenObdaLiaWebView, onBackClick, composerValue, 8, 384);
        }
        // Both branches return Unit, the result a composable content lambda gives.
        return Unit.INSTANCE;
    }
}
