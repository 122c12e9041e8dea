package app.presets;

import ac.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.P_2;

/**
 * A coroutine body that calls the refresher with both flags true, but only if the enabled state
 * reads true when it runs. A false state does nothing.
 */
public final class RefreshOnEnabled extends Eb.i_2 implements Function2 {
    public final F0.e_2 $refresher;
    public final P_2 $this_refreshOnEnabled;

    public RefreshOnEnabled(F0.e_2 refresher, P_2 enabledState, Cb.a_2 continuation) {
        super(2, continuation);
        this.$refresher = refresher;
        this.$this_refreshOnEnabled = enabledState;
    }

    @Override
    public final Cb.a_2 create(Object value, Cb.a_2 continuation) {
        // Each run gets a fresh instance holding the same refresher and state.
        return new RefreshOnEnabled(this.$refresher, this.$this_refreshOnEnabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshOnEnabled) create((B_2) scope, (Cb.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(result);
        if (((Boolean) this.$this_refreshOnEnabled.getValue()).booleanValue()) {
            ((F0.g_2) this.$refresher).b(true, true);
        }
        return Unit.INSTANCE;
    }
}
