/*
 * A suspend lambda that takes each NotepadViewState it is given and passes it to the controller
 * view model's trackScreen, then finishes at once. invoke goes through create, so each call gets
 * its own instance holding its own state, and that instance runs invokeSuspend straight away with
 * Unit.
 */
package app.favorite.notepad;

import com.branerix.mobile.feature.favorite.notepad.NotepadController;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotepadTrackScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and later read as the NotepadViewState to track.
     */
    public Object state;

    public final NotepadController controller;

    public NotepadTrackScreenCoroutine(NotepadController notepadController, Continuation continuation) {
        super(2, continuation);
        this.controller = notepadController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to NotepadViewState, so any other type throws
        // ClassCastException here.
        return ((NotepadTrackScreenCoroutine) create((NotepadViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is created rather than reusing this one, so calls that overlap never
        // overwrite each other's state field.
        NotepadTrackScreenCoroutine notepadTrackScreenCoroutine = new NotepadTrackScreenCoroutine(this.controller, continuation);
        notepadTrackScreenCoroutine.state = obj;
        return notepadTrackScreenCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failure, that exception is rethrown here before any
        // tracking happens.
        ResultKt.throwOnFailure(obj);
        NotepadViewState notepadViewState = (NotepadViewState) this.state;
        this.controller.getViewModel().trackScreen(notepadViewState);
        return Unit.INSTANCE;
    }
}
