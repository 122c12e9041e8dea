/*
 * Lifecycle observer that resumes a waiting coroutine with Unit when its owner reaches the started
 * state, so suspended code can wait for onStart.
 */
package app.image;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

public final class StartResumeObserver implements DefaultLifecycleObserver {

    public final CancellableContinuation continuation;

    public StartResumeObserver(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Only onStart is overridden; the other lifecycle events use the interface's empty
        // defaults.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
