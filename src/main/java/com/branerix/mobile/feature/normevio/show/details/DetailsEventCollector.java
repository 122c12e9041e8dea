/*
 * Coroutine body that reads the current link result from a Compose state and, when it is a
 * LaunchUrl, hands its url to a callback and then sets the view model's linkState back to NoLink.
 * Any other result is ignored, so a run after the reset does nothing until a new LaunchUrl is
 * stored. create rebuilds the instance with the same state, handler and view model for each
 * continuation.
 */
package com.branerix.mobile.feature.normevio.show.details;

import kotlin.coroutines.Continuation;
import flow.MutableStateFlow2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.links.LaunchUrl;
import links.LinkResult;
import links.NoLink;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DetailsEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $handler;
    public final NormeVioItemDetailsViewModel $viewModel;
    /**
     * Read once per run; its value must be a LinkResult or null, or the cast on read throws.
     */
    public final State $stateFlow;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LinkResult value = (LinkResult) this.$stateFlow.getValue();
        LaunchUrl launchUrl;
        // Null and any non-LaunchUrl result end up as null here, which skips both the handler and
        // the reset.
        if (value instanceof LaunchUrl) {
            launchUrl = (LaunchUrl) value;
        } else {
            launchUrl = null;
        }
        if (launchUrl != null) {
            // The handler runs before the reset, so if it throws, linkState still holds the
            // LaunchUrl.
            this.$handler.invoke(launchUrl.url);
            MutableStateFlow2 linkState = this.$viewModel.linkState;
            NoLink noLink = NoLink.INSTANCE;
            // Reset the pending link once it has been handled.
            linkState.updateState(null, noLink);
        }
        return Unit.INSTANCE;
    }

    public DetailsEventCollector(MutableState stateFlow, DetailsCallbackLambda handler, NormeVioItemDetailsViewModel normeVioItemDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$stateFlow = stateFlow;
        this.$handler = handler;
        this.$viewModel = normeVioItemDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Casts back to the concrete types the constructor requires, since the fields are declared
        // with wider types.
        return new DetailsEventCollector((MutableState) this.$stateFlow, (DetailsCallbackLambda) this.$handler, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailsEventCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
