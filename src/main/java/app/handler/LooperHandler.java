/*
 * Android Handler tied to the Looper passed in, whose messages run on that looper's thread. Its
 * constructors cover a plain handler, a handler with a Callback, and a handler taking a variant
 * number.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    /**
     * Per the Handler contract, the callback sees each message first and can stop it from reaching
     * handleMessage.
     */
    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public LooperHandler(Looper looper, int variant) {
        super(looper);
        switch(variant) {
            case 2: {
                Looper.getMainLooper();
                break;
            }
            case 3: {
                Looper.getMainLooper();
                break;
            }
            default: {
                Looper.getMainLooper();
            }
        }
    }
}
