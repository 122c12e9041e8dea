/*
 * Handles a login outcome as a two-argument Kotlin coroutine lambda. Each invoke makes a copy
 * through create that holds the incoming result and continuation, then runs the body at once. A
 * failure shows an error toast if it has a message and then pops navigation. A success calls the
 * controller's success callback. The body never suspends and returns Unit.
 */
package app.di.lambdas;

import com.branerix.mobile.feature.auth.web.LoginWebController;
import com.branerix.mobile.model.domain.GlobalToast;
import com.branerix.mobile.model.domain.ToastContent;
import com.branerix.mobile.model.domain.ToastType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LoginResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginWebController controller;
    /**
     * Login outcome for this run. It is set only on copies made by create, and invoke routes every
     * call through create, so the body always sees the argument of the current call.
     */
    public Object result;

    public LoginResultHandler(LoginWebController loginWebController, Continuation continuation) {
        super(2, continuation);
        this.controller = loginWebController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginResultHandler loginResultHandler = new LoginResultHandler(this.controller, continuation);
        loginResultHandler.result = obj;
        return loginResultHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginResultHandler) create((LoginResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before either branch runs.
        ResultKt.throwOnFailure(obj);
        LoginResult loginResult = (LoginResult) this.result;
        boolean z = loginResult instanceof LoginFailure;
        LoginWebController loginWebController = this.controller;
        if (z) {
            String str = ((LoginFailure) loginResult).getMessage();
            // A failure with a null message still pops navigation, just without a toast.
            if (str != null) {
                loginWebController.showGlobalToast(new GlobalToast(ToastType.Error, new ToastContent.TextContent(str)));
            }
            loginWebController.navigationPop(true);
        } else {
            // Any result that is neither a failure nor a success ends here with
            // NoWhenBranchMatchedException.
            if (!(loginResult instanceof LoginSuccess)) {
                throw new NoWhenBranchMatchedException();
            }
            loginWebController.getOnSuccess().invoke();
        }
        return Unit.INSTANCE;
    }
}
