/*
 * Coroutine body that, when invoked with a CoroutineScope, marks the BaseDetails section as not
 * visible in the view model's CalvoNorComponent and finishes without suspending.
 */
package app.details.state;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import app.calvonor.CalvoNorComponent;
import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorSection;
import app.calvonor.ScreenVisibilityStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BaseDetailsViewModel viewModel;

  public DetailsStateSetter(BaseDetailsViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The scope argument is not kept; every invocation gets a new setter bound to the same view
    // model.
    return new DetailsStateSetter(viewModel, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((DetailsStateSetter) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // The component is cast to ScreenVisibilityStore, so a component that does not implement it
    // throws ClassCastException after the failure check above.
    CalvoNorComponent calvoNorComponent = viewModel.getCalvoNorComponent();
    CalvoNorSection screenType = CalvoNorSection.BaseDetails;
    ((ScreenVisibilityStore) calvoNorComponent).setScreenVisible(screenType, false);
    return Unit.INSTANCE;
  }
}
