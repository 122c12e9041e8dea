package app.details.state;

import app.calvonor.ScreenType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsStateCollector extends Eb.i_2 implements Function2 {
  public final BaseDetailsViewModel viewModel;
  public Object state;

  public DetailsStateCollector(BaseDetailsViewModel viewModel, Cb.a_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Cb.a_2 create(Object state, Cb.a_2 continuation) {
    DetailsStateCollector collector = new DetailsStateCollector(viewModel, continuation);
    collector.state = state;
    return collector;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((DetailsStateCollector) create((ScreenType) value, (Cb.a_2) continuation)).invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Db.a_2 suspended = Db.a_2.COROUTINE_SUSPENDED;
    yb.m_2.b(result);
    if (((ScreenType) state) == ScreenType.BaseDetails) {
      viewModel.onBaseDetailsShown();
    }
    return Unit.a;
  }
}
