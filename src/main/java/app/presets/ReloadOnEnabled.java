package app.presets;

import ac.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.P_2;

/**
 * Behaves like RefreshOnEnabled: the refresher is called with both flags true only while the state
 * reads true. Otherwise the body returns without effect.
 */
public final class ReloadOnEnabled extends Eb.i_2 implements Function2 {
    public final F0.e_2 $refresher;
    public final P_2 $this_reloadOnEnabled;

    public ReloadOnEnabled(F0.e_2 refresher, P_2 enabledState, Cb.a_2 continuation) {
        super(2, continuation);
        this.$refresher = refresher;
        this.$this_reloadOnEnabled = enabledState;
    }

    @Override
    public final Cb.a_2 create(Object value, Cb.a_2 continuation) {
        return new ReloadOnEnabled(this.$refresher, this.$this_reloadOnEnabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadOnEnabled) create((B_2) scope, (Cb.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(result);
        if (((Boolean) this.$this_reloadOnEnabled.getValue()).booleanValue()) {
            ((F0.g_2) this.$refresher).b(true, true);
        }
        return Unit.INSTANCE;
    }
}
