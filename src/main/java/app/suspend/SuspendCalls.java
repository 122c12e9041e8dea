/*
 * Default bodies for four calls. fetchPage and loadItem return a new ContentState wrapping
 * ContentState.DEFAULT without suspending. readTimeout and readDelay return Offset.DEFAULT
 * whatever their arguments are.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import geometry.Offset;
import units.ContentState;

public interface SuspendCalls {
    default Object fetchPage(long j, long j2, Continuation continuation) {
        return new ContentState(ContentState.DEFAULT);
    }

    default long readTimeout(long j, long j2, int i) {
        int i2 = Offset.STABLE;
        return Offset.DEFAULT;
    }

    default Object loadItem(long j, Continuation continuation) {
        return new ContentState(ContentState.DEFAULT);
    }

    default long readDelay(int i, long j) {
        int i2 = Offset.STABLE;
        return Offset.DEFAULT;
    }
}
