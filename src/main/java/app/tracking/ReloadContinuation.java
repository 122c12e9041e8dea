/*
 * Coroutine body that receives a WebResult and makes the CategoriesTabViewModel reload, whether
 * the result is an error or a success. create stores the incoming value on a fresh instance,
 * invoke builds one such instance and runs it at once, and invokeSuspend reads the value back. The
 * body has no suspension point. A result of any other subtype, or a null, ends in
 * NoWhenBranchMatchedException.
 */
package app.tracking;

import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import web.WebResult;

public final class ReloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoriesTabViewModel viewModel;
    public Object value;

    public ReloadContinuation(CategoriesTabViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ReloadContinuation instance = new ReloadContinuation(this.viewModel, continuation);
        instance.value = obj;
        return instance;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadContinuation) create((WebResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure is rethrown before the stored result is read.
        ResultKt.throwOnFailure(obj);
        WebResult webResult = (WebResult) this.value;

        if (webResult instanceof WebResult.WebError || webResult instanceof WebResult.WebSuccess) {
            this.viewModel.reload();
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
