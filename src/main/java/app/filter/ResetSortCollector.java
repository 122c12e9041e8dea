/*
 * Coroutine body, started with a CoroutineScope for NorbeNiaViewModel, that logs a single screen
 * view. It calls trackScreen on the view model's tracking repository with CURRENT_CHECKOUTS and a
 * SetupLambda built from 19. invoke passes the scope to create, which discards it. It then runs
 * invokeSuspend once, without suspending, and returns Unit.
 */
package app.filter;

import app.analytics.TrackingRepositoryImpl;
import app.config.SetupLambda;

import kotlinx.coroutines.CoroutineScope;

import com.branerix.mobile.model.domain.TrackingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetSortCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NorbeNiaViewModel this$0;

    public ResetSortCollector(NorbeNiaViewModel norbeNiaViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = norbeNiaViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the view model is carried into the new instance.
        return new ResetSortCollector(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSortCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, which skips tracking. The repository is then cast to
        // TrackingRepositoryImpl, and that cast fails for any other type.
        kotlin.ResultKt.throwOnFailure(obj);
        ((TrackingRepositoryImpl) this.this$0.trackingRepository).trackScreen(TrackingScreen.CURRENT_CHECKOUTS, new SetupLambda(19));
        return Unit.INSTANCE;
    }
}
