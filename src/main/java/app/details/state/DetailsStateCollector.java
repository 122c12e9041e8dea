/*
 * Coroutine body run for each section value it receives. create copies the value into a fresh
 * collector, and invoke casts the value to CalvoNorSection and runs that copy. invokeSuspend tells
 * the view model the base details are shown only when the value is BaseDetails.
 */
package app.details.state;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BaseDetailsViewModel viewModel;
  public Object state;

  public DetailsStateCollector(BaseDetailsViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object state, Continuation continuation) {
    // A new instance per value keeps each call's state in its own object, so one call's value does
    // not overwrite another's.
    DetailsStateCollector collector = new DetailsStateCollector(viewModel, continuation);
    collector.state = state;
    return collector;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((DetailsStateCollector) create((CalvoNorSection) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure; otherwise the body finishes without suspending
    // and returns Unit.
    ResultKt.throwOnFailure(result);
    if (((CalvoNorSection) state) == CalvoNorSection.BaseDetails) {
      viewModel.onBaseDetailsShown();
    }
    return Unit.INSTANCE;
  }
}
