package app.prefs;

/**
 * Saved state for PersistentStateFlow.collect: result keeps the resume value, label the suspension
 * point.
 */
public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PersistentStateFlow this$0;

    public RetryContinuation(PersistentStateFlow persistentStateFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = persistentStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this continuation so it resumes from the saved label.
        this.this$0.collect(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
