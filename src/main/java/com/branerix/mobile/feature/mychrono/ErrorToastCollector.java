/*
 * Reacts to each RequestState emitted for a buyer protection answer by showing feedback. A success
 * shows a toast through the controller when the response carries text. An error shows a long
 * platform Toast with the first error message, falling back to a translated unknown error string.
 * Each emitted value gets a fresh instance through create, which stores it in state before
 * invokeSuspend reads it.
 */
package com.branerix.mobile.feature.mychrono;

import android.content.Context;
import android.widget.Toast;

import com.branerix.mobile.model.api.response.BuyerProtectionAnswerResponse;
import com.branerix.mobile.model.domain.ErrorMessage;
import com.branerix.mobile.model.domain.GlobalToast;
import com.branerix.mobile.model.domain.ToastContent;
import com.branerix.mobile.model.domain.ToastType;
import com.branerix.mobile.model.domain.TranslationStringsKt;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import app.ui.base.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.shared.HtmlText;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final BuyerProtectionController controller;

    public ErrorToastCollector(BuyerProtectionController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorToastCollector collector = new ErrorToastCollector(controller, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body at once with Unit as the resume value; it never suspends, so the result is
        // always Unit unless something throws.
        return ((ErrorToastCollector) create((RequestState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any state is inspected.
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.state;
        // A RequestState that is neither SuccessResult nor ErrorResult falls through both branches
        // and shows nothing.
        if (requestState instanceof RequestResult.SuccessResult) {
            // Show success toast if we have text
            RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) requestState;
            // The success payload must be a BuyerProtectionAnswerResponse; a null text shows no
            // toast at all.
            BuyerProtectionAnswerResponse response = (BuyerProtectionAnswerResponse) successResult.data;
            String text = response.text;
            if (text != null) {
                ToastContent content = new ToastContent.TextContent(text);
                GlobalToast toast = new GlobalToast(ToastType.Success, content);
                controller.showGlobalToast(toast);
            }
        } else if (requestState instanceof RequestResult.ErrorResult) {
            // Show error toast
            Context context = controller.getContext();
            RequestResult.ErrorResult errorResult = (RequestResult.ErrorResult) requestState;
            ErrorMessage firstError = (ErrorMessage) ListUtils.firstOrNull(errorResult.toErrorData(controller.getTranslations()).errors);
            HtmlText htmlText;
            String text2;
            // A null at any step, whether firstError, its htmlText or the html string, switches to
            // the translated unknown error, so a missing first error still produces a toast.
            if (firstError == null || (htmlText = firstError.htmlText) == null || (text2 = htmlText.html) == null) {
                text2 = TranslationStringsKt.globalUnknownError(controller.getTranslations());
            }
            // Duration 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context, text2, 1);
            toast.show();
        }
        return Unit.INSTANCE;
    }
}
