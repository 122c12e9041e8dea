package app.filter;

import app.analytics.TrackingRepositoryImpl;
import app.config.SetupLambda;

import ac.B_2;

import com.branerix.mobile.model.domain.TrackingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that records one view of the current checkouts screen and never suspends.
 */
public final class ResetSortCollector extends Eb.i_2 implements Function2 {
    public final NorbeNiaViewModel this$0;

    public ResetSortCollector(NorbeNiaViewModel norbeNiaViewModel, Cb.a_2 continuation) {
        super(2, continuation);
        this.this$0 = norbeNiaViewModel;
    }

    @Override
    public final Cb.a_2 create(Object obj, Cb.a_2 continuation) {
        return new ResetSortCollector(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The received value is ignored; each call runs on a fresh instance.
        return ((ResetSortCollector) create((B_2) obj, (Cb.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(obj);
        ((TrackingRepositoryImpl) this.this$0.trackingRepository).trackScreen(TrackingScreen.CURRENT_CHECKOUTS, new SetupLambda(19));
        return Unit.INSTANCE;
    }
}
