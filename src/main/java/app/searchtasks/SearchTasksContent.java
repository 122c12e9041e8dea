/*
 * Draws the search tasks screen by passing the controller's view model and a set of handlers built
 * around the controller to SearchTaskScreen. The handlers include bound references to the
 * controller's onFavoriteClicked and onCtaButtonClick plus several lambdas keyed by small
 * integers. invoke receives the Composer and a change-flags integer, and can skip the body
 * entirely when composition allows it.
 */
package app.searchtasks;

import app.callbacks3.DispatchFunction1;
import app.chrono.ui.CatalogScreenSharedKt;
import app.lifecycle.SwitchLambda;
import app.normevio.bracelet.ReceiverActionInvoker;

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel;
import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController;
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SearchTasksContent implements Function2 {

    public final SearchTasksController controller;

    public SearchTasksContent(SearchTasksController searchTasksController) {
        this.controller = searchTasksController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 2 give 2 & 11 = 2, so a skipping composer jumps to the group end; flags 3
        // give 3, so the body runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SearchTaskViewModel viewModel = this.controller.getViewModel();
        // Bound reference to the controller's onFavoriteClicked, which takes a Watch.
        MyChronoActionAdapter myChronoActionAdapter = new MyChronoActionAdapter(1, this.controller, SearchTasksController.class, "onFavoriteClicked", "onFavoriteClicked(Lcom/branerix/mobile/model/api/shared/Watch;)V", 0, 29);
        SearchTasksController searchTasksController = this.controller;
        // Bound reference to the controller's onCtaButtonClick, which takes no arguments.
        ReceiverActionInvoker receiverActionInvoker = new ReceiverActionInvoker(0, searchTasksController, SearchTasksController.class, "onCtaButtonClick", "onCtaButtonClick()V", 0, 12);
        CatalogScreenSharedKt.SearchTaskScreen(viewModel, new SwitchLambda(this.controller, 17), new CurrencyFormContent(this.controller, 1), myChronoActionAdapter, receiverActionInvoker, new CurrencyFormContent(this.controller, 2), new DispatchFunction1(19), new CurrencyFormContent(this.controller, 3), composer, 1572872);
        return Unit.INSTANCE;
    }
}
