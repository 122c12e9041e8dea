/*
 * Runs a coroutine body that takes a listing id, shows a CalvoNorFullscreenController for it, and
 * then dismisses the owning controller's parent if one exists. create copies the id into a fresh
 * instance, and invoke unboxes the Number and runs that instance straight away. No step suspends,
 * so the body returns Unit without waiting.
 */
package app.obrotor;

import com.branerix.mobile.feature.sell.ads.add.calvonor.CalvoNorFullscreenController;
import com.branerix.mobile.feature.sell.offers.add.customwatch.AddAdsCustomWatchController;
import com.branerix.mobile.viewcontroller.ViewController;

import navigation.ShowControllerKt;
import navigation.ViewControllerNavigationKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Opens the listing editor for the given listing id and dismisses the parent controller.
public final class UpdateCustomWatchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create. An instance built by the constructor alone holds 0 until create fills it
     * in.
     */
    public long listingId;
    public final AddAdsCustomWatchController controller;

    public UpdateCustomWatchAction(AddAdsCustomWatchController addAdsCustomWatchController, Continuation continuation) {
        super(2, continuation);
        this.controller = addAdsCustomWatchController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdateCustomWatchAction updateCustomWatchAction = new UpdateCustomWatchAction(this.controller, continuation);
        // Any Number works: a Long 42 or an Integer 42 both become 42L.
        updateCustomWatchAction.listingId = ((Number) value).longValue();
        return updateCustomWatchAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        long longValue = ((Number) value).longValue();
        Continuation continuation = (Continuation) completion;
        return ((UpdateCustomWatchAction) create(Long.valueOf(longValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation happens.
        ResultKt.throwOnFailure(result);
        long id = this.listingId;
        ShowControllerKt.showController(new CalvoNorFullscreenController(id), true);
        ViewController parent = this.controller.getParent();
        // With no parent, the new screen is still shown; only the dismissal is skipped.
        if (parent == null) {
            return Unit.INSTANCE;
        }
        // The parent is passed both as the receiver and as the controller to dismiss.
        ViewControllerNavigationKt.dismissController(parent, parent, true);
        return Unit.INSTANCE;
    }
}
