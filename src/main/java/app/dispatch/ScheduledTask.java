/*
 * Carries a target, three untyped arguments and a kind, and run() casts them to the types that
 * kind expects. Kinds 0 to 3 call into the target, and any other kind looks up a transport backend
 * and reports the outcome through the second argument's c method. Arguments must match the casts
 * of the chosen kind, or run() throws ClassCastException.
 */
package app.dispatch;

import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Runs one of several deferred actions, chosen by {@code kind}, on the stored arguments. */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ScheduledTask(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        Object t = this.target;
        Object a3 = this.arg3;
        Object a2 = this.arg2;
        Object a1 = this.arg1;
        switch (this.kind) {
            case 0: {
                C.C_2 owner = (C.C_2) t;
                owner.E((pb.a_2) a1, (Executor) a2, (com.google.android.gms.internal.measurement.D_2) a3);
                return;
            }
            case 1: {
                M.g_2 owner = (M.g_2) t;
                C.u_2 value = (C.u_2) a1;
                M.j_2 info = (M.j_2) a2;
                androidx.concurrent.futures.b_2 completer = (androidx.concurrent.futures.b_2) a3;
                // Success is signalled with a(null) on the fourth argument, and a RuntimeException
                // from owner.a.l is passed to its b method instead of escaping run().
                try {
                    owner.a.l(value, info);
                    completer.a(null);
                    return;
                } catch (RuntimeException e) {
                    completer.b(e);
                    return;
                }
            }
            case 2: {
                R.s_2 owner = (R.s_2) t;
                P.e_2.W("TextureViewImpl", "Safe to release surface.");
                B8.f_2 exVar = owner.l;
                // Field l is set to null after a() is called on it, so a later run finds null and
                // skips that call.
                if (exVar != null) {
                    exVar.a();
                    owner.l = null;
                }
                ((Surface) a1).release();
                // Reference comparison: g and h are cleared only while they still hold the very
                // objects given to this task, so values stored after scheduling are kept.
                if (owner.g == ((ba.b_2) a2)) {
                    owner.g = null;
                }
                if (owner.h == ((C.X_2) a3)) {
                    owner.h = null;
                    return;
                }
                return;
            }
            case 3: {
                v.s_2 owner = (v.s_2) t;
                v.V_2 surfaceReq = (v.V_2) a1;
                owner.s0.remove(surfaceReq);
                ba.b_2 surfaceRelease = owner.z(surfaceReq);
                E.E_2 completerHolder = (E.E_2) a2;
                completerHolder.a();
                // The z result and the second argument's e field go into one H.j_2 list, and the
                // third argument, a Runnable, is passed to its a method with C.c_2.D().
                H.j_2 combinedF = new H.j_2(new ArrayList(Arrays.asList(surfaceRelease, H.f_2.d(completerHolder.e))), false, C.c_2.D());
                combinedF.a((Runnable) a3, C.c_2.D());
                return;
            }
            default: {
                u8.i_2 transportEvent = (u8.i_2) a1;
                r8.g_2 transportCallback = (r8.g_2) a2;
                u8.h_2 encodedPayload = (u8.h_2) a3;
                z8.a_2 owner = (z8.a_2) t;
                Logger logger = z8.a_2.f;
                try {
                    v8.f_2 transportBackend = owner.c.a(transportEvent.a);
                    // A null backend for transportEvent.a ends with a warning and an
                    // IllegalArgumentException handed to the callback, and any Exception thrown in
                    // this block is logged and handed over as well, so failures are reported
                    // through the callback.
                    if (transportBackend != null) {
                        u8.h_2 requestPayload = ((s8.b_2) transportBackend).a(encodedPayload);
                        C8.b_2 synchronizerRef = owner.e;
                        B8.f_2 persistTask = new B8.f_2(owner, transportEvent, requestPayload);
                        ((B8.k) synchronizerRef).t(persistTask);
                        transportCallback.c(null);
                    } else {
                        String errMsg = "Transport backend '" + transportEvent.a + "' is not registered";
                        logger.warning(errMsg);
                        transportCallback.c(new IllegalArgumentException(errMsg));
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportCallback.c(e);
                }
                return;
            }
        }
    }
}
