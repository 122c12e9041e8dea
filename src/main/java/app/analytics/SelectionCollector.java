package app.analytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Recomputes the selected state whenever the combined favorites change.
 */
public final class SelectionCollector extends SuspendLambda implements Function2 {
    public Object favorites;
    public final ScreenController screenController;

    public SelectionCollector(ScreenController screenController, Continuation continuation) {
        super(2, continuation);
        this.screenController = screenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per emission keeps each CombinedFavorites value separate.
        SelectionCollector selectionCollector = new SelectionCollector(this.screenController, continuation);
        selectionCollector.favorites = obj;
        return selectionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionCollector) create((CombinedFavorites) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CombinedFavorites combinedFavorites = (CombinedFavorites) this.favorites;
        // Pending toggles are passed first and remote favorites second. The result replaces the
        // selected state outright.
        this.screenController.selectedState.setValue(ScreenController.mergeChanges(combinedFavorites.pendingFavoriteToggles, combinedFavorites.remoteFavorites));
        return Unit.INSTANCE;
    }
}
