package app.presets;

import ac.B_2;

import app.calvonor.ScreenType;
import app.calvonor.ScreenVisibilityStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that hides the Price screen. The scope argument is ignored.
 */
public final class SelectPriceSort extends Eb.i_2 implements Function2 {
    public final PriceEditViewModel $viewModel;

    public SelectPriceSort(PriceEditViewModel priceEditViewModel, Cb.a_2 continuation) {
        super(2, continuation);
        this.$viewModel = priceEditViewModel;
    }

    @Override
    public final Cb.a_2 create(Object value, Cb.a_2 continuation) {
        return new SelectPriceSort(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectPriceSort) create((B_2) scope, (Cb.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(result);
        ((ScreenVisibilityStore) this.$viewModel.calvoNorComponent).setScreenVisible(ScreenType.Price, false);
        return Unit.INSTANCE;
    }
}
