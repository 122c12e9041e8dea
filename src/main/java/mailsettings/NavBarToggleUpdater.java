/*
 * Keeps the navigation bar title in step with the detail screen. For each Content received, invoke
 * creates a fresh instance holding it and runs invokeSuspend at once, which copies the Content's
 * title to the controller's nav bar descriptor. Nothing suspends, and no other part of Content is
 * read.
 */
package mailsettings;

import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavBarToggleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object content;
    public final MailSettingsDetailController controller;

    public NavBarToggleUpdater(MailSettingsDetailController mailSettingsDetailController, Continuation continuation) {
        super(2, continuation);
        this.controller = mailSettingsDetailController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        NavBarToggleUpdater navBarToggleUpdater = new NavBarToggleUpdater(this.controller, continuation);
        navBarToggleUpdater.content = obj;
        return navBarToggleUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a Content; any other view state fails this cast, so only Content
        // values may be passed in.
        NavBarToggleUpdater navBarToggleUpdater = (NavBarToggleUpdater) create((Content) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navBarToggleUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Content content = (Content) this.content;
        // Runs on every emission, even when the title has not changed, so the setter can receive
        // the same value again.
        this.controller.getNavBarDescriptor().setTitle(content.getTitle());
        return Unit.INSTANCE;
    }
}
