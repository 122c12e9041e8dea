package app.details.state;

import app.calvonor.CalvoNorComponent;
import app.calvonor.ScreenType;
import app.calvonor.ScreenVisibilityStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsStateSetter extends Eb.i_2 implements Function2 {
  public final BaseDetailsViewModel viewModel;

  public DetailsStateSetter(BaseDetailsViewModel viewModel, Cb.a_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Cb.a_2 create(Object value, Cb.a_2 continuation) {
    return new DetailsStateSetter(viewModel, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((DetailsStateSetter) create((ac.B_2) value, (Cb.a_2) continuation)).invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Db.a_2 suspended = Db.a_2.COROUTINE_SUSPENDED;
    yb.m_2.b(result);
    CalvoNorComponent calvoNorComponent = viewModel.calvoNorComponent;
    ScreenType screenType = ScreenType.BaseDetails;
    ((ScreenVisibilityStore) calvoNorComponent).setScreenVisible(screenType, false);
    return Unit.a;
  }
}
