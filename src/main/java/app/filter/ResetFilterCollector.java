package app.filter;

import app.analytics.TrackingRepositoryImpl;
import app.config.SetupLambda;

import ac.B_2;

import com.branerix.mobile.model.domain.TrackingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that records one view of the checkouts empty-state screen and never suspends.
 */
public final class ResetFilterCollector extends Eb.i_2 implements Function2 {
    public final NorbeNiaViewModel this$0;

    public ResetFilterCollector(NorbeNiaViewModel norbeNiaViewModel, Cb.a_2 continuation) {
        super(2, continuation);
        this.this$0 = norbeNiaViewModel;
    }

    @Override
    public final Cb.a_2 create(Object obj, Cb.a_2 continuation) {
        return new ResetFilterCollector(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance, so nothing carries over between invocations.
        return ((ResetFilterCollector) create((B_2) obj, (Cb.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(obj);
        ((TrackingRepositoryImpl) this.this$0.trackingRepository).trackScreen(TrackingScreen.CURRENT_CHECKOUTS_EMPTY_STATE, new SetupLambda(18));
        return Unit.INSTANCE;
    }
}
